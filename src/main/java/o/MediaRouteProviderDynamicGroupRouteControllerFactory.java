/*
 * get hands off to the instance createAdapter, which reads the provider once and calls the static
 * createAdapter with the held module. In this class, that static method is the only caller of
 * providePlatformType, and its result goes through ProvisionChecks.checkNotNull. The static create
 * only builds a factory and calls nothing on its arguments. Any Throwable raised inside the static
 * method, checked or unchecked, leaves it unchanged through rethrow. All instances share the
 * static counters.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import com.calmevan.callisto.utils.PlatformTypeProvider;

/**
 * Builds a shared.PlatformType from the held AppModule and a PlatformTypeProvider fetched
 * on each call.
 */
public final class MediaRouteProviderDynamicGroupRouteControllerFactory implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int branchState = 1;
    private static int branchCounter;
    /**
     * Both fields are final and set once in the constructor, so a factory keeps the same module
     * and provider for its whole life. Only the static counters change between calls.
     */
    private final AppModule module;
    private final javax.inject.Provider<PlatformTypeProvider> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = branchCounter + 67;
        branchState = step % 128;
        int parity = step % 2;
        shared.PlatformType createAdapter = createAdapter();
        int next = branchCounter + 11;
        branchState = next % 128;
        int rest = next % 2;
        return createAdapter;
    }

    public MediaRouteProviderDynamicGroupRouteControllerFactory(AppModule appModule, javax.inject.Provider<PlatformTypeProvider> provider) {
        this.module = appModule;
        this.provider = provider;
    }

    public shared.PlatformType createAdapter() {
        int zero = 2 % 2;
        int step = branchCounter + 61;
        branchState = step % 128;
        int parity = step % 2;
        shared.PlatformType createAdapter = createAdapter(this.module, this.provider.get());
        int next = branchCounter + 55;
        branchState = next % 128;
        int rest = next % 2;
        return createAdapter;
    }

    public static MediaRouteProviderDynamicGroupRouteControllerFactory create(AppModule appModule, javax.inject.Provider<PlatformTypeProvider> provider) {
        int zero = 2 % 2;
        MediaRouteProviderDynamicGroupRouteControllerFactory mediaRouteProviderDynamicGroupRouteControllerFactory = new MediaRouteProviderDynamicGroupRouteControllerFactory(appModule, provider);
        int step = branchCounter + 69;
        branchState = step % 128;
        int parity = step % 2;
        return mediaRouteProviderDynamicGroupRouteControllerFactory;
    }

    public static shared.PlatformType createAdapter(AppModule appModule, PlatformTypeProvider platformTypeProvider) {
        // The try covers providePlatformType and the null check alike, so whatever either one
        // throws reaches the catch.
        try {
            int zero = 2 % 2;
            int step = branchCounter + 97;
            branchState = step % 128;
            int parity = step % 2;
            Object[] args = new Object[2];
            shared.PlatformType kotshiPolarisTagJsonAdapter;
            if (parity == 0) {
                args[0] = appModule;
                args[1] = platformTypeProvider;
                kotshiPolarisTagJsonAdapter = ProvisionChecks.checkNotNull(appModule.providePlatformType(platformTypeProvider));
                int trap = 62 / 0;
            } else {
                args[0] = appModule;
                args[1] = platformTypeProvider;
                kotshiPolarisTagJsonAdapter = ProvisionChecks.checkNotNull(appModule.providePlatformType(platformTypeProvider));
            }
            return kotshiPolarisTagJsonAdapter;
        } catch (Throwable error) {
            // Written as throw so the method needs no return after the catch. rethrow itself
            // always throws, so no value is ever returned here.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails, and a checked exception escapes
        // without any throws clause on the callers.
        throw (T) thrown;
    }
}
