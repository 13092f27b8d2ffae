/*
 * Supplies AllEqualOrdering objects through Dagger's Factory interface and exposes one shared
 * provider instance. get hands off to getOrdering, which calls the static createOrdering, so every
 * get call returns a newly constructed AllEqualOrdering rather than a cached one. getInstance
 * reads the single provider kept by the nested Holder class. Holder's static initializer runs on
 * the first access to Holder, so the provider is built once, lazily, under the JVM's
 * class-initialization locking. The static counters sFlowCounter and sFlowState are shared by all
 * methods, and each method writes them without locking.
 */
package o;

public final class AllEqualOrderingProvider implements dagger.internal.Factory {
    private static int sFlowCounter = 1;
    private static int sFlowState;

    /**
     * Each call yields a fresh AllEqualOrdering through getOrdering, so injected users never share
     * one ordering object.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sFlowCounter + 45;
        sFlowState = i1 % 128;
        AllEqualOrdering ordering;
        if (i1 % 2 != 0) {
            ordering = getOrdering();
            int i2 = 24 / 0;
        } else {
            ordering = getOrdering();
        }
        int i2 = sFlowCounter + 39;
        sFlowState = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return ordering;
    }

    /**
     * Instance wrapper around the static createOrdering that reads no instance fields, so every
     * provider object returns equivalent orderings.
     */
    public AllEqualOrdering getOrdering() {
        int i = 2 % 2;
        int i1 = sFlowState + 33;
        sFlowCounter = i1 % 128;
        int i2 = i1 % 2;
        AllEqualOrdering ordering = createOrdering();
        int i3 = sFlowState + 109;
        sFlowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return ordering;
    }

    /**
     * Returns the one provider built in Holder's static initializer, so repeated calls give the
     * identical object.
     */
    public static AllEqualOrderingProvider getInstance() {
        int i = 2 % 2;
        int i1 = sFlowState + 109;
        sFlowCounter = i1 % 128;
        int i2 = i1 % 2;
        AllEqualOrderingProvider instance = Holder.getInstance();
        int i3 = sFlowCounter + 3;
        sFlowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 53 / 0;
        }
        return instance;
    }

    /**
     * Initialization-on-demand holder: the JVM runs the static block only when Holder is first
     * used, which creates INSTANCE exactly once even when several threads call getInstance
     * together.
     */
    static final class Holder {
        private static int sHolderFlowState;
        private static final AllEqualOrderingProvider INSTANCE;
        private static int sHolderFlowCounter;

        static {
            sHolderFlowCounter = 1;
            INSTANCE = new AllEqualOrderingProvider();
            int i = sHolderFlowState + 111;
            sHolderFlowCounter = i % 128;
            int i1 = i % 2;
        }

        static AllEqualOrderingProvider getInstance() {
            int i = 2 % 2;
            int counter = Holder.sHolderFlowCounter;
            int i1 = counter + 29;
            sHolderFlowState = i1 % 128;
            int i2 = i1 % 2;
            AllEqualOrderingProvider instance = INSTANCE;
            int i3 = counter + 111;
            sHolderFlowState = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return instance;
        }
    }

    /**
     * The only place that constructs AllEqualOrdering; get and getOrdering both end here, so a
     * change to how the ordering is built belongs in this method.
     */
    public static AllEqualOrdering createOrdering() {
        int i = 2 % 2;
        AllEqualOrdering allEqualOrdering = new AllEqualOrdering();
        int i1 = sFlowCounter + 107;
        sFlowState = i1 % 128;
        int i2 = i1 % 2;
        return allEqualOrdering;
    }
}
