/*
 * Dagger factory that returns a new ReduceResult on every get. The factory itself is a single
 * instance held in a nested holder class and created lazily.
 */
package o;

public final class ReduceResultProvider implements dagger.internal.Factory {
    private static int flag = 1;
    private static int slot;

    /**
     * Each get runs create, which runs newResult, so every caller receives its own ReduceResult
     * and nothing is shared between them.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = slot + 99;
        flag = i2 % 128;
        if (i2 % 2 == 0) {
            ReduceResult create = create();
            throw null;
        }
        ReduceResult create2 = create();
        int i3 = slot + 95;
        flag = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 52 / 0;
        }
        return create2;
    }

    /**
     * Instance-level path to newResult; it uses no field of this factory.
     */
    public ReduceResult create() {
        int i = 2 % 2;
        int i2 = flag + 103;
        slot = i2 % 128;
        int i3 = i2 % 2;
        ReduceResult newResult = newResult();
        int i4 = slot + 97;
        flag = i4 % 128;
        int i5 = i4 % 2;
        return newResult;
    }

    /**
     * Returns the one instance held by InstanceHolder. The JVM initializes that class, and so
     * builds INSTANCE, on first use, and class initialization is thread-safe.
     */
    public static ReduceResultProvider getInstance() {
        int i = 2 % 2;
        int i2 = flag + 53;
        slot = i2 % 128;
        int i3 = i2 % 2;
        ReduceResultProvider reduceResultProvider = InstanceHolder.getInstance();
        int i4 = slot + 59;
        flag = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return reduceResultProvider;
    }

    /**
     * Static, so no factory instance is needed; it calls the no-argument ReduceResult constructor.
     */
    public static ReduceResult newResult() {
        int i = 2 % 2;
        ReduceResult reduceResult = new ReduceResult();
        int i2 = flag + 115;
        slot = i2 % 128;
        int i3 = i2 % 2;
        return reduceResult;
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built when this nested class is first
     * initialized, not when ReduceResultProvider loads.
     */
    static final class InstanceHolder {
        private static final ReduceResultProvider INSTANCE = new ReduceResultProvider();
        private static int slot;
        private static int state = 1;

        static {
            int i = slot + 33;
            state = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
        }

        static ReduceResultProvider getInstance() {
            int i = 2 % 2;
            int i2 = state + 37;
            slot = i2 % 128;
            int i3 = i2 % 2;
            ReduceResultProvider instance = INSTANCE;
            if (i3 != 0) {
                int i4 = 21 / 0;
            }
            return instance;
        }
    }
}
