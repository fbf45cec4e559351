/**
 * Locals of hello__service_1.__init, saved when its strand yields and read back when it resumes.
 */
public class hello__service_1___initFrame {
    public Object _1;
    public int state;

    public hello__service_1___initFrame() {
    }
}
