// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {

    public final BType[] memberTypes;

    public BUnionType(BType[] memberTypes) {
        super(Arrays.stream(memberTypes).map(String::valueOf).collect(Collectors.joining("|")));
        this.memberTypes = memberTypes;
    }
}
