/**
 * Locals of backend__service_3.__init, saved when its strand yields and read back when it resumes.
 */
public class backend__service_3___initFrame {
    public Object _1;
    public int state;

    public backend__service_3___initFrame() {
    }
}
