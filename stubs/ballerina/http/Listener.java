// Stand-in for the HTTP module, written from what this program calls.
package ballerina.http;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Serves the attached services over HTTP. A request to /<basePath>/<resource>[/<segment>...] runs
 * that resource, with any method, on a new strand; the segments after the resource name are its
 * path parameters.
 */
public class Listener {

    private final int port;
    private final MapValue config;
    private final Map<String, ObjectValue> resources = new HashMap<>();
    private HttpServer server;

    /**
     * The configuration is what each resource's caller gives as "config"; its "filters" holds the
     * filters that every resource runs first.
     */
    public Listener(int port, MapValue config) {
        this.port = port;
        this.config = config;
    }

    public void attach(ObjectValue service, String basePath, String... resourceNames) {
        for (String resourceName : resourceNames) {
            resources.put(basePath + "/" + resourceName, service);
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * An unknown path answers 404, and an error that the resource throws answers 500 with its
     * reason. A resource that returns without responding leaves the exchange closed unanswered.
     */
    private void handle(HttpExchange exchange) {
        String[] segments = exchange.getRequestURI().getPath().split("/");
        Caller caller = new Caller(exchange, config);
        ObjectValue service = segments.length > 2 ? resources.get("/" + segments[1] + "/" + segments[2]) : null;
        if (service == null) {
            caller.write(404, "text/plain", "No resource at " + exchange.getRequestURI().getPath());
        } else {
            Object[] args = new Object[2 * (segments.length - 1)];
            args[0] = caller;
            args[2] = new Request(exchange);
            for (int i = 3; i < segments.length; i++) {
                args[2 * i - 2] = segments[i];
            }
            for (int i = 1; i < args.length; i += 2) {
                args[i] = true;
            }
            try {
                service.call(new Strand(), segments[2], args);
            } catch (RuntimeException e) {
                caller.write(500, "text/plain", e.getMessage());
            }
        }
        exchange.close();
    }
}
