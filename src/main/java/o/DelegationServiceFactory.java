/*
 * Supplies DelegationService objects: getInstance returns one lazily created factory, while get
 * and getService each build a fresh DelegationService through createService. Each of these methods
 * also updates static counters as a side effect.
 */
package o;

public final class DelegationServiceFactory implements ObjectProvider {
    // Parity counters; the guarded branches below only run when a parity is off.
    private static int evenCounter;
    private static int oddCounter = 1;

    /**
     * Lazy holder: the JVM initializes this class once, on its first use through instance(), so
     * INSTANCE is created a single time without extra locking.
     */
    static final class InstanceHolder {
        private static int evenCounter;
        private static final DelegationServiceFactory INSTANCE;
        private static int oddCounter;

        static {
            oddCounter = 1;
            INSTANCE = new DelegationServiceFactory();
            int next = evenCounter + 117;
            oddCounter = next % 128;
            int parity = next % 2;
        }

        static DelegationServiceFactory instance() {
            int unused = 2 % 2;
            // InstanceHolder.evenCounter is never assigned, so next is 115 and the odd path
            // returns INSTANCE.
            int next = evenCounter + 115;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        int next = oddCounter + 81;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            getService();
            throw null;
        }
        return getService();
    }

    public DelegationService getService() {
        int unused = 2 % 2;
        int next = oddCounter + 103;
        evenCounter = next % 128;
        int parity = next % 2;
        DelegationService service = createService();
        int after = oddCounter + 69;
        evenCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return service;
    }

    public static DelegationServiceFactory getInstance() {
        int unused = 2 % 2;
        // Only evenCounter is written in this class, so oddCounter keeps its initial 1 and next is
        // 64, taking the even path that returns the holder's instance.
        int next = oddCounter + 63;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            InstanceHolder.instance();
            ((Object) null).hashCode();
            throw null;
        }
        DelegationServiceFactory factory = InstanceHolder.instance();
        int after = oddCounter + 95;
        evenCounter = after % 128;
        int afterParity = after % 2;
        return factory;
    }

    public static DelegationService createService() {
        int unused = 2 % 2;
        // A new service on every call; nothing is cached here.
        DelegationService service = new DelegationService();
        int next = oddCounter + 19;
        evenCounter = next % 128;
        int parity = next % 2;
        return service;
    }
}
