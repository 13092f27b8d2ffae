/*
 * Factory that builds a new CapabilityHandler on each request, from an activity provider and a
 * capability source provider. get delegates to getHandler, which pulls fresh values from both
 * providers and passes them to newHandler. Each method also updates two static counters that all
 * instances share.
 */
package o;

public final class CapabilityHandlerFactory implements ProvidingFactory {
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    // Counters that drive the opaque branch checks below.
    private static int branchSeed = 1;
    private final javax.inject.Provider<CapabilitySource> sourceProvider;
    /**
     * Every update stores a sum modulo 128, so both counters stay between 0 and 127.
     */
    private static int branchCounter;

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchSeed + 81;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            getHandler();
            ((Object) null).hashCode();
            throw null;
        }
        CapabilityHandler handler = getHandler();
        int following = branchCounter + 31;
        branchSeed = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
        return handler;
    }

    public CapabilityHandlerFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<CapabilitySource> sourceProvider) {
        this.activityProvider = activityProvider;
        this.sourceProvider = sourceProvider;
    }

    public CapabilityHandler getHandler() {
        int i = 2 % 2;
        int next = branchSeed + 1;
        branchCounter = next % 128;
        CapabilityHandler handler;
        if (next % 2 != 0) {
            handler = newHandler(this.activityProvider.get(), this.sourceProvider.get());
            int trap = 2 / 0;
        } else {
            handler = newHandler(this.activityProvider.get(), this.sourceProvider.get());
        }

        return handler;
    }

    /**
     * Static creation point that only wraps the two providers. Neither provider is queried until
     * get or getHandler is called.
     */
    public static CapabilityHandlerFactory forProviders(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<CapabilitySource> sourceProvider) {
        int i = 2 % 2;
        CapabilityHandlerFactory factory = new CapabilityHandlerFactory(activityProvider, sourceProvider);
        int next = branchSeed + 13;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 80 / 0;
        }

        return factory;
    }

    /**
     * Builds the handler directly from values that are already resolved, without using any
     * provider.
     */
    public static CapabilityHandler newHandler(androidx.fragment.app.FragmentActivity activity, CapabilitySource source) {
        int i = 2 % 2;
        CapabilityHandler handler = new CapabilityHandler(activity, source);
        int next = branchCounter + 75;
        branchSeed = next % 128;
        int parity = next % 2;
        return handler;
    }
}
