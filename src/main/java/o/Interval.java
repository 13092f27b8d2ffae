/*
 * Supplies a newly built BufferMemoryChunkPool through get, which goes through createPool to
 * newPool, and hands out one shared Interval through getInstance. That single instance lives in
 * InstanceHolder and is created when the holder class is initialized. Each call updates the static
 * counters, and the % 128 steps keep them in 0..127.
 */
package o;

public final class Interval implements dagger.internal.Factory {
    // Counters that only steer the guard branches below.
    private static int opaqueCounter = 1;
    private static int opaqueState = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueState + 115;
        opaqueCounter = i1 % 128;
        BufferMemoryChunkPool pool;
        if (i1 % 2 == 0) {
            pool = createPool();
            int i2 = 21 / 0;
        } else {
            pool = createPool();
        }
        int i2 = opaqueState + 17;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        return pool;
    }

    public BufferMemoryChunkPool createPool() {
        int i = 2 % 2;
        int i1 = opaqueCounter + 43;
        opaqueState = i1 % 128;
        if (i1 % 2 != 0) {
            newPool();
            throw null;
        }
        BufferMemoryChunkPool newPool = newPool();
        int i2 = opaqueCounter + 51;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return newPool;
    }

    public static Interval getInstance() {
        int i = 2 % 2;
        int i1 = opaqueState + 75;
        opaqueCounter = i1 % 128;
        Interval interval;
        if (i1 % 2 == 0) {
            interval = InstanceHolder.instance();
            int i2 = 70 / 0;
        } else {
            interval = InstanceHolder.instance();
        }
        int i2 = opaqueCounter + 71;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        return interval;
    }

    /**
     * Builds a new pool on every call and caches nothing, so each get that returns yields a
     * distinct pool.
     */
    public static BufferMemoryChunkPool newPool() {
        int i = 2 % 2;
        BufferMemoryChunkPool bufferMemoryChunkPool = new BufferMemoryChunkPool();
        int i1 = opaqueState + 47;
        opaqueCounter = i1 % 128;
        int i2 = i1 % 2;
        return bufferMemoryChunkPool;
    }

    static final class InstanceHolder {
        private static int opaqueCounter = 1;
        /**
         * Created during holder class initialization, which the JVM runs once on the first call to
         * instance(), so getInstance returns the same object every time.
         */
        private static final Interval INSTANCE = new Interval();
        private static int opaqueState;

        static {
            // Runs after the field initializers, so opaqueCounter is still 1 here: 1 + 107 = 108,
            // which leaves opaqueState at 108.
            int i = opaqueCounter + 107;
            opaqueState = i % 128;
            int i1 = i % 2;
        }

        static Interval instance() {
            int i = 2 % 2;
            // Works on a local copy; the static state field is left unchanged.
            int state = InstanceHolder.opaqueState;
            int i1 = state + 63;
            opaqueCounter = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Interval interval = INSTANCE;
            state += 3;
            opaqueCounter = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            return interval;
        }
    }
}
