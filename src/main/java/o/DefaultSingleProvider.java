/*
 * Provides fresh MutableValue objects and one shared DefaultSingleProvider. get and createMutable
 * both end in newMutable, which builds a new MutableValue on every call, so nothing is cached
 * between calls. getInstance returns the INSTANCE held by the nested InstanceHolder. The JVM
 * creates that instance when InstanceHolder is first initialized, not when DefaultSingleProvider
 * loads.
 */
package o;

public final class DefaultSingleProvider implements InstanceFactory {
    private static int sequence = 1;
    private static int sequenceOffset;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 47;
        sequenceOffset = i2 % 128;
        int i3 = i2 % 2;
        Object mutable = createMutable();
        if (i3 != 0) {
            int i4 = 44 / 0;
        }
        return mutable;
    }

    public MutableValue createMutable() {
        int i = 2 % 2;
        int i2 = sequenceOffset + 119;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        MutableValue newMutable = newMutable();
        int i4 = sequence + 55;
        sequenceOffset = i4 % 128;
        int i5 = i4 % 2;
        return newMutable;
    }

    public static DefaultSingleProvider getInstance() {
        int i = 2 % 2;
        int i2 = sequence + 83;
        sequenceOffset = i2 % 128;
        int i3 = i2 % 2;
        DefaultSingleProvider instance = InstanceHolder.getInstance();
        if (i3 != 0) {
            int i4 = 93 / 0;
        }
        return instance;
    }

    public static MutableValue newMutable() {
        int i = 2 % 2;
        MutableValue mutable = new MutableValue();
        int i2 = sequence + 81;
        sequenceOffset = i2 % 128;
        int i3 = i2 % 2;
        return mutable;
    }

    /**
     * The JVM initializes a class once and under its own lock, so INSTANCE is built exactly once
     * without explicit synchronization.
     */
    static final class InstanceHolder {
        private static int sequence = 1;
        /**
         * Static initializers run in textual order, so INSTANCE exists before the static block
         * below runs. These counters are separate from the outer class's fields of the same names.
         */
        private static final DefaultSingleProvider INSTANCE = new DefaultSingleProvider();
        private static int sequenceOffset;

        static {
            int i = sequence + 57;
            sequenceOffset = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static DefaultSingleProvider getInstance() {
            int i = 2 % 2;
            // Both updates below derive from this one read. After the static block sets
            // sequenceOffset to 58 (1 + 57), the first call sets sequence to 159 % 128 = 31 and
            // then to 111.
            int i2 = sequenceOffset;
            int i3 = i2 + 101;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            DefaultSingleProvider instance = INSTANCE;
            int i5 = i2 + 53;
            sequence = i5 % 128;
            int i6 = i5 % 2;
            return instance;
        }
    }
}
