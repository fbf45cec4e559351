// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.MapValue;

public class MapUtils {

    public static void handleMapStore(MapValue map, String key, Object value) {
        map.put(key, value);
    }
}
