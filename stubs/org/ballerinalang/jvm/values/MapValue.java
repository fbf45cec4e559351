// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.values;

import java.util.Map;

/**
 * A map with string keys; get gives null for a missing key.
 */
public interface MapValue extends Map<String, Object> {

    Object getOrThrow(String key);
}
