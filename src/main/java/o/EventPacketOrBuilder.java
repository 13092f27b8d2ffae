/*
 * Supplies TextUnderline objects through the FactoryProvider get() method, and exposes one shared
 * instance of itself. get() delegates to buildUnderline(), which delegates to the static
 * newUnderline(), so each call constructs a fresh TextUnderline rather than reusing one.
 * getInstance() reads the single instance held by the nested Holder class.
 */
package o;

public final class EventPacketOrBuilder implements FactoryProvider {
    private static int counterA;
    private static int counterB = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterA + 65;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        TextUnderline buildFor = buildUnderline();
        int i4 = counterB + 7;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 46 / 0;
        }
        return buildFor;
    }

    public TextUnderline buildUnderline() {
        int i = 2 % 2;
        int i2 = counterB + 49;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        TextUnderline length = newUnderline();
        int i4 = counterB + 89;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 58 / 0;
        }
        return length;
    }

    /**
     * Returns the same object on every call because it reads Holder's static final field, so no
     * constructor runs here.
     */
    public static EventPacketOrBuilder getInstance() {
        int i = 2 % 2;
        int i2 = counterA + 93;
        counterB = i2 % 128;
        int i4 = i2 % 2;
        EventPacketOrBuilder instance = Holder.instance();
        int i5 = counterB + 1;
        counterA = i5 % 128;
        int i6 = i5 % 2;
        return instance;
    }

    /**
     * Static, so it needs no factory instance, and the new object is not cached anywhere.
     */
    public static TextUnderline newUnderline() {
        int i = 2 % 2;
        TextUnderline textUnderline = new TextUnderline();
        int i2 = counterA + 97;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return textUnderline;
    }

    /**
     * Holds the shared instance: the JVM builds INSTANCE while initializing this class, which runs
     * at most once under the JVM's lock, on first active use such as the Holder.instance() call in
     * getInstance().
     */
    static final class Holder {
        private static int counterC;
        private static int counterD;
        private static final EventPacketOrBuilder INSTANCE = new EventPacketOrBuilder();

        static {
            counterD = 1;
            int i = counterD + 61;
            counterC = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static EventPacketOrBuilder instance() {
            int i = 2 % 2;
            int i2 = counterC;
            int i3 = i2 + 23;
            counterD = i3 % 128;
            int i4 = i3 % 2;
            EventPacketOrBuilder instance = INSTANCE;
            int i5 = i2 + 117;
            counterD = i5 % 128;
            if (i5 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return instance;
        }
    }
}
