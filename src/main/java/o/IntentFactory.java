/*
 * A factory that hands out a new ProvidedIntent on each get(), going through newIntent() to the
 * static createIntent(). The factory itself is a singleton: the public getInstance() forwards to
 * the nested SingletonHolder, whose static initializer builds the single IntentFactory. The outer
 * and the nested class each keep their own static state and seed counters.
 */
package o;

public final class IntentFactory implements dagger.internal.Factory {
    // Counters feeding the opaque branch conditions below.
    private static int seed = 1;
    private static int state;

    /**
     * Lazy-holder idiom: the JVM runs this class's static block once, with thread-safe class
     * initialization, the first time getInstance() touches the holder.
     */
    static final class SingletonHolder {
        private static int state;
        private static final IntentFactory INSTANCE;
        private static int seed;

        static {
            seed = 1;
            INSTANCE = new IntentFactory();
            seed = (state + 71) % 128;
        }

        static IntentFactory getInstance() {
            seed = (state + 115) % 128;
            IntentFactory intentFactory = INSTANCE;
            int i = state + 23;
            seed = i % 128;
            if (i % 2 == 0) {
                int i2 = 67 / 0;
            }
            return intentFactory;
        }
    }

    public static IntentFactory getInstance() {
        state = (seed + 61) % 128;
        // Each call returns the same INSTANCE, so all callers share one factory and its counters.
        IntentFactory instance = SingletonHolder.getInstance();
        state = (seed + 97) % 128;
        return instance;
    }

    @Override
    public Object get() {
        ProvidedIntent intent;
        int i = seed + 77;
        state = i % 128;
        if (i % 2 == 0) {
            intent = newIntent();
        } else {
            intent = newIntent();
            ((Object) null).hashCode();
        }
        int i2 = state + 81;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return intent;
    }

    public final ProvidedIntent newIntent() {
        ProvidedIntent createIntent;
        int i = state + 77;
        seed = i % 128;
        if (i % 2 != 0) {
            createIntent = createIntent();
        } else {
            createIntent = createIntent();
            ((Object) null).hashCode();
        }
        state = (seed + 77) % 128;
        return createIntent;
    }

    public static ProvidedIntent createIntent() {
        // Builds a fresh ProvidedIntent with no arguments on every call, so get() never returns a
        // shared intent.
        ProvidedIntent intent = new ProvidedIntent();
        seed = (state + 7) % 128;
        return intent;
    }
}
