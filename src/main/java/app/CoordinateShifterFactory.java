/*
 * Implements Dagger's Factory: get returns the CoordinateShifter that createShifter builds, a new
 * object on every call, and the one factory instance comes from the nested InstanceHolder. Each
 * method also updates two static counters. opaqueCounter stays odd and opaqueResult stays even, so
 * a counter plus an odd constant is always even, and the null-dereference and throw branches are
 * not taken.
 */
package app;

// The counter updates are control-flow padding: the counters only take values for which the throwing branches are skipped.
public final class CoordinateShifterFactory implements dagger.internal.Factory {
    private static int opaqueResult = 0;
    private static int opaqueCounter = 1;

    public CoordinateShifter shifter() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 49;
        opaqueResult = i2 % 128;
        // opaqueCounter is odd, so opaqueCounter + 49 is even (for example 1 + 49 = 50), and this
        // branch is skipped.
        if (i2 % 2 != 0) {
            createShifter();
            ((Object[]) null)[0].hashCode();
            throw null;
        }
        return createShifter();
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 75;
        opaqueResult = i2 % 128;
        int i3 = i2 % 2;
        CoordinateShifter shifter = shifter();
        // i3 is 0 because opaqueCounter + 75 is even (for example 76), so the division by zero
        // never runs.
        if (i3 != 0) {
            int i4 = 49 / 0;
        }
        return shifter;
    }

    public static CoordinateShifterFactory getInstance() {
        int i = 2 % 2;
        int i2 = opaqueResult + 11;
        // opaqueResult is only ever set to an odd plus an odd, taken mod 128, so it is even;
        // adding 11 therefore keeps opaqueCounter odd, for example 0 + 11 = 11.
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        CoordinateShifterFactory instance = InstanceHolder.getInstance();
        int i4 = opaqueCounter + 119;
        opaqueResult = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return instance;
    }

    public static CoordinateShifter createShifter() {
        int i = 2 % 2;
        CoordinateShifter coordinateShifter = new CoordinateShifter();
        int i2 = opaqueCounter + 113;
        opaqueResult = i2 % 128;
        if (i2 % 2 == 0) {
            return coordinateShifter;
        }
        ((Object[]) null)[0].hashCode();
        throw null;
    }

    static final class InstanceHolder {
        private static int opaqueCounter = 1;
        private static int opaqueResult;
        /**
         * Built once, when InstanceHolder is first initialised; the JVM's class-initialisation
         * locking makes it a lazily created singleton.
         */
        private static final CoordinateShifterFactory INSTANCE = new CoordinateShifterFactory();

        static {
            int i = opaqueCounter + 23;
            opaqueResult = i % 128;
            int i1 = i % 2;
        }

        static CoordinateShifterFactory getInstance() {
            int i = 2 % 2;
            int i1 = opaqueCounter;
            int i2 = i1 + 31;
            opaqueResult = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            CoordinateShifterFactory coordinateShifterFactory = INSTANCE;
            i1 += 83;
            opaqueResult = i1 % 128;
            int i3 = i1 % 2;
            return coordinateShifterFactory;
        }
    }
}
