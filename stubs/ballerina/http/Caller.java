// Stand-in for the HTTP module, written from what this program calls.
package ballerina.http;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpExchange;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The client of one request, as a resource sees it: its listener's configuration, the filter
 * context the resource keeps on it, and respond.
 */
public class Caller implements ObjectValue {

    private final HttpExchange exchange;
    private final MapValue config;
    private Object filterContext;

    Caller(HttpExchange exchange, MapValue config) {
        this.exchange = exchange;
        this.config = config;
    }

    /**
     * respond takes a Response, or a String that it answers as text with status 200. It gives
     * null once the answer is written, else an error. The listener closes the exchange when the
     * resource returns, so the resource can still read the request after it has responded.
     */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        if (!funcName.equals("respond")) {
            throw new BLangRuntimeException("No such field or method: " + funcName);
        }
        if (args[0] instanceof Response) {
            Response response = (Response) args[0];
            return write(response.statusCode, response.contentType, response.body);
        }
        return write(200, "text/plain", (String) args[0]);
    }

    ErrorValue write(long statusCode, String contentType, String body) {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        try {
            if (contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", contentType);
            }
            exchange.sendResponseHeaders((int) statusCode, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.getResponseBody().flush();
            return null;
        } catch (IOException e) {
            return new ErrorValue("ResponseError", "The answer could not be written: " + e.getMessage());
        }
    }

    @Override
    public Object get(String fieldName) {
        switch (fieldName) {
            case "config":
                return config;
            case "filterContext":
                return filterContext;
            default:
                throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object value) {
        if (!fieldName.equals("filterContext")) {
            throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
        filterContext = value;
    }
}
