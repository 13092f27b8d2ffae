/*
 * A Dagger factory that assembles a ServiceBundle from seven injected providers. get() calls
 * create(), which takes one value from each Provider and passes them in a fixed order to the
 * static build(), which constructs the bundle. Whether each dependency is new or shared depends on
 * its provider. of() builds the factory with the same argument order as the constructor. The
 * static counters are updated on each call and are shared by all instances.
 */
package o;

import javax.inject.Provider;

public final class FeatureProvider implements dagger.internal.Factory {
    // Counters driving the opaque odd/even branch checks.
    private static int branchCounter = 0;
    private final Provider<Dispatcher> dispatcherProvider;

    private final Provider<FlagSet> flagSetProvider;

    private final Provider<RequestContext> requestContextProvider;
    private static int branchState = 1;

    private final Provider<ActivityLauncher> activityLauncherProvider;

    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<ModuleRegistry> moduleRegistryProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    @Override
    public Object get() {
        try {
            int i2 = (branchCounter + 39) % 128;
            branchState = i2;
            int i3 = i2 % 2;
            try {
                ServiceBundle create = create();
                int i4 = (branchCounter + 71) % 128;
                branchState = i4;
                int i5 = i4 % 2;
                return create;
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    /**
     * The parameter order (dispatcher, request context, launcher, tracker, registry, flags,
     * session) differs from the order the fields are declared in. of(), create() and build() all
     * follow this parameter order, so a new dependency must go in the same position in each.
     */
    public FeatureProvider(Provider<Dispatcher> provider, Provider<RequestContext> provider2, Provider<ActivityLauncher> provider3, Provider<EventTracker> provider4, Provider<ModuleRegistry> provider5, Provider<FlagSet> provider6, Provider<SessionManager> provider7) {
        this.dispatcherProvider = provider;
        this.requestContextProvider = provider2;
        this.activityLauncherProvider = provider3;
        this.eventTrackerProvider = provider4;
        this.moduleRegistryProvider = provider5;
        this.flagSetProvider = provider6;
        this.sessionManagerProvider = provider7;
    }

    public ServiceBundle create() {
        int i2 = (branchCounter + 61) % 128;
        branchState = i2;
        int i3 = i2 % 2;
        // Every provider is queried on each create() call, so each bundle holds the values the
        // providers give at that moment.
        ServiceBundle build = build(this.dispatcherProvider.get(), this.requestContextProvider.get(), this.activityLauncherProvider.get(), this.eventTrackerProvider.get(), this.moduleRegistryProvider.get(), this.flagSetProvider.get(), this.sessionManagerProvider.get());
        int i4 = (branchCounter + 123) % 128;
        branchState = i4;
        if ((i4 % 2 == 0 ? 'K' : '\r') == 'K') {
            try {
                int length = ((Object[]) null).length;
                return build;
            } catch (Throwable th) {
                throw th;
            }
        }
        return build;
    }

    public static FeatureProvider of(Provider<Dispatcher> provider, Provider<RequestContext> provider2, Provider<ActivityLauncher> provider3, Provider<EventTracker> provider4, Provider<ModuleRegistry> provider5, Provider<FlagSet> provider6, Provider<SessionManager> provider7) {
        FeatureProvider featureProvider = new FeatureProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = (branchState + 27) % 128;
        branchCounter = i2;
        int i3 = i2 % 2;
        return featureProvider;
    }

    /**
     * Static, so a ServiceBundle can be built from the seven dependencies without a factory
     * instance; it only constructs the bundle with the arguments in the order given.
     */
    public static ServiceBundle build(Dispatcher dispatcher, RequestContext requestContext, ActivityLauncher activityLauncher, EventTracker eventTracker, ModuleRegistry moduleRegistry, FlagSet flagSet, SessionManager sessionManager) {
        ServiceBundle serviceBundle = new ServiceBundle(dispatcher, requestContext, activityLauncher, eventTracker, moduleRegistry, flagSet, sessionManager);
        int i2 = (branchState + 69) % 128;
        branchCounter = i2;
        int i3 = i2 % 2;
        return serviceBundle;
    }
}
