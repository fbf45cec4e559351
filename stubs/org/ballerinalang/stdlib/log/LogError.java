// Stand-in for the language runtime, written from what this program calls.
package org.ballerinalang.stdlib.log;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.values.ErrorValue;

public class LogError {

    /**
     * Writes one line to standard error: the message, then the error's reason when there is an
     * error.
     */
    public static void printError(Strand strand, Object message, ErrorValue error) {
        System.err.println("error: " + message + (error == null ? "" : ": " + error.getReason()));
    }
}
