/*
 * Supplies Adapter objects through the BindingFactory get() method and exposes one shared factory
 * through instance(). get() calls newAdapter(), which calls createAdapter(), and createAdapter()
 * builds a new Adapter on every call, so callers never share an Adapter through this class. The
 * shared factory lives in the nested InstanceHolder. Its INSTANCE is created when that class is
 * first initialised, which here happens on the first instance() call. Both classes keep their own
 * pair of static int counters, and each update stores a sum reduced modulo 128.
 */
package app;

public final class AdapterFactory implements BindingFactory {
    // Counters that drive the obfuscation branches.
    private static int countA = 1;
    private static int countB;

    /**
     * Holds the single AdapterFactory. Its countA and countB shadow the outer class's counters, so
     * updates made here never touch AdapterFactory.countA or countB.
     */
    static final class InstanceHolder {
        private static int countA = 1;
        private static final AdapterFactory INSTANCE = new AdapterFactory();
        private static int countB;

        static {
            int i = countA + 53;
            countB = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static AdapterFactory getInstance() {
            int i = 2 % 2;
            int i2 = countA + 77;
            int i3 = i2 % 128;
            countB = i3;
            if (i2 % 2 != 0) {
                throw null;
            }
            AdapterFactory instance = INSTANCE;
            i3 += 123;
            // Reducing modulo 128 keeps the counter in 0..127. For example, with countA at 1, i2
            // and i3 are 78, then i3 becomes 201 and countA becomes 201 % 128 = 73.
            countA = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return instance;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = countB + 123;
        countA = i2 % 128;
        if (i2 % 2 == 0) {
            newAdapter();
            throw null;
        }
        Adapter newAdapter = newAdapter();
        int i3 = countA + 33;
        countB = i3 % 128;
        int i4 = i3 % 2;
        return newAdapter;
    }

    /**
     * Delegates to the static createAdapter(), so each call returns a distinct Adapter.
     */
    public Adapter newAdapter() {
        int i = 2 % 2;
        int i2 = countA + 13;
        countB = i2 % 128;
        if (i2 % 2 != 0) {
            Adapter createAdapter = createAdapter();
            throw null;
        }
        Adapter createAdapter2 = createAdapter();
        int i3 = countA + 71;
        countB = i3 % 128;
        int i4 = i3 % 2;
        return createAdapter2;
    }

    public static AdapterFactory instance() {
        int i = 2 % 2;
        int i2 = countB + 71;
        countA = i2 % 128;
        int i3 = i2 % 2;
        AdapterFactory factory = InstanceHolder.getInstance();
        int i4 = countB + 95;
        countA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 87 / 0;
        }
        return factory;
    }

    /**
     * Static, so it works without a factory instance. The Adapter is built before the counter
     * update, which does not change it.
     */
    public static Adapter createAdapter() {
        int i = 2 % 2;
        Adapter adapter = new Adapter();
        int i2 = countA + 101;
        countB = i2 % 128;
        int i3 = i2 % 2;
        return adapter;
    }
}
