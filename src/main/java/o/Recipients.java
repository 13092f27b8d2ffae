/*
 * A Dagger factory for Filters that has no dependencies. get calls createFilters(), which calls
 * the static newFilters to construct a new Filters each time. create hands out one shared factory
 * kept in the nested Holder class, which the JVM initializes on first access. Each method also
 * steps the static cursor and sequence counters.
 */
package o;

public final class Recipients implements dagger.internal.Factory {
    // Counters stepped on every call; their parity selects the branches below.
    private static int cursor = 0;
    private static int sequence = 1;

    @Override
    public Object get() {
        int step = cursor + 71;
        sequence = step % 128;
        Filters createFilters;
        if (step % 2 != 0) {
            createFilters = createFilters();
        } else {
            createFilters = createFilters();
            Object obj = null;
            obj.hashCode();
        }
        // sequence is the value left by createFilters(): from the initial counters it is 3, so
        // next is 34 and cursor becomes 34.
        int next = sequence + 31;
        cursor = next % 128;
        if (next % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createFilters;
    }

    /**
     * Both branches obtain the result from newFilters(); the factory holds no state beyond the
     * static counters.
     */
    public Filters createFilters() {
        int step = cursor + 3;
        sequence = step % 128;
        Filters newFilters;
        if (step % 2 == 0) {
            newFilters = newFilters();
            Object obj = null;
            obj.hashCode();
        } else {
            newFilters = newFilters();
        }
        return newFilters;
    }

    public static Recipients create() {
        int step = sequence + 73;
        cursor = step % 128;
        int parity = step % 2;
        // Holder is initialized on its first use, and every later call returns that same instance.
        Recipients recipients = Holder.getInstance();
        int next = sequence + 77;
        cursor = next % 128;
        if (next % 2 != 0) {
            int trap = 52 / 0;
        }
        return recipients;
    }

    // Lazily created shared instance.
    static final class Holder {
        private static int counter = 1;
        /**
         * Static initializers run in textual order, so the instance exists before the static block
         * below runs.
         */
        private static final Recipients instance = new Recipients();
        private static int index;

        static {
            // counter is already 1 here, so step is 100 and index becomes 100.
            int step = counter + 99;
            index = step % 128;
            if (step % 2 != 0) {
                int trap = 53 / 0;
            }
        }

        static Recipients getInstance() {
            int step = index + 41;
            counter = step % 128;
            Recipients recipients = instance;
            if (step % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return recipients;
        }
    }

    /**
     * Returns a new Filters on every call; no instance is reused.
     */
    public static Filters newFilters() {
        Filters filters = new Filters();
        int step = sequence + 93;
        cursor = step % 128;
        int parity = step % 2;
        return filters;
    }
}
