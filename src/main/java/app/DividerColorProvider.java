/*
 * Supplies DividerColor objects, with one shared provider held by the nested Holder class. get()
 * calls create(), which calls the static createResource(); that method builds a new DividerColor
 * on every call, so each caller gets a fresh object. getInstance() returns Holder's INSTANCE,
 * which is created once. Each method also moves static counters, kept in 0 to 127 by modulo 128.
 */
package app;

public final class DividerColorProvider implements InstanceProvider {

    // Opaque counters updated on every call.
    private static int flowCounter;
    private static int flowState = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: flowCounter 20 gives flowState (20 + 117) % 128 = 9.
        int i1 = flowCounter + 117;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            create();
            throw null;
        }
        return create();
    }

    public DividerColor create() {
        int i = 2 % 2;
        int i1 = flowState + 71;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        DividerColor resource = createResource();
        int i3 = flowCounter + 27;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return resource;
    }

    public static DividerColorProvider getInstance() {
        int i = 2 % 2;
        int i1 = flowState + 117;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Returns the same provider object on every call.
        DividerColorProvider provider = Holder.instance();
        int i3 = flowCounter + 79;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return provider;
    }

    public static DividerColor createResource() {
        int i = 2 % 2;
        DividerColor resource = new DividerColor();
        int i1 = flowState + 91;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return resource;
    }

    /**
     * The JVM initializes this class, and so creates INSTANCE, the first time instance() runs, and
     * it does so only once even under concurrent first calls.
     */
    static final class Holder {
        /**
         * These counters shadow the outer class's fields of the same names, so updates here never
         * change the outer counters.
         */
        private static int flowCounter;
        private static final DividerColorProvider INSTANCE;
        private static int flowState;

        static {
            flowState = 1;
            INSTANCE = new DividerColorProvider();
            int i = flowCounter + 99;
            flowState = i % 128;
            int i1 = i % 2;
        }

        static DividerColorProvider instance() {
            int i = 2 % 2;
            int i1 = flowState;
            int i2 = i1 + 63;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            DividerColorProvider provider = INSTANCE;
            int i4 = i1 + 49;
            flowCounter = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return provider;
        }
    }
}
