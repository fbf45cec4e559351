/**
 * Locals of OrderMgtService__service_21.__init, saved when its strand yields and read back when it resumes.
 */
public class OrderMgtService__service_21___initFrame {
    public Object _1;
    public int state;

    public OrderMgtService__service_21___initFrame() {
    }
}
