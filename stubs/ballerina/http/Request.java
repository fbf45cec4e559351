// Stand-in for the HTTP module, written from what this program calls.
package ballerina.http;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * One request as a resource sees it: its method, its headers, looked up ignoring case, and its
 * body as text or as json.
 */
public class Request implements ObjectValue {

    private final HttpExchange exchange;
    private String body;

    Request(HttpExchange exchange) {
        this.exchange = exchange;
    }

    /**
     * The payload getters give an error when the request has no body, and getJsonPayload also
     * when the body is not JSON.
     */
    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        // Only these four functions are served here. Any other, such as getHeaders or setHeader,
        // which Ballerina's Request offers, throws in this stub.
        switch (funcName) {
            case "hasHeader":
                return exchange.getRequestHeaders().containsKey((String) args[0]);
            case "getHeader":
                return exchange.getRequestHeaders().getFirst((String) args[0]);
            case "getTextPayload":
                return body().isEmpty() ? noBody() : body();
            case "getJsonPayload":
                if (body().isEmpty()) {
                    return noBody();
                }
                try {
                    JsonReader reader = new JsonReader(new StringReader(body()));
                    reader.setStrictness(Strictness.STRICT);
                    JsonElement json = JsonParser.parseReader(reader);
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonParseException("text follows the JSON value");
                    }
                    return toValue(json);
                } catch (JsonParseException | IOException | NumberFormatException e) {
                    return new ErrorValue("JsonPayloadError", "The request body is not JSON: " + e.getMessage());
                }
            default:
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }
    }

    @Override
    public Object get(String fieldName) {
        // Only method can be read in this stub. Ballerina's Request also has public fields such as
        // rawPath and httpVersion, and here they throw.
        if (!fieldName.equals("method")) {
            throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
        return exchange.getRequestMethod();
    }

    @Override
    public void set(String fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    private String body() {
        if (body == null) {
            try {
                body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return body;
    }

    private static ErrorValue noBody() {
        return new ErrorValue("NoPayload", "The request has no body.");
    }

    private static Object toValue(JsonElement json) {
        if (json.isJsonObject()) {
            MapValue map = new MapValueImpl(BTypes.typeJSON);
            for (Map.Entry<String, JsonElement> member : json.getAsJsonObject().entrySet()) {
                map.put(member.getKey(), toValue(member.getValue()));
            }
            return map;
        }
        if (json.isJsonArray()) {
            ArrayValue array = new ArrayValue(new BArrayType(BTypes.typeJSON, -1), -1L);
            for (JsonElement element : json.getAsJsonArray()) {
                array.add(toValue(element));
            }
            return array;
        }
        if (json.isJsonNull()) {
            return null;
        }
        JsonPrimitive value = json.getAsJsonPrimitive();
        if (value.isBoolean()) {
            return value.getAsBoolean();
        }
        if (value.isString()) {
            return value.getAsString();
        }
        String number = value.getAsString();
        return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : (Object) Double.valueOf(number);
    }
}
