/*
 * Supplies Done objects as a dagger.internal.Factory. get() delegates to createDone(), which
 * builds each value through the static newDone(), so the provider itself keeps no Done. One shared
 * DoneProvider is reached through getInstance(), which reads it from the nested InstanceHolder;
 * that class is first loaded and initialized on this access.
 */
package o;

public final class DoneProvider implements dagger.internal.Factory {
    private static int step = 0;
    private static int state = 1;

    @Override
    public Object get() {
        int i = step + 95;
        state = i % 128;
        int i2 = i % 2;
        Done createDone = createDone();
        int i3 = step + 21;
        state = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return createDone;
        }
        throw null;
    }

    public Done createDone() {
        // The outer class never assigns step, so i is always 115 (odd), and the final newDone()
        // call is the one taken; likewise get() computes 21 and getInstance() computes 117, both
        // odd.
        int i = step + 115;
        state = i % 128;
        if (i % 2 == 0) {
            newDone();
            ((Object) null).hashCode();
            throw null;
        }
        return newDone();
    }

    public static DoneProvider getInstance() {
        int i = step + 117;
        state = i % 128;
        if (i % 2 == 0) {
            InstanceHolder.getInstance();
            throw null;
        }
        return InstanceHolder.getInstance();
    }

    public static Done newDone() {
        // A fresh Done is constructed on every call; nothing is cached.
        Done done = new Done();
        int i = step + 107;
        state = i % 128;
        int i2 = i % 2;
        return done;
    }

    static final class InstanceHolder {
        private static int step = 0;
        /**
         * Created once, when InstanceHolder is initialized; JVM class initialization makes that
         * happen a single time.
         */
        private static final DoneProvider INSTANCE = new DoneProvider();
        private static int state = 1;

        static {
            // At class initialization state is still 1, so i is 38, which is even; step becomes 38
            // and initialization completes.
            int i = state + 37;
            step = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        static DoneProvider getInstance() {
            int i = step + 31;
            state = i % 128;
            int i2 = i % 2;
            DoneProvider doneProvider = INSTANCE;
            int i3 = state + 117;
            step = i3 % 128;
            int i4 = i3 % 2;
            return doneProvider;
        }
    }
}
