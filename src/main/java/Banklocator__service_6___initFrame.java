/**
 * Locals of Banklocator__service_6.__init, saved when its strand yields and read back when it resumes.
 */
public class Banklocator__service_6___initFrame {
    public Object _1;
    public int state;

    public Banklocator__service_6___initFrame() {
    }
}
