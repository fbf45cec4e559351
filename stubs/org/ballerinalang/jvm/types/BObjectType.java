// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.types;

public class BObjectType extends BType {

    public BObjectType(String name) {
        super(name);
    }
}
