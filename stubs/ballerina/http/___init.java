// Stand-in for the HTTP module, written from what this program calls.
package ballerina.http;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;

/**
 * The module's object types.
 */
public class ___init {

    public static BType $type$Filter = new BObjectType("Filter");
    public static BType $type$FilterContext = new BObjectType("FilterContext");
    public static BType $type$Response = new BObjectType("Response");
}
