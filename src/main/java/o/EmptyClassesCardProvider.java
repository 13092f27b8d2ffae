/*
 * Supplies new RoundedNinePatchDrawable objects: get goes through createDrawable to the static
 * newDrawable, so each call returns a separate drawable. The provider itself is one shared object,
 * made lazily by the nested Holder class when getInstance first reaches Holder.instance. The JVM
 * initializes Holder once, so INSTANCE is created a single time.
 */
package o;

public final class EmptyClassesCardProvider implements InjectionFactory {
    /**
     * Counters shared by every method of the outer class; each update adds a constant to one
     * counter and stores the result mod 128 in the other.
     */
    private static int sequenceB;
    private static int sequenceA = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceA + 113;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        RoundedNinePatchDrawable createDrawable = createDrawable();
        i2 = sequenceB + 43;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            int i4 = 32 / 0;
        }
        return createDrawable;
    }

    public RoundedNinePatchDrawable createDrawable() {
        int i = 2 % 2;
        int i2 = sequenceA + 125;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // The instance method holds no state and only forwards to the static builder.
        RoundedNinePatchDrawable newDrawable = newDrawable();
        i2 = sequenceB + 25;
        sequenceA = i2 % 128;
        int i4 = i2 % 2;
        return newDrawable;
    }

    public static EmptyClassesCardProvider getInstance() {
        int i = 2 % 2;
        int i2 = sequenceA + 35;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            Holder.instance();
            throw null;
        }
        EmptyClassesCardProvider instance = Holder.instance();
        i2 = sequenceA + 1;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    public static RoundedNinePatchDrawable newDrawable() {
        int i = 2 % 2;
        // A new object is made on every call; nothing is cached here.
        RoundedNinePatchDrawable roundedNinePatchDrawable = new RoundedNinePatchDrawable();
        int i2 = sequenceB + 43;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return roundedNinePatchDrawable;
    }

    /**
     * Holds the single provider so that it is created only when Holder is first used, not when the
     * outer class loads.
     */
    static final class Holder {
        /**
         * These counters shadow the outer class's counters of the same names; Holder's code
         * touches only its own pair.
         */
        private static int sequenceA = 1;
        /**
         * Created during Holder's class initialization, which the JVM runs once under its own
         * lock, so every caller sees the same provider.
         */
        private static final EmptyClassesCardProvider INSTANCE = new EmptyClassesCardProvider();
        private static int sequenceB;

        static {
            int i = sequenceA + 53;
            sequenceB = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static EmptyClassesCardProvider instance() {
            int i = 2 % 2;
            int i2 = sequenceA + 97;
            int i3 = i2 % 128;
            sequenceB = i3;
            if (i2 % 2 != 0) {
                throw null;
            }
            EmptyClassesCardProvider instance = INSTANCE;
            i3 += 69;
            sequenceA = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return instance;
        }
    }
}
