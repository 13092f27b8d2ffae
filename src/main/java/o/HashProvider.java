/*
 * Dagger factory that produces a new DestinationUrl on each request and hands out one shared
 * factory instance. create returns the holder's INSTANCE, get delegates to provideInstance, and
 * provideInstance calls the static newInstance, which constructs a DestinationUrl with no
 * arguments. The two static counters are shared by all of these paths and rewritten on each call.
 * The nested holder keeps its own pair of counters.
 */
package o;

public final class HashProvider implements dagger.internal.Factory {
    // Counters updated on every call and checked by the branches below.
    private static int step;
    private static int state = 1;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = state + 121;
        step = next % 128;
        if (next % 2 != 0) {
            provideInstance();
            ((Object) null).hashCode();
            throw null;
        }
        DestinationUrl url = provideInstance();
        int after = state + 43;
        step = after % 128;
        if (after % 2 != 0) {
            int fault = 49 / 0;
        }
        return url;
    }

    public HashProvider() {
    }

    public DestinationUrl provideInstance() {
        int zero = 2 % 2;
        int next = step + 103;
        state = next % 128;
        int parity = next % 2;
        // Every call returns a fresh DestinationUrl; nothing is cached at this level.
        DestinationUrl url = newInstance();
        int after = state + 105;
        step = after % 128;
        if (after % 2 != 0) {
            int fault = 87 / 0;
        }
        return url;
    }

    public static HashProvider create() {
        int zero = 2 % 2;
        int next = state + 65;
        step = next % 128;
        int parity = next % 2;
        HashProvider hashProvider = InstanceHolder.getInstance();
        int after = state + 65;
        step = after % 128;
        if (after % 2 != 0) {
            int fault = 93 / 0;
        }
        return hashProvider;
    }

    public static DestinationUrl newInstance() {
        int zero = 2 % 2;
        DestinationUrl url = new DestinationUrl();
        int next = step + 111;
        state = next % 128;
        if (next % 2 == 0) {
            int fault = 6 / 0;
        }
        return url;
    }

    /**
     * Holder whose class initialization runs on first access. Under the JVM's class-initialization
     * rules, INSTANCE is therefore created exactly once, even when several threads call
     * getInstance at the same time.
     */
    static final class InstanceHolder {
        private static int initStep = 1;
        /**
         * Field initializers and the static block run in text order, so initStep is already 1 when
         * the block below reads it.
         */
        private static final HashProvider INSTANCE = new HashProvider();
        private static int initState;

        static {
            int next = initStep + 55;
            initState = next % 128;
            if (next % 2 != 0) {
                int fault = 65 / 0;
            }
        }

        static HashProvider getInstance() {
            int zero = 2 % 2;
            int next = initStep + 79;
            int rest = next % 128;
            initState = rest;
            HashProvider hashProvider;
            if (next % 2 != 0) {
                hashProvider = INSTANCE;
                int fault = 16 / 0;
            } else {
                hashProvider = INSTANCE;
            }
            rest += 81;
            initStep = rest % 128;
            if (rest % 2 == 0) {
                int fault = 16 / 0;
            }
            return hashProvider;
        }
    }
}
