// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.types;

public abstract class BType {

    private final String name;

    protected BType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
