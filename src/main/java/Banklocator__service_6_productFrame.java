/*
 * A plain holder with public fields and a no-argument constructor and no checks of its own, so the
 * method that owns a frame must fill and read each field itself. A new frame holds null in every
 * object field, false in every boolean field and 0 in state.
 */
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of Banklocator__service_6.product, saved when its strand yields and read back when it resumes.
 */
public class Banklocator__service_6_productFrame {
    public ObjectValue _1;
    public ObjectValue _2;
    public ObjectValue _3;
    public Object _23;
    public Object _24;
    public Object _27;
    public Object _28;
    public boolean _33;
    public boolean _37;
    public boolean _48;
    public ObjectValue _49;
    public boolean _62;
    public boolean _63;
    public ObjectValue _65;
    public Object _71;
    public boolean _74;
    public String _76;
    public Object _77;
    public Object _84;
    public Object _85;
    public boolean _88;
    public ArrayValue _104;
    public Object _111;
    public boolean _117;
    public boolean _121;
    public ErrorValue _126;
    public boolean _129;
    public boolean _130;
    /**
     * Starts at 0 in a new frame, because Java sets int fields to zero.
     */
    public int state;

    public Banklocator__service_6_productFrame() {
    }
}
