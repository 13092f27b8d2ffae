/*
 * Supplies ApplicationSoSource objects. get() calls createSource(), which calls newSource(), so
 * every call through either path builds a new ApplicationSoSource and nothing is cached. The
 * provider itself is held once in SingletonHolder and reached through getInstance(). Each method
 * also rewrites the shared static counters, always reduced modulo 128, so they stay in the range 0
 * to 127.
 */
package app;

public final class ApplicationSoSourceProvider implements InstanceSupplier {
    // Counters feeding the opaque branch checks below.
    private static int flowCounter;
    private static int flowSeed = 1;

    @Override
    public Object get() {
        int i = flowCounter + 31;
        flowSeed = i % 128;
        ApplicationSoSource source = createSource();
        if (i % 2 == 0) {
            int trap = 58 / 0;
        }
        int next = flowCounter + 23;
        flowSeed = next % 128;
        int parity = next % 2;
        return source;
    }

    public ApplicationSoSourceProvider() {
    }

    /**
     * Delegates to the static newSource(), so callers holding an instance and callers using the
     * static method get equal results.
     */
    public ApplicationSoSource createSource() {
        int i = flowSeed + 25;
        flowCounter = i % 128;
        ApplicationSoSource source = newSource();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowCounter + 29;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return source;
    }

    /**
     * Every call returns the same provider, because SingletonHolder.INSTANCE is created only once,
     * when the JVM initializes the holder class.
     */
    public static ApplicationSoSourceProvider getInstance() {
        int i = flowCounter + 59;
        flowSeed = i % 128;
        ApplicationSoSourceProvider provider = SingletonHolder.instance();
        if (i % 2 == 0) {
            int trap = 37 / 0;
        }
        return provider;
    }

    public static ApplicationSoSource newSource() {
        ApplicationSoSource source = new ApplicationSoSource();
        int i = flowSeed + 121;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return source;
    }

    /**
     * The JVM initializes this nested class the first time instance() reaches it, so INSTANCE is
     * built lazily and exactly once.
     */
    static final class SingletonHolder {
        private static int holderCounter;
        private static int holderSeed = 1;
        /**
         * Created before the static block below runs, because static initializers execute in the
         * order they appear in the source.
         */
        private static final ApplicationSoSourceProvider INSTANCE = new ApplicationSoSourceProvider();

        static {
            int i = holderCounter + 5;
            holderSeed = i % 128;
            int parity = i % 2;
        }

        static ApplicationSoSourceProvider instance() {
            int i = holderCounter + 91;
            holderSeed = i % 128;
            ApplicationSoSourceProvider provider = INSTANCE;
            if (i % 2 == 0) {
                int trap = 15 / 0;
            }
            int next = holderSeed + 13;
            holderCounter = next % 128;
            int parity = next % 2;
            return provider;
        }
    }
}
