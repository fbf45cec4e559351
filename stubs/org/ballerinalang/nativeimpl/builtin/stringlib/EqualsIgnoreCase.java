// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.nativeimpl.builtin.stringlib;

import org.ballerinalang.jvm.Strand;

public class EqualsIgnoreCase {

    public static boolean equalsIgnoreCase(Strand strand, String left, String right) {
        return left.equalsIgnoreCase(right);
    }
}
