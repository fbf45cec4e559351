// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

public class JSONUtils {

    public static void setElement(Object json, String key, Object value) {
        ((MapValue) json).put(key, value);
    }

    /**
     * Gives null when the key is missing or when json is not a map, such as null itself.
     */
    public static Object getElement(Object json, String key) {
        return json instanceof MapValue ? ((MapValue) json).get(key) : null;
    }
}
