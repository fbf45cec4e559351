/**
 * Locals of echo4__service_18.__init, saved when its strand yields and read back when it resumes.
 */
public class echo4__service_18___initFrame {
    public Object _1;
    public int state;

    public echo4__service_18___initFrame() {
    }
}
