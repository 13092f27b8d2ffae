/*
 * Supplies DescriptorProtosMethodOptionsOrBuilder objects through the ObjectFactory get() method
 * and exposes one shared instance of itself through getInstance(). The call path is get() to
 * buildOptions() to the static createBuilder(), which constructs a new object on every call.
 * Nothing is cached, so two callers never receive the same builder. The shared factory instance
 * lives in the nested Holder class and is created the first time Holder is initialized, which the
 * JVM does once under its class-initialization lock.
 */
package o;

public final class ContainsLimitedOrExclusiveClassSheetFragmentModule implements ObjectFactory {
    // Branch counters updated on every call
    private static int flowCounter = 0;
    private static int flowIndex = 1;

    public DescriptorProtosMethodOptionsOrBuilder buildOptions() {
        int i = 2 % 2;
        int i2 = flowIndex + 81;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        DescriptorProtosMethodOptionsOrBuilder createBuilder = createBuilder();
        int i4 = flowIndex + 7;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return createBuilder;
    }

    /**
     * Returns the same object on every call because it only forwards Holder.instance(), which
     * reads a field set once in Holder's static initializer.
     */
    public static ContainsLimitedOrExclusiveClassSheetFragmentModule getInstance() {
        int i = 2 % 2;
        int i2 = flowCounter + 75;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        ContainsLimitedOrExclusiveClassSheetFragmentModule instance = Holder.instance();
        int i4 = flowCounter + 41;
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        return instance;
    }

    /**
     * Static, so callers can get a builder without holding a factory instance; each call allocates
     * a separate object.
     */
    public static DescriptorProtosMethodOptionsOrBuilder createBuilder() {
        int i = 2 % 2;
        DescriptorProtosMethodOptionsOrBuilder descriptorProtosMethodOptionsOrBuilder = new DescriptorProtosMethodOptionsOrBuilder();
        int i2 = flowIndex + 97;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return descriptorProtosMethodOptionsOrBuilder;
    }

    /**
     * Lazy holder: INSTANCE is built when this nested class is first initialized, which the first
     * getInstance() call triggers, not when the outer class loads.
     */
    static final class Holder {
        private static int flowCounter;
        private static final ContainsLimitedOrExclusiveClassSheetFragmentModule INSTANCE;
        private static int flowIndex;

        static {
            flowIndex = 1;
            INSTANCE = new ContainsLimitedOrExclusiveClassSheetFragmentModule();
            int i = flowCounter + 41;
            flowIndex = i % 128;
            int i2 = i % 2;
        }

        static ContainsLimitedOrExclusiveClassSheetFragmentModule instance() {
            int i = 2 % 2;
            int counter = flowCounter;
            int i2 = counter + 57;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            ContainsLimitedOrExclusiveClassSheetFragmentModule instance = INSTANCE;
            int i4 = counter + 61;
            flowIndex = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return instance;
        }
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 17;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        DescriptorProtosMethodOptionsOrBuilder buildOptions = buildOptions();
        int i4 = flowIndex + 19;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return buildOptions;
    }
}
