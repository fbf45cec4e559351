import ballerina.http.Listener;

import java.io.IOException;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The program's module-level constants and its start.
 */
public class ___init {

    /**
     * The header that hello__service_1 looks up and answers under "acceptEncoding".
     */
    public static String ACCEPT_ENCODING = "Accept-Encoding";

    /**
     * Starts every service on one listener at port 9090, each under "/" + its service name, and
     * keeps serving. The configuration's "filters" holds no filter.
     */
    public static void main(String[] args) throws IOException {
        MapValue config = new MapValueImpl(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(config, "filters",
                new ArrayValue(new BArrayType(ballerina.http.___init.$type$Filter, -1), -1L));
        Listener listener = new Listener(9090, config);
        attach(listener, new hello__service_1(new BObjectType("hello$$service$1")), "hello", "helloResource");
        attach(listener, new backend__service_3(new BObjectType("backend$$service$3")), "backend", "hello");
        attach(listener, new Bankinfo__service_5(new BObjectType("Bankinfo$$service$5")), "Bankinfo", "product");
        attach(listener, new Banklocator__service_6(new BObjectType("Banklocator$$service$6")), "Banklocator",
                "product");
        attach(listener, new echo1__service_11(new BObjectType("echo1$$service$11")), "echo1", "echo1");
        attach(listener, new echo4__service_18(new BObjectType("echo4$$service$18")), "echo4", "echo4");
        attach(listener, new OrderMgtService__service_21(new BObjectType("OrderMgtService$$service$21")),
                "OrderMgtService", "orders");
        attach(listener, new productmgt__service_22(new BObjectType("productmgt$$service$22")), "productmgt",
                "product", "addProduct");
        listener.start();
    }

    /**
     * Runs the service's __init on a new strand, then attaches its resources under its name.
     */
    private static void attach(Listener listener, ObjectValue service, String serviceName,
            String... resourceNames) {
        service.call(new Strand(), "__init", new Object[0]);
        listener.attach(service, "/" + serviceName, resourceNames);
    }
}
