// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.types;

public class BArrayType extends BType {

    public final BType elementType;

    /**
     * A size of -1 gives an array with no fixed length, the only kind this program makes.
     */
    public BArrayType(BType elementType, int size) {
        super(elementType + "[]");
        this.elementType = elementType;
    }
}
