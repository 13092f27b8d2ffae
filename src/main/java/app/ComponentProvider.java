/*
 * Supplies ComponentData through a Dagger factory. get() goes through create() to the static
 * newData(), which builds a new ComponentData on every call, with no arguments and no caching. The
 * factory holds no state, so getInstance() returns the one shared ComponentProvider kept in the
 * nested SingletonHolder.
 */
package app;

public final class ComponentProvider implements dagger.internal.Factory {
    private static int otherSequence = 0;
    private static int sequence = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 11;
        otherSequence = i1 % 128;
        int i2 = i1 % 2;
        ComponentData data = create();
        int i3 = otherSequence + 91;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    public ComponentData create() {
        int i = 2 % 2;
        int i1 = sequence + 113;
        otherSequence = i1 % 128;
        int i2 = i1 % 2;
        ComponentData data = newData();
        int i3 = sequence + 119;
        otherSequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return data;
    }

    public static ComponentProvider getInstance() {
        int i = 2 % 2;
        int i1 = otherSequence + 1;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            SingletonHolder.getInstance();
            throw null;
        }
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM runs this holder's static initializer only once, the first time it is used. INSTANCE
     * is therefore created lazily, exactly once, with no explicit locking.
     */
    static final class SingletonHolder {
        private static int otherSequence;
        private static final ComponentProvider INSTANCE;
        private static int sequence;

        static {
            sequence = 1;
            INSTANCE = new ComponentProvider();
            int i = otherSequence + 87;
            sequence = i % 128;
            int i1 = i % 2;
        }

        static ComponentProvider getInstance() {
            int i = 2 % 2;
            int i1 = sequence + 35;
            otherSequence = i1 % 128;
            int i2 = i1 % 2;
            ComponentProvider componentProvider = INSTANCE;
            if (i2 != 0) {
                int i3 = 16 / 0;
            }
            return componentProvider;
        }
    }

    public static ComponentData newData() {
        int i = 2 % 2;
        // A new object on every call; callers never receive a shared ComponentData from this
        // factory.
        ComponentData data = new ComponentData();
        int i1 = sequence + 35;
        otherSequence = i1 % 128;
        int i2 = i1 % 2;
        return data;
    }
}
