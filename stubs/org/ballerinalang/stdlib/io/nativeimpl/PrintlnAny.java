// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.stdlib.io.nativeimpl;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.nativeimpl.builtin.jsonlib.ToString;

public class PrintlnAny {

    /**
     * Writes the string form of each value, one after another, then a newline.
     */
    public static void println(Strand strand, ArrayValue values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            line.append(ToString.toString(strand, value));
        }
        System.out.println(line);
    }
}
