// Stand-in for the HTTP module, written from what this program calls.
package ballerina.http;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * What a filter is told of the resource it guards: the service, its name and the resource name.
 */
public class FilterContext extends AbstractObjectValue {

    private ObjectValue service;
    private String serviceName;
    private String resourceName;

    public FilterContext(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!funcName.equals("__init")) {
            throw new BLangRuntimeException("No such field or method: " + funcName);
        }
        service = (ObjectValue) args[0];
        serviceName = (String) args[2];
        resourceName = (String) args[4];
        return null;
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "service":
                return service;
            case "serviceName":
                return serviceName;
            case "resourceName":
                return resourceName;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }
}
