// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.types;

public class BMapType extends BType {

    public final BType constraint;

    public BMapType(BType constraint) {
        super("map<" + constraint + ">");
        this.constraint = constraint;
    }
}
