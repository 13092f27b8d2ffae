/*
 * Supplies MonthRangeSource objects. Both get() and create() end in newSource(), which constructs
 * a new MonthRangeSource on every call. A single SourceProvider lives in the nested Holder class
 * and is reached through instance(). Static counters are updated at each step.
 */
package app;

public final class SourceProvider implements ObjectSupplier {
    // Parity counters: oddCounter always stays odd and evenCounter always stays even.
    private static int oddCounter = 1;
    private static int evenCounter;

    @Override
    public Object get() {
        int next = oddCounter + 11;
        evenCounter = next % 128;
        MonthRangeSource source = create();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return source;
    }

    public MonthRangeSource create() {
        int next = oddCounter + 125;
        evenCounter = next % 128;
        MonthRangeSource source = newSource();
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int check = evenCounter + 77;
        oddCounter = check % 128;
        if (check % 2 == 0) {
            int quotient = 57 / 0;
        }
        return source;
    }

    /**
     * Returns the one shared SourceProvider; repeated calls give the same object because
     * Holder.instance is final and assigned once.
     */
    public static SourceProvider instance() {
        oddCounter = (evenCounter + 23) % 128;
        SourceProvider provider = Holder.get();
        int next = oddCounter + 9;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return provider;
    }

    public static MonthRangeSource newSource() {
        MonthRangeSource source = new MonthRangeSource();
        oddCounter = (evenCounter + 79) % 128;
        return source;
    }

    /**
     * The JVM initializes Holder on its first use, such as the first instance() call, so the
     * shared SourceProvider is created lazily, and that initialization runs once even if several
     * threads arrive together.
     */
    static final class Holder {
        // Parity counters: oddCounter always stays odd and evenCounter always stays even.
        private static int oddCounter = 1;
        private static final SourceProvider instance = new SourceProvider();
        private static int evenCounter;

        static {
            // Static initializers run in text order, so oddCounter is already 1 and instance
            // already built here; next is 22 and evenCounter becomes 22.
            int next = oddCounter + 21;
            evenCounter = next % 128;
            if (next % 2 != 0) {
                int quotient = 55 / 0;
            }
        }

        static SourceProvider get() {
            oddCounter = (evenCounter + 73) % 128;
            SourceProvider provider = instance;
            int next = evenCounter + 41;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return provider;
        }
    }
}
