// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    public static ErrorValue createCancelledFutureError() {
        return new ErrorValue("StrandCancelled", "The strand was cancelled before it ran.");
    }
}
