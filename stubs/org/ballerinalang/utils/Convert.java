// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.utils;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class Convert {

    /**
     * Gives the value itself when it is of the described type, else an error that says it cannot
     * be converted.
     */
    public static Object convert(Strand strand, TypedescValue typedesc, Object value) {
        if (TypeChecker.checkIsType(value, typedesc.describingType)) {
            return value;
        }
        return new ErrorValue("ConversionError",
                "The value cannot be converted to '" + typedesc.describingType + "'.");
    }
}
