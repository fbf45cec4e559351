// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ArrayValue;

public class Lists {

    /**
     * Sets the element at index, filling the list with nil up to it when it is shorter.
     */
    public static void add(ArrayValue array, long index, Object value) {
        while (array.size() <= index) {
            array.add(null);
        }
        array.set((int) index, value);
    }
}
