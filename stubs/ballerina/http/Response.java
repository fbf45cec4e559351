// Stand-in for the HTTP module, written from what this program calls.
package ballerina.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;

/**
 * An answer to a request: a status code, and a body with its content type once a payload is set.
 * The Caller writes these out when it responds.
 */
public class Response extends AbstractObjectValue {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    long statusCode = 200;
    String contentType;
    String body;

    public Response(BObjectType type) {
        super(type);
    }

    /**
     * Each payload setter takes its value and, where it has one, a content type that replaces the
     * default when its flag is true. setPayload sends a string as text and any other json as JSON.
     */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "__init":
                return null;
            case "setJsonPayload":
                setBody(GSON.toJson(args[0]), "application/json", args);
                return null;
            case "setTextPayload":
                setBody((String) args[0], "text/plain", args);
                return null;
            case "setPayload":
                if (args[0] instanceof String) {
                    setBody((String) args[0], "text/plain", args);
                } else {
                    setBody(GSON.toJson(args[0]), "application/json", args);
                }
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }
    }

    private void setBody(String body, String defaultContentType, Object[] args) {
        this.body = body;
        this.contentType = args.length > 3 && (Boolean) args[3] ? (String) args[2] : defaultContentType;
    }

    @Override
    public Object get(String fieldName) {
        if (!fieldName.equals("statusCode")) {
            throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
        return statusCode;
    }

    @Override
    public void set(String fieldName, Object value) {
        if (!fieldName.equals("statusCode")) {
            throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
        statusCode = (Long) value;
    }
}
