/**
 * The program's module-level constants.
 */
public class ___init {

    /**
     * The header that hello__service_1 looks up and answers under "acceptEncoding".
     */
    public static String _1_2 = "Accept-Encoding";
}
