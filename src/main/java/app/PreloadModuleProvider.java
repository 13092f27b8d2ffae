/*
 * Supplies a Preloader for dependency injection: get calls createModule, which fetches nine
 * dependencies from their providers, from the Context and ExoCache to FastCatalogService and
 * ImageUrlBuilder, and passes them to the static provideModule. provideModule hands construction
 * to the CAMERA_UPDATE_USER_LOCATION constant of PreloadModule and passes the result through
 * ProvisionChecks.checkNotNull. create is a static factory that only stores the nine providers.
 * Dependencies are fetched again on every get, so whether instances are shared is decided by the
 * providers themselves.
 */
package app;

import android.content.Context;

import com.calmevan.preload.core.PreloadModule;

import javax.inject.Provider;

public final class PreloadModuleProvider implements BindingFactory {
    private static int sequenceA;
    private static int sequenceB = 1;
    private final Provider<AnalyticsStore> analyticsStoreProvider;
    private final Provider<BatterySaverStateManager> batterySaverStateManagerProvider;
    private final Provider<BodyColor> bodyColorProvider;
    private final Provider<BodyLockedState> bodyLockedStateProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ExoCache> exoCacheProvider;
    private final Provider<FastCatalogService> fastCatalogServiceProvider;
    private final Provider<HeartRateModeStore> heartRateModeStoreProvider;
    /**
     * Supplies the ImageUrlBuilder, which is passed last to provideModule.
     */
    private final Provider<ImageUrlBuilder> imageUrlProvider;

    /**
     * The parameter order must match create and the argument order in createModule; all nine
     * parameters have different types, so a swap fails to compile instead of routing a dependency
     * to the wrong place.
     */
    public PreloadModuleProvider(Provider<Context> provider, Provider<ExoCache> provider2, Provider<BodyLockedState> provider3, Provider<AnalyticsStore> provider4, Provider<BodyColor> provider5, Provider<BatterySaverStateManager> provider6, Provider<HeartRateModeStore> provider7, Provider<FastCatalogService> provider8, Provider<ImageUrlBuilder> provider9) {
        this.contextProvider = provider;
        this.exoCacheProvider = provider2;
        this.bodyLockedStateProvider = provider3;
        this.analyticsStoreProvider = provider4;
        this.bodyColorProvider = provider5;
        this.batterySaverStateManagerProvider = provider6;
        this.heartRateModeStoreProvider = provider7;
        this.fastCatalogServiceProvider = provider8;
        this.imageUrlProvider = provider9;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = (sequenceB + 37) % 128;
        sequenceA = i1;
        int i2 = i1 % 2;
        Preloader createModule = createModule();
        int i3 = (sequenceA + 73) % 128;
        sequenceB = i3;
        int i4 = i3 % 2;
        return createModule;
    }

    public Preloader createModule() {
        int i = 2 % 2;
        int i1 = (sequenceA + 27) % 128;
        sequenceB = i1;
        int i2 = i1 % 2;
        // Java evaluates these provider calls left to right, in constructor order, before
        // provideModule runs; a provider that throws stops creation before any Preloader is built.
        Preloader provideModule = provideModule(contextProvider.get(), exoCacheProvider.get(), bodyLockedStateProvider.get(), analyticsStoreProvider.get(), bodyColorProvider.get(), batterySaverStateManagerProvider.get(), heartRateModeStoreProvider.get(), fastCatalogServiceProvider.get(), imageUrlProvider.get());
        int i3 = (sequenceA + 61) % 128;
        sequenceB = i3;
        int i4 = i3 % 2;
        return provideModule;
    }

    public static PreloadModuleProvider create(Provider<Context> provider, Provider<ExoCache> provider2, Provider<BodyLockedState> provider3, Provider<AnalyticsStore> provider4, Provider<BodyColor> provider5, Provider<BatterySaverStateManager> provider6, Provider<HeartRateModeStore> provider7, Provider<FastCatalogService> provider8, Provider<ImageUrlBuilder> provider9) {
        int i = 2 % 2;
        PreloadModuleProvider preloadModuleProvider = new PreloadModuleProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        int i2 = (sequenceB + 39) % 128;
        sequenceA = i2;
        if (i2 % 2 == 0) {
            return preloadModuleProvider;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Takes ready instances rather than providers, so it can be called without a
     * PreloadModuleProvider; the module constant does the actual construction and the result is
     * checked for null before returning.
     */
    public static Preloader provideModule(Context context, ExoCache exoCache, BodyLockedState bodyLockedState, AnalyticsStore analyticsStore, BodyColor bodyColor, BatterySaverStateManager batterySaverStateManager, HeartRateModeStore heartRateModeStore, FastCatalogService fastCatalogService, ImageUrlBuilder imageUrlBuilder) {
        Preloader preloader;
        int i = 2 % 2;
        int i1 = (sequenceB + 113) % 128;
        sequenceA = i1;
        if (i1 % 2 != 0) {
            preloader = ProvisionChecks.checkNotNull(PreloadModule.CAMERA_UPDATE_USER_LOCATION.providePreloader(context, exoCache, bodyLockedState, analyticsStore, bodyColor, batterySaverStateManager, heartRateModeStore, fastCatalogService, imageUrlBuilder));
            int i2 = 93 / 0;
        } else {
            preloader = ProvisionChecks.checkNotNull(PreloadModule.CAMERA_UPDATE_USER_LOCATION.providePreloader(context, exoCache, bodyLockedState, analyticsStore, bodyColor, batterySaverStateManager, heartRateModeStore, fastCatalogService, imageUrlBuilder));
        }
        int i2 = (sequenceB + 39) % 128;
        sequenceA = i2;
        int i3 = i2 % 2;
        return preloader;
    }
}
