/*
 * Acts as a Dagger factory whose get supplies a fresh AsyncHandle: get delegates to loadAsync,
 * which delegates to the static create, so each call builds a new handle rather than reusing one.
 * One shared CacheHolder is reached through current, which reads it from the nested Holder class.
 * The static counter and state ints are shared by every call and every instance, and each update
 * keeps them within 0 to 127 by taking a sum modulo 128.
 */
package o;

public final class CacheHolder implements dagger.internal.Factory {
    /**
     * Static, so all callers share it; for example, with counter at 1, get computes i = 56 and
     * sets state to 56.
     */
    private static int counter = 1;
    private static int state;

    @Override
    public Object get() {
        int i = counter + 55;
        state = i % 128;
        boolean z = i % 2 != 0;
        AsyncHandle loadAsync = loadAsync();
        int i2 = state + 25;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return loadAsync;
    }

    public AsyncHandle loadAsync() {
        int i = state + 51;
        counter = i % 128;
        int i2 = i % 2;
        AsyncHandle create = create();
        int i3 = state + 81;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    public static CacheHolder current() {
        int i = counter + 107;
        state = i % 128;
        int i2 = i % 2;
        CacheHolder holder = Holder.getInstance();
        int i3 = counter + 109;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            Object target = null;
            target.hashCode();
        }
        return holder;
    }

    public static AsyncHandle create() {
        AsyncHandle handle = new AsyncHandle();
        int i = state + 105;
        counter = i % 128;
        int i2 = i % 2;
        return handle;
    }

    // Lazily created shared instance.
    static final class Holder {
        private static int counter;
        private static final CacheHolder instance = new CacheHolder();
        private static int state = 1;

        static {
            int i = counter + 9;
            state = i % 128;
            int i1 = i % 2;
        }

        static CacheHolder getInstance() {
            int i = state + 95;
            counter = i % 128;
            int i2 = i % 2;
            CacheHolder cacheHolder = instance;
            int i3 = state + 67;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return cacheHolder;
        }
    }
}
