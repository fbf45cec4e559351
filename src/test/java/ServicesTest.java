/*
 * Starts the whole program once through ___init.main, which serves every service on port 9090.
 * Each test then sends real HTTP requests through send and checks the status and body exactly. All
 * tests but one share that server and the products that productmgt keeps, so a product added in
 * one test stays for the tests after it. The filter test builds its own listener on port 9091,
 * with a single filter whose verdict the static filterPasses sets, and stops that listener at the
 * end.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ballerina.http.Listener;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import org.ballerinalang.jvm.Lists;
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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Sends real requests to the program as ___init.main starts it.
 */
class ServicesTest {

    /**
     * Pins HTTP/1.1 so the client sends plain requests and does not try the HTTP/2 upgrade it
     * would attempt by default on an http URI.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    /**
     * The exact body productmgt gives for a product it has added, used by both addProduct tests.
     */
    private static final String PRODUCT_ADDED = "{\"Status\":\"Product is successfully added.\"}";

    /**
     * The verdict of the filter in the filter test. False makes the filter answer "Rejected."
     * itself and return false, and true lets the resource run.
     */
    private static boolean filterPasses;

    @BeforeAll
    static void start() throws IOException {
        // main returns once the listener has started, because the server runs on its own threads.
        // Calling it a second time would fail, since port 9090 is already bound.
        ___init.main(new String[0]);
    }

    /**
     * A null body sends no content at all, which the Request stub reads as the empty string and so
     * as its NoPayload error. Headers are given as name, value pairs.
     */
    private static HttpResponse<String> send(int port, String method, String path, String body, String... headers)
            throws IOException, InterruptedException {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .timeout(Duration.ofSeconds(10))
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        // HttpRequest.Builder.headers throws on an empty array, so the call is skipped when no
        // header is given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        // Blocks until the whole answer is read. It throws IOException if the server closes the
        // connection without answering.
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> send(String method, String path, String body, String... headers)
            throws IOException, InterruptedException {
        return send(9090, method, path, body, headers);
    }

    /**
     * Bodies are compared as exact strings, so key order, spacing and every character of a message
     * must match what the service writes.
     */
    private static void assertAnswer(int status, String body, HttpResponse<String> response) {
        assertEquals(status, response.statusCode());
        assertEquals(body, response.body());
    }

    @Test
    void helloAnswersTheAcceptEncodingHeader() throws Exception {
        assertAnswer(200, "{\"acceptEncoding\":\"gzip\"}",
                send("GET", "/hello/helloResource", null, "Accept-Encoding", "gzip"));
    }

    @Test
    void helloSaysWhenTheHeaderIsMissing() throws Exception {
        assertAnswer(200, "{\"acceptEncoding\":\"Accept-Encoding hdeaer not present.\"}",
                send("GET", "/hello/helloResource", null));
    }

    @Test
    void backendAnswersTheTextBack() throws Exception {
        assertAnswer(200, "from backend", send("POST", "/backend/hello", "from backend"));
    }

    @Test
    void echo1AnswersTheTextBack() throws Exception {
        assertAnswer(200, "from echo1", send("POST", "/echo1/echo1", "from echo1"));
    }

    @Test
    void echo4AnswersTheTextBack() throws Exception {
        assertAnswer(200, "from echo4", send("POST", "/echo4/echo4", "from echo4"));
    }

    /**
     * A missing body gives the same error in every service: reason NoPayload, message "The request
     * has no body.". These lines fix which of its two texts each service passes on, and with which
     * status.
     */
    @Test
    void withoutABodyBackendAnswersTheReasonAndTheEchoServicesAnswer500() throws Exception {
        assertAnswer(200, "NoPayload", send("POST", "/backend/hello", null));
        assertAnswer(500, "The request has no body.", send("POST", "/echo1/echo1", null));
        assertAnswer(500, "NoPayload", send("POST", "/echo4/echo4", null));
    }

    @Test
    void bankinfoAnswersTheAddressOfBranch123() throws Exception {
        assertAnswer(200, "{\"ABC Bank\":{\"Address\":\"1 Example Way, Sample City, CA 00000\"}}",
                send("POST", "/Bankinfo/product", "{\"BranchInfo\":{\"BranchCode\":\"123\"}}"));
    }

    @Test
    void banklocatorAnswersBranch123ForZipCode95999() throws Exception {
        assertAnswer(200, "{\"ABCBank\":{\"BranchCode\":\"123\"}}",
                send("POST", "/Banklocator/product", "{\"BranchLocator\":{\"ZipCode\":\"95999\"}}"));
    }

    @Test
    void bankServicesAnswerUnknownCodesAndSayNothingToABodyThatIsNotJson() throws Exception {
        assertAnswer(200, "{\"ABC Bank\":{\"error\":\"No branches found.\"}}",
                send("POST", "/Bankinfo/product", "{\"BranchInfo\":{\"BranchCode\":\"124\"}}"));
        assertAnswer(200, "", send("POST", "/Bankinfo/product", "not json"));
        // A zip code the service does not know gives the branch code "-1" rather than an error.
        assertAnswer(200, "{\"ABCBank\":{\"BranchCode\":\"-1\"}}",
                send("POST", "/Banklocator/product", "{\"BranchLocator\":{\"ZipCode\":\"10001\"}}"));
    }

    @Test
    void orderMgtServiceGivesTheSampleOrderForGet() throws Exception {
        assertAnswer(200, "{\"Order\":{\"ID\":\"111999\",\"Name\":\"ABC123\",\"Description\":\"Sample order.\"}}",
                send("GET", "/OrderMgtService/orders", null));
    }

    @Test
    void orderMgtServiceAddsAnOrderForAnyOtherMethod() throws Exception {
        assertAnswer(200, "{\"Status\":\"Order is successfully added.\"}",
                send("POST", "/OrderMgtService/orders", "{}"));
    }

    @Test
    void productmgtGivesASampleProduct() throws Exception {
        assertAnswer(200, "{\"Product\":{\"ID\":\"123000\",\"Name\":\"ABC_1\",\"Description\":\"Sample product.\"}}",
                send("GET", "/productmgt/product/123000", null));
    }

    @Test
    void productmgtAddsAProductThatIsThenFoundByItsId() throws Exception {
        // The GET must give back the posted text exactly, so the product is stored and written out
        // again with its keys in the same order. Product 777 stays in the shared server for the
        // other tests.
        String product = "{\"Product\":{\"ID\":\"777\",\"Name\":\"N\",\"Description\":\"D\"}}";
        assertAnswer(200, PRODUCT_ADDED, send("POST", "/productmgt/addProduct", product));
        assertAnswer(200, product, send("GET", "/productmgt/product/777", null));
    }

    @Test
    void productmgtAnswersNullForAnUnknownIdAndNothingToAProductThatIsNotJson() throws Exception {
        // An unknown id answers 200 with the four-character text null, not 404.
        assertAnswer(200, "null", send("GET", "/productmgt/product/404404", null));
        // A body that is not JSON ends the connection with no answer, which the client reports as
        // IOException. Bankinfo, by contrast, answers 200 with an empty body.
        assertThrows(IOException.class, () -> send("POST", "/productmgt/addProduct", "not json"));
    }

    @Test
    void anUnknownPathAnswers404() throws Exception {
        // The stub Listener finds no resource under "/hello/goodbye" and answers 404 itself.
        assertEquals(404, send("GET", "/hello/goodbye", null).statusCode());
    }

    @Test
    void aRejectingFilterEndsTheResourceAndAPassingOneLetsItRun() throws Exception {
        // The filter answers every call the same way, whatever its name. args[0] is the caller,
        // and "respond" gets its argument in the value-and-flag pairs that the Listener also uses.
        // A text reply goes out with status 200.
        ObjectValue filter = new ObjectValue() {
            @Override
            public Object call(Strand strand, String funcName, Object[] args) {
                if (!filterPasses) {
                    ((ObjectValue) args[0]).call(strand, "respond", new Object[] {"Rejected.", true});
                }
                return filterPasses;
            }

            // The filter keeps no fields: every field reads as null and every write is dropped.
            @Override
            public Object get(String fieldName) {
                return null;
            }

            @Override
            public void set(String fieldName, Object value) {
            }
        };
        // The same configuration shape as in main, but with exactly one filter, at index 0.
        ArrayValue filters = new ArrayValue(new BArrayType(ballerina.http.___init.$type$Filter, -1), -1L);
        Lists.add(filters, 0L, filter);
        MapValue config = new MapValueImpl(new BMapType(BTypes.typeAny));
        MapUtils.handleMapStore(config, "filters", filters);
        productmgt__service_22 service = new productmgt__service_22(new BObjectType("productmgt$$service$22"));
        // __init is run by hand here, as attach in ___init would run it, because attach is private
        // there.
        service.__init(new Strand());
        // A second port, so this listener can run next to the one main started on 9090.
        Listener listener = new Listener(9091, config);
        // Only addProduct is attached, so on this port any other resource answers 404.
        listener.attach(service, "/productmgt", "addProduct");
        listener.start();
        try {
            filterPasses = false;
            assertAnswer(200, "Rejected.",
                    send(9091, "POST", "/productmgt/addProduct", "{\"Product\":{\"ID\":\"555\"}}"));
            filterPasses = true;
            assertAnswer(200, PRODUCT_ADDED,
                    send(9091, "POST", "/productmgt/addProduct", "{\"Product\":{\"ID\":\"556\"}}"));
            // The listener runs one request at a time, so the first one has ended by now.
            MapValue products = (MapValue) service.get("productsMap");
            // This service's own map, apart from the one the main server uses. 555 is missing
            // because the rejecting filter ended the request before the product was stored, and
            // 556 is present because the filter let the resource run.
            assertNull(products.get("555"));
            assertNotNull(products.get("556"));
        } finally {
            // Frees port 9091 even when an assertion above fails.
            listener.stop();
        }
    }
}
