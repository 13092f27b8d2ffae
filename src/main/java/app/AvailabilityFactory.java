/*
 * Supplies Availability objects: get() delegates to create(), which builds a new one through
 * newAvailability(), while getInstance() returns one shared factory held by the nested Holder. The
 * static counters are rewritten on each call and feed parity checks, and from the starting values
 * every traced check takes the returning path.
 */
package app;

public final class AvailabilityFactory
implements ObjectFactory {
    // Opaque counters that only steer the guard branches below.
    private static int guardCounter = 1;
    private static int guardState = 0;

    public Availability create() {
        int n = 2 % 2;
        n = guardState + 75;
        guardCounter = n % 128;
        n %= 2;
        Availability object = newAvailability();
        n = guardState + 87;
        guardCounter = n % 128;
        if (n % 2 == 0) return object;
        return object;
    }

    @Override
    public Object get() {
        int n = 2 % 2;
        n = guardState + 93;
        guardCounter = n % 128;
        n %= 2;
        Object object = this.create();
        n = guardCounter + 5;
        guardState = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return object;
    }

    public static AvailabilityFactory getInstance() {
        int n = 2 % 2;
        n = guardState + 19;
        guardCounter = n % 128;
        n %= 2;
        AvailabilityFactory object = Holder.instance();
        n = guardState + 101;
        guardCounter = n % 128;
        n %= 2;
        return object;
    }

    public static Availability newAvailability() {
        int n = 2 % 2;
        Availability object = new Availability();
        n = guardState + 83;
        guardCounter = n % 128;
        n %= 2;
        return object;
    }

    /**
     * INSTANCE is built once, when the JVM first initializes this class; the static block then
     * computes 1 + 71 = 72, even, so it does not throw.
     */
    static final class Holder {
        private static int holderCounter = 1;
        private static int holderState = 0;
        private static final AvailabilityFactory INSTANCE = new AvailabilityFactory();

        static {
            int n = holderCounter + 71;
            holderState = n % 128;
            if (n % 2 != 0) {
                throw null;
            }
        }

        /**
         * From holderState 72, holderCounter becomes 3 and the check sum is 126, even, so the
         * shared INSTANCE is returned.
         */
        static AvailabilityFactory instance() {
            int n = 2 % 2;
            n = holderState + 59;
            int counter = holderCounter = n % 128;
            n %= 2;
            AvailabilityFactory object = INSTANCE;
            n = counter + 123;
            holderState = n % 128;
            if (n % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return object;
        }
    }
}
