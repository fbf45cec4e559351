import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of productmgt__service_22.__init, saved when its strand yields and read back when it resumes.
 */
public class productmgt__service_22___initFrame {
    public MapValue _1;
    public ObjectValue _2;
    public String _3;
    public Object _4;
    public int state;

    public productmgt__service_22___initFrame() {
    }
}
