/*
 * Supplies VisibilityState objects. get calls createVisible, which calls the static newVisible,
 * and each path builds a new VisibilityState. One FieldVisibilityProvider is kept in the nested
 * Holder class and returned by instance(). Each method updates the static counters seedA and
 * seedB. Holder keeps its own separate pair of counters with the same names.
 */
package app;

public final class FieldVisibilityProvider implements ValueFactory {
    // counters whose parity picks a branch; some branches end in a deliberate fault
    private static int seedA = 1;
    private static int seedB;

    @Override
    public Object get() {
        // With seedA at 1, obj is 80, so seedB becomes 80 and the else branch runs. Both branches
        // take their value from createVisible.
        int obj = seedA + 79;
        seedB = obj % 128;
        VisibilityState visible;
        if (obj % 2 != 0) {
            visible = createVisible();
            try {
                int length = 68 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            visible = createVisible();
        }
        // get writes only seedB, so seedA keeps its value across calls to get.
        int obj2 = seedA + 107;
        seedB = obj2 % 128;
        return visible;
    }

    public VisibilityState createVisible() {
        int obj = seedA + 65;
        seedB = obj % 128;
        VisibilityState visible;
        if (obj % 2 != 0) {
            visible = newVisible();
            try {
                int length = 45 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            visible = newVisible();
        }
        int obj2 = seedA + 31;
        seedB = obj2 % 128;
        return visible;
    }

    /**
     * Both branches read Holder.instance(), so the same single provider comes back whichever
     * branch runs.
     */
    public static FieldVisibilityProvider instance() {
        FieldVisibilityProvider fieldVisibilityProvider;
        int obj = seedA + 27;
        seedB = obj % 128;
        if (obj % 2 != 0) {
            fieldVisibilityProvider = Holder.instance();
        } else {
            fieldVisibilityProvider = Holder.instance();
        }
        // Reads the outer seedB just written above, not Holder's counters.
        int obj2 = seedB + 27;
        seedA = obj2 % 128;
        if (obj2 % 2 == 0) {
            try {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
                return fieldVisibilityProvider;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return fieldVisibilityProvider;
        }
    }

    /**
     * Creates a new VisibilityState on every call; unlike the provider, nothing here is cached.
     */
    public static VisibilityState newVisible() {
        VisibilityState visibilityState = new VisibilityState();
        int obj = seedA + 109;
        seedB = obj % 128;
        return visibilityState;
    }

    /**
     * Holds the single provider. The JVM initializes Holder once, on first use, and that
     * initialization is thread-safe.
     */
    static final class Holder {
        private static int seedA = 0;
        private static int seedB = 1;
        /**
         * Created before the static block below runs, because static initializers run in textual
         * order.
         */
        private static final FieldVisibilityProvider instance = new FieldVisibilityProvider();

        static {
            int obj = seedA + 81;
            seedB = obj % 128;
            if (obj % 2 == 0) {
                try {
                    int unused = ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * Returns the stored singleton. The counter updates around the read do not change the
         * value returned.
         */
        static FieldVisibilityProvider instance() {
            int obj = seedA + 23;
            seedB = obj % 128;
            FieldVisibilityProvider fieldVisibilityProvider = instance;
            int obj2 = seedB + 11;
            seedA = obj2 % 128;
            return fieldVisibilityProvider;
        }
    }
}
