/*
 * Dagger factory for HoursMappings: get delegates to createMappings, which calls the static
 * newInstance to construct a new HoursMappings. getInstance returns the single HoursFactory held
 * by the nested HoursHolder, which its static initializer creates when that class is first used.
 * Every method here updates the shared static counters: each new value is the other counter plus a
 * fixed constant, taken modulo 128, and the method then branches on the parity of that sum.
 */
package o;

public final class HoursFactory implements dagger.internal.Factory {
    // Rolling counters that drive the parity checks below.
    private static int sequenceCounterA;
    private static int sequenceCounterB = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: with sequenceCounterA at 0, i1 is 85, so sequenceCounterB becomes 85 and, since
        // 85 is odd, get returns createMappings().
        int i1 = sequenceCounterA + 85;
        sequenceCounterB = i1 % 128;
        if (i1 % 2 == 0) {
            createMappings();
            throw null;
        }
        return createMappings();
    }

    public HoursMappings createMappings() {
        int i = 2 % 2;
        int i1 = sequenceCounterB + 101;
        sequenceCounterA = i1 % 128;
        if (i1 % 2 != 0) {
            newInstance();
            throw null;
        }
        HoursMappings mappings = newInstance();
        int i2 = sequenceCounterB + 31;
        sequenceCounterA = i2 % 128;
        int i3 = i2 % 2;
        return mappings;
    }

    public static HoursFactory getInstance() {
        int i = 2 % 2;
        int i1 = sequenceCounterB + 3;
        sequenceCounterA = i1 % 128;
        int i2 = i1 % 2;
        HoursFactory hours = HoursHolder.createInstance();
        int i3 = sequenceCounterB + 101;
        sequenceCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hours;
    }

    public static HoursMappings newInstance() {
        int i = 2 % 2;
        HoursMappings mappings = new HoursMappings();
        int i1 = sequenceCounterB + 77;
        sequenceCounterA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 53 / 0;
        }
        return mappings;
    }

    /**
     * Holds the one HoursFactory, built in its static initializer; its counterA and counterB are
     * separate from the outer class's counters.
     */
    static final class HoursHolder {
        private static int counterA;
        private static final HoursFactory instance;
        private static int counterB;

        static {
            counterB = 1;
            instance = new HoursFactory();
            int i = counterA + 45;
            counterB = i % 128;
            int i1 = i % 2;
        }

        static HoursFactory createInstance() {
            int i = 2 % 2;
            int i1 = counterA + 53;
            int i2 = counterB = i1 % 128;
            int i3 = i1 % 2;
            HoursFactory hours = instance;
            int i4 = i2 + 101;
            counterA = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return hours;
        }
    }
}
