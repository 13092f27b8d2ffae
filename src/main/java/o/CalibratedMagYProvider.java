/*
 * Supplies CalibratedMagY objects through a lazily created shared provider and the InstanceSource
 * get method. instance() returns the single provider held by the nested Holder class. get()
 * delegates to provide(), which delegates to newCalibratedMagY(), and that method builds a new
 * CalibratedMagY on each call. The static index and sequence fields, in both the outer class and
 * Holder, are rewritten as values modulo 128 on most calls. No returned value is read from these
 * fields.
 */
package o;

public final class CalibratedMagYProvider implements InstanceSource {
    private static int index;
    private static int sequence = 1;

    /**
     * Holder follows the initialization-on-demand pattern: INSTANCE is created when Holder is
     * first used, and the class loader runs that initialization once, even when calls arrive at
     * the same time.
     */
    static final class Holder {
        private static int sequence = 1;
        private static final CalibratedMagYProvider INSTANCE = new CalibratedMagYProvider();
        private static int index;

        static {
            int i5 = sequence + 69;
            index = i5 % 128;
            int i6 = i5 % 2;
        }

        static CalibratedMagYProvider getInstance() {
            int i6 = 2 % 2;
            int i7 = sequence + 89;
            index = i7 % 128;
            int i8 = i7 % 2;
            CalibratedMagYProvider calibratedmagyprovider = INSTANCE;
            if (i8 != 0) {
                int i9 = 82 / 0;
            }
            return calibratedmagyprovider;
        }
    }

    public CalibratedMagYProvider() {
    }

    /**
     * Returns the provider shared through Holder. The public constructor still lets callers create
     * separate providers.
     */
    public static CalibratedMagYProvider instance() {
        int i4 = 2 % 2;
        int i5 = sequence + 87;
        index = i5 % 128;
        if (i5 % 2 != 0) {
            Holder.getInstance();
            throw null;
        }
        return Holder.getInstance();
    }

    public CalibratedMagY provide() {
        int i3 = 2 % 2;
        int i4 = index + 71;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            newCalibratedMagY();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newCalibratedMagY();
    }

    /**
     * Static, so it needs no provider. Each call allocates a new CalibratedMagY, so results are
     * always distinct objects.
     */
    public static CalibratedMagY newCalibratedMagY() {
        int i3 = 2 % 2;
        CalibratedMagY calibratedMagY;
        calibratedMagY = new CalibratedMagY();
        int i4 = index + 97;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return calibratedMagY;
    }

    /**
     * Connects the untyped InstanceSource contract to provide() and returns the CalibratedMagY as
     * an Object.
     */
    @Override
    public Object get() {
        int i3 = 2 % 2;
        Object provide;
        int i4 = index + 29;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            provide = provide();
            int i5 = 74 / 0;
        } else {
            provide = provide();
        }
        int i6 = index + 53;
        sequence = i6 % 128;
        int i7 = i6 % 2;
        return provide;
    }
}
