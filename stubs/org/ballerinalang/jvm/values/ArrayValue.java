// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;

import org.ballerinalang.jvm.types.BArrayType;

/**
 * A list that starts empty and grows as elements are added. TypeChecker checks its elements by
 * their shape, so the array type is not kept.
 */
public class ArrayValue extends ArrayList<Object> {

    public ArrayValue(BArrayType type, long size) {
    }
}
