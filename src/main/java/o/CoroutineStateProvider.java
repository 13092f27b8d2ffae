/*
 * Supplies CoroutineState objects through the ObjectProvider interface. get() delegates to
 * provideState(), which delegates to the static newState(), and newState() constructs a new
 * CoroutineState on each call. create() returns the single provider kept in the nested Holder.
 * Every method also advances two static int fields, counter and index, which are shared by all
 * callers and kept in 0 to 127 by taking each sum modulo 128.
 */
package o;

public final class CoroutineStateProvider implements ObjectProvider {
    /**
     * Static, so it is shared by every instance and call; it starts at 1, while index starts at 0.
     */
    private static int counter = 1;
    private static int index;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = index + 9;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            provideState();
            ((Object) null).hashCode();
            throw null;
        }
        // Starting from counter 1 and index 0 with no earlier calls, get() sets counter to 9,
        // provideState() sets it to 41, newState() sets index to 30, provideState() then sets
        // index to 20, and get() ends with counter at 7.
        CoroutineState state = provideState();
        int i3 = index + 115;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return state;
    }

    public CoroutineState provideState() {
        int i = 2 % 2;
        int i2 = index + 41;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            newState();
            throw null;
        }
        CoroutineState state = newState();
        int i3 = counter + 107;
        index = i3 % 128;
        int i4 = i3 % 2;
        return state;
    }

    public static CoroutineStateProvider create() {
        int i = 2 % 2;
        int i2 = counter + 93;
        index = i2 % 128;
        int i3 = i2 % 2;
        CoroutineStateProvider provider = Holder.instance();
        int i4 = counter + 77;
        index = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provider;
    }

    public static CoroutineState newState() {
        int i = 2 % 2;
        CoroutineState coroutineState = new CoroutineState();
        int i2 = counter + 117;
        index = i2 % 128;
        int i3 = i2 % 2;
        return coroutineState;
    }

    // Holds the shared provider instance.
    static final class Holder {
        private static int counter = 1;
        /**
         * The JVM builds this once, when Holder is first initialized on the first call to
         * instance(), so every create() returns this object.
         */
        private static final CoroutineStateProvider INSTANCE = new CoroutineStateProvider();
        private static int index;

        static {
            int i = counter + 29;
            index = i % 128;
            if (i % 2 != 0) {
                int i2 = 49 / 0;
            }
        }

        static CoroutineStateProvider instance() {
            int i = 2 % 2;
            int i2 = index + 109;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }
}
