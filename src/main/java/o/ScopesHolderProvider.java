/*
 * Singleton factory that returns a new ScopesHolderForClass on each request. get delegates to
 * newScopesHolder, which calls the static createScopesHolder to construct one with no arguments.
 * The shared factory comes from instance(), which reads Holder.INSTANCE. Because of the JVM's
 * class-initialisation rules, that instance is created once, even when several threads make the
 * first call at the same time.
 */
package o;

import dagger.internal.Factory;

public final class ScopesHolderProvider implements Factory {
    /**
     * Static counters shared by all callers. Each step adds a constant and reduces the result
     * modulo 128; for example, counterB 1 plus 81 gives counterA 82.
     */
    private static int counterA;
    private static int counterB = 1;

    @Override
    public Object get() {
        int guard = 2 % 2;
        int counter = counterB + 81;
        counterA = counter % 128;
        int bit = counter % 2;
        ScopesHolderForClass shfc = newScopesHolder();
        int counter2 = counterA + 105;
        counterB = counter2 % 128;
        if (counter2 % 2 == 0) {
            int i = 76 / 0;
        }
        return shfc;
    }

    public ScopesHolderForClass newScopesHolder() {
        int guard = 2 % 2;
        int counter = counterA + 125;
        counterB = counter % 128;
        int bit = counter % 2;
        // No state is kept between calls, so each call yields a distinct object that does not
        // depend on earlier calls.
        ScopesHolderForClass shfc = createScopesHolder();
        if (bit == 0) {
            int i = 25 / 0;
        }
        return shfc;
    }

    /**
     * Returns the same factory object on every call, although each ScopesHolderForClass that it
     * produces is newly constructed.
     */
    public static ScopesHolderProvider instance() {
        int guard = 2 % 2;
        int counter = counterA + 29;
        counterB = counter % 128;
        int bit = counter % 2;
        ScopesHolderProvider provider = Holder.instance();
        int counter2 = counterB + 45;
        counterA = counter2 % 128;
        if (counter2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provider;
    }

    public static ScopesHolderForClass createScopesHolder() {
        int guard = 2 % 2;
        ScopesHolderForClass shfc = new ScopesHolderForClass();
        int counter = counterA + 51;
        counterB = counter % 128;
        if (counter % 2 != 0) {
            return shfc;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    // Holds the shared instance, created when this class is first loaded.
    static final class Holder {
        private static int counter = 1;
        /**
         * Built during Holder's static initialisation, which runs on the first call to
         * Holder.instance(), not when the outer class loads.
         */
        private static final ScopesHolderProvider INSTANCE = new ScopesHolderProvider();
        private static int counterC;

        static {
            int i = counter + 53;
            counterC = i % 128;
            int i2 = i % 2;
        }

        static ScopesHolderProvider instance() {
            int guard = 2 % 2;
            int counter2 = counter + 85;
            counterC = counter2 % 128;
            int bit = counter2 % 2;
            ScopesHolderProvider provider = INSTANCE;
            if (bit != 0) {
                int i = 66 / 0;
            }
            return provider;
        }
    }
}
