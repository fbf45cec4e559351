// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BTypes;

/**
 * An error with a reason and a detail map that holds its message under "message".
 */
public class ErrorValue extends RuntimeException {

    private final MapValue details = new MapValueImpl(BTypes.typeJSON);

    public ErrorValue(String reason, String message) {
        super(reason);
        details.put("message", message);
    }

    public String getReason() {
        return getMessage();
    }

    public MapValue getDetails() {
        return details;
    }
}
