// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.utils;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

public class Iterate {

    /**
     * Gives an iterator over the elements of an array, for Next.next.
     */
    public static Object iterate(Strand strand, Object iterable) {
        return ((ArrayValue) iterable).iterator();
    }
}
