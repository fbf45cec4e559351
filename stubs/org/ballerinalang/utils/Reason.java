// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.utils;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

public class Reason {

    public static String reason(Strand strand, ErrorValue error) {
        return error.getReason();
    }
}
