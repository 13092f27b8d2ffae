/*
 * Makes AppTypeFactory instances, with a lazily created singleton provider in the nested Holder
 * class. get calls getTypeFactory, which calls newTypeFactory, so each call returns a new factory.
 * Static counters updated modulo 128 pick between branches.
 */
package app;

public final class TypeFactoryProvider implements InstanceProvider {

    /**
     * The JVM runs the static block on first use of Holder, so INSTANCE is created once, only when
     * getInstance is first called.
     */
    static final class Holder {
        private static int holderStep;
        private static final TypeFactoryProvider INSTANCE;
        private static int holderState;

        static {
            holderState = 1;
            INSTANCE = new TypeFactoryProvider();
            // holderStep is still 0 here, so holderState ends at 23 and the earlier value 1 is
            // overwritten.
            int i = holderStep + 23;
            holderState = i % 128;
            boolean z = i % 2 != 0;
        }

        static TypeFactoryProvider getInstance() {
            int i = holderState + 49;
            holderStep = i % 128;
            boolean z = i % 2 != 0;
            TypeFactoryProvider typeFactoryProvider = INSTANCE;
            // holderState changes only in the static block, so this sum is always 52. The branch
            // that dereferences null is never taken.
            int i2 = holderState + 29;
            holderStep = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
                return typeFactoryProvider;
            }
            return typeFactoryProvider;
        }
    }

    // Call counters; their parity selects branches, some of which throw.
    private static int flowState = 1;
    private static int flowStep = 0;

    @Override
    public Object get() {
        // From the start values, get sets flowState to 97, then 63 via getTypeFactory, 15 via
        // newTypeFactory and finally 55, returning normally.
        int i = flowStep + 97;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        AppTypeFactory factory = getTypeFactory();
        int i2 = flowStep + 55;
        flowState = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return factory;
    }

    public AppTypeFactory getTypeFactory() {
        // get never changes flowStep, so this sum stays 63 and odd until getInstance updates
        // flowStep. The else branch dereferences null.
        int i = flowStep + 63;
        flowState = i % 128;
        AppTypeFactory factory;
        if (i % 2 != 0) {
            factory = newTypeFactory();
        } else {
            factory = newTypeFactory();
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    public static TypeFactoryProvider getInstance() {
        // With flowState 1 this sets flowStep to 96 and then flowState back to 1, after which
        // getTypeFactory sees 159, still odd.
        int i = flowState + 95;
        flowStep = i % 128;
        boolean z = i % 2 != 0;
        TypeFactoryProvider provider = Holder.getInstance();
        int i2 = flowStep + 33;
        flowState = i2 % 128;
        boolean z2 = i2 % 2 != 0;
        return provider;
    }

    public static AppTypeFactory newTypeFactory() {
        AppTypeFactory typefactory = new AppTypeFactory();
        int i = flowStep + 15;
        flowState = i % 128;
        boolean z = i % 2 != 0;
        return typefactory;
    }
}
