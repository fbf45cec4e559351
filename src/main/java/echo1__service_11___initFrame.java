/**
 * Locals of echo1__service_11.__init, saved when its strand yields and read back when it resumes.
 */
public class echo1__service_11___initFrame {
    public Object _1;
    public int state;

    public echo1__service_11___initFrame() {
    }
}
