/**
 * Locals of Bankinfo__service_5.__init, saved when its strand yields and read back when it resumes.
 */
public class Bankinfo__service_5___initFrame {
    public Object _1;
    public int state;

    public Bankinfo__service_5___initFrame() {
    }
}
