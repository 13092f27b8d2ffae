/*
 * Supplies AccessHandle objects as a dependency-injection factory. get() calls createHandle(),
 * which calls the static newHandle(), so every get() builds a fresh AccessHandle. The factory
 * itself is one shared instance that instance() reads from the nested Holder class.
 */
package o;

public final class NameFactory
implements dagger.internal.Factory {
    // Opaque counters updated on every call; their parity selects paths that deliberately fail.
    private static int guardCounter = 1;
    private static int guardIndex;

    public static NameFactory instance() {
        int n = 2 % 2;
        int n2 = guardIndex + 39;
        guardCounter = n2 % 128;
        n2 %= 2;
        // Holder.getInstance() returns the same object on each call that returns, so all callers
        // share one factory.
        NameFactory nameFactory = Holder.getInstance();
        if (n2 == 0) {
            int n3 = 18 / 0;
        }
        return nameFactory;
    }

    public static AccessHandle newHandle() {
        int n = 2 % 2;
        // Nothing is cached here; each call allocates a new handle.
        AccessHandle accessHandle = new AccessHandle();
        int n2 = guardCounter + 63;
        guardIndex = n2 % 128;
        n2 %= 2;
        return accessHandle;
    }

    public AccessHandle createHandle() {
        int n = 2 % 2;
        int n2 = guardCounter + 117;
        guardIndex = n2 % 128;
        n2 %= 2;
        AccessHandle accessHandle = NameFactory.newHandle();
        n = guardCounter + 101;
        guardIndex = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return accessHandle;
    }

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = guardIndex + 9;
        guardCounter = n2 % 128;
        n2 %= 2;
        Object obj = this.createHandle();
        n2 = guardIndex + 35;
        guardCounter = n2 % 128;
        if (n2 % 2 == 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Holder keeps the single NameFactory. The JVM runs its static initializer once, on the
     * class's first use, so the instance is created lazily with no explicit locking. Its counter
     * fields are separate from the outer class's fields of the same names.
     */
    static final class Holder {
        private static int guardIndex;
        private static final NameFactory instance;
        private static int guardCounter;

        static {
            guardCounter = 1;
            instance = new NameFactory();
            int n = guardIndex + 55;
            guardCounter = n % 128;
            int n2 = n % 2;
        }

        static NameFactory getInstance() {
            int n = 2 % 2;
            int n2 = guardIndex;
            int n3 = n2 + 27;
            guardCounter = n3 % 128;
            if (n3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            NameFactory nameFactory = Holder.instance;
            n2 += 23;
            guardCounter = n2 % 128;
            int n4 = n2 % 2;
            return nameFactory;
        }
    }
}
