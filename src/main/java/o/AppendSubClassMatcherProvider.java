/*
 * Supplies SubClassMatcher objects through a Dagger factory that is itself shared as one instance.
 * instance() hands out the single provider held by the nested Holder class. get() delegates to
 * createMatcher(), which calls the static newMatcher(), so every call builds a fresh
 * SubClassMatcher rather than reusing one. The provider has no instance fields, so the shared
 * instance carries no per-call state of its own.
 */
package o;

public final class AppendSubClassMatcherProvider implements dagger.internal.Factory {
    // Parity counters; some paths below throw depending on their value.
    private static int guard = 1;
    private static int mask;

    /**
     * Holds the lone provider. Java initializes Holder only when getInstance() is first reached,
     * so INSTANCE is built lazily and only once per class loader.
     */
    static final class Holder {
        private static int guard = 1;
        private static final AppendSubClassMatcherProvider INSTANCE = new AppendSubClassMatcherProvider();
        private static int mask;

        static {
            int i = guard + 47;
            mask = i % 128;
            if (i % 2 != 0) {
                int i2 = 48 / 0;
            }
        }

        static AppendSubClassMatcherProvider getInstance() {
            int i = guard + 29;
            mask = i % 128;
            AppendSubClassMatcherProvider instance = INSTANCE;
            int i2 = mask + 45;
            guard = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
            }
            return instance;
        }
    }

    /**
     * Dagger entry point. It returns a newly built matcher on each call, not a cached one.
     */
    @Override
    public Object get() {
        int i = mask + 15;
        guard = i % 128;
        SubClassMatcher matcher = createMatcher();
        if (i % 2 == 0) {
            int i2 = 86 / 0;
        }
        int i3 = mask + 89;
        guard = i3 % 128;
        return matcher;
    }

    /**
     * Returns the same provider object on every call by going through Holder.
     */
    public static AppendSubClassMatcherProvider instance() {
        int i = guard + 109;
        mask = i % 128;
        AppendSubClassMatcherProvider provider = Holder.getInstance();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = mask + 121;
        guard = i2 % 128;
        return provider;
    }

    public SubClassMatcher createMatcher() {
        int i = guard + 9;
        mask = i % 128;
        SubClassMatcher matcher = newMatcher();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = guard + 111;
        mask = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return matcher;
    }

    /**
     * Constructs the matcher directly. createMatcher() routes through here, so construction lives
     * in one place.
     */
    public static SubClassMatcher newMatcher() {
        SubClassMatcher matcher = new SubClassMatcher();
        int i = guard + 75;
        mask = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return matcher;
    }
}
