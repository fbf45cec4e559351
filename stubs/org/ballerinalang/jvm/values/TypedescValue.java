// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/**
 * A type handed on as a value, as the target of a conversion.
 */
public class TypedescValue {

    public final BType describingType;

    public TypedescValue(BType describingType) {
        this.describingType = describingType;
    }
}
