// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.utils;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class Detail {

    public static MapValue detail(Strand strand, ErrorValue error) {
        return error.getDetails();
    }
}
