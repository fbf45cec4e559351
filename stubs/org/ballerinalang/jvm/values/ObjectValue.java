// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.Strand;

/**
 * An object reached by name: call takes its arguments as value and supplied-flag pairs.
 */
public interface ObjectValue {

    Object call(Strand strand, String funcName, Object[] args);

    Object get(String fieldName);

    void set(String fieldName, Object value);
}
