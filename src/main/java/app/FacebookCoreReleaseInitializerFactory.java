/*
 * Hands out new FacebookCoreReleaseInitializer objects, while the factory itself is a single
 * shared instance kept in a lazily loaded holder class. create() returns that shared factory
 * through Holder.instance(). get() and createResult() delegate to
 * provideFacebookCoreReleaseInitializer, which constructs a fresh initializer on every call, so
 * initializers are never cached. The static counters are shared by all callers.
 */
package app;

public final class FacebookCoreReleaseInitializerFactory implements InstanceProvider {

    // Opaque branch counters.
    private static int guardState;
    private static int guardCounter = 1;

    /**
     * Initialization-on-demand holder: the JVM builds INSTANCE when Holder is first used, which is
     * the first create() call, and class initialization runs only once.
     */
    private static final class Holder {
        private static int holderState;
        /**
         * The factory has no instance fields, so this one object can serve every caller of
         * create().
         */
        private static final FacebookCoreReleaseInitializerFactory INSTANCE = new FacebookCoreReleaseInitializerFactory();
        private static int holderCounter = 1;

        static {
            int next = holderState + 1;
            holderCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 88 / 0;
            }
        }

        static FacebookCoreReleaseInitializerFactory instance() {
            int zero = 2 % 2;
            int next = holderState + 1;
            int wrapped = next % 128;
            holderCounter = wrapped;
            if (next % 2 == 0) {
                throw null;
            }
            FacebookCoreReleaseInitializerFactory instance = INSTANCE;
            wrapped += 95;
            holderState = wrapped % 128;
            if (wrapped % 2 != 0) {
                throw null;
            }
            return instance;
        }
    }

    @Override
    public final Object get() {
        int zero = 2 % 2;
        int next = guardCounter + 23;
        guardState = next % 128;
        if (next % 2 != 0) {
            createResult();
            ((Object) null).hashCode();
            throw null;
        }
        return createResult();
    }

    /**
     * Returns the typed initializer; get() exposes the same kind of value as Object to satisfy
     * InstanceProvider.
     */
    public final FacebookCoreReleaseInitializer createResult() {
        int zero = 2 % 2;
        int next = guardCounter + 13;
        guardState = next % 128;
        int parity = next % 2;
        FacebookCoreReleaseInitializer initializer = provideFacebookCoreReleaseInitializer();
        int after = guardCounter + 83;
        guardState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return initializer;
    }

    public static FacebookCoreReleaseInitializerFactory create() {
        int zero = 2 % 2;
        int next = guardCounter + 75;
        guardState = next % 128;
        int parity = next % 2;
        FacebookCoreReleaseInitializerFactory instance = Holder.instance();
        int after = guardCounter + 101;
        guardState = after % 128;
        int afterParity = after % 2;
        return instance;
    }

    /**
     * Allocates a new initializer on each call; nothing is stored or reused here.
     */
    public static FacebookCoreReleaseInitializer provideFacebookCoreReleaseInitializer() {
        int zero = 2 % 2;
        FacebookCoreReleaseInitializer initializer = new FacebookCoreReleaseInitializer();
        int next = guardCounter + 119;
        guardState = next % 128;
        int parity = next % 2;
        return initializer;
    }
}
