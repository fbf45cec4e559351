// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BType;

/**
 * A map that keeps its keys in the order they were first put. TypeChecker checks its values by
 * their shape, so the map type is not kept.
 */
public class MapValueImpl extends LinkedHashMap<String, Object> implements MapValue {

    public MapValueImpl(BType type) {
    }

    @Override
    public Object getOrThrow(String key) {
        if (!containsKey(key)) {
            throw new ErrorValue("KeyNotFound", "The map has no key '" + key + "'.");
        }
        return get(key);
    }
}
