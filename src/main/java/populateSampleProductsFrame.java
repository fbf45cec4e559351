/*
 * A plain holder for the locals of test.populateSampleProducts, each in a public field of its own
 * type under its numbered name, next to an int state. It has no logic and no checks, so the method
 * that uses a frame must fill and read every field itself.
 */
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of test.populateSampleProducts, saved when its strand yields and read back when it resumes.
 */
public class populateSampleProductsFrame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _2;
    public Object _3;
    public Object _4;
    public String _5;
    public Object _6;
    public String _7;
    public Object _8;
    public String _9;
    public String _10;
    public Object _11;
    public String _12;
    public String _13;
    public Object _14;
    public String _15;
    public Object _16;
    public Object _17;
    public String _18;
    public Object _19;
    public String _20;
    public Object _21;
    public String _22;
    public String _23;
    public Object _24;
    public String _25;
    public String _26;
    public Object _27;
    public String _28;
    public Object _29;
    public Object _30;
    public String _31;
    public Object _32;
    public String _33;
    public Object _34;
    public String _35;
    public String _36;
    public Object _37;
    public String _38;
    public String _39;
    public Object _40;
    public String _41;
    public Object _42;
    public MapValue _43;
    public String _44;
    public Object _45;
    public MapValue _46;
    public String _47;
    public Object _48;
    public MapValue _49;
    public String _50;
    public ArrayValue _51;
    /**
     * _52 and _55 are the only long fields here, and state is the only other primitive. A new
     * frame therefore holds 0 in these three and null in every other field.
     */
    public long _52;
    public Object _53;
    public String _54;
    public long _55;
    public Object _56;
    public MapValue _57;
    /**
     * Starts at 0 in a new frame, because Java sets int fields to zero.
     */
    public int state;

    public populateSampleProductsFrame() {
    }
}
