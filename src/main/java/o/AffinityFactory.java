/*
 * Builds FilterSettings objects from five injected dependencies and hands them out through the
 * AccessProvider get() method. create makes the factory, createSettings takes one value from each
 * provider and passes them to the static newSettings, and get delegates to createSettings. Two
 * static counters are shared by every instance. Each call rewrites one counter from the other plus
 * a constant, modulo 128.
 */
package o;

public final class AffinityFactory implements AccessProvider {
    /**
     * Every write takes % 128, so both counters stay between 0 and 127; counter starts at 1 and
     * otherCounter at 0.
     */
    private static int counter = 1;
    private static int otherCounter;
    /**
     * Providers are only stored; none is asked for a value until createSettings runs, so a null
     * provider fails there and not at construction.
     */
    private final javax.inject.Provider<SnapHelperFactory> snapHelperProvider;
    private final javax.inject.Provider<FilterToggleInjector> filterProvider;
    private final javax.inject.Provider<CameraAnimatorType> typeProvider;
    private final javax.inject.Provider<ResponseUrl> urlProvider;
    private final javax.inject.Provider<WebSettingsBoundaryInterface> settingsProvider;

    /**
     * Only builds the factory, then sets counter to (otherCounter + 31) % 128; with otherCounter
     * still 0 that gives 31.
     */
    public static AffinityFactory create(javax.inject.Provider<SnapHelperFactory> snapHelperProvider,
            javax.inject.Provider<FilterToggleInjector> filterProvider,
            javax.inject.Provider<CameraAnimatorType> typeProvider,
            javax.inject.Provider<ResponseUrl> urlProvider,
            javax.inject.Provider<WebSettingsBoundaryInterface> settingsProvider) {
        int zero = 2 % 2;
        AffinityFactory instance = new AffinityFactory(snapHelperProvider, filterProvider, typeProvider,
                urlProvider, settingsProvider);
        int updated = otherCounter + 31;
        counter = updated % 128;
        int parity = updated % 2;
        return instance;
    }

    /**
     * Passes the five values to the FilterSettings constructor in the same order without checking
     * them, then sets otherCounter to (counter + 29) % 128, for example 31 + 29 = 60.
     */
    public static FilterSettings newSettings(SnapHelperFactory snapHelperFactory,
            FilterToggleInjector filterToggleInjector,
            CameraAnimatorType cameraAnimatorType, ResponseUrl responseUrl,
            WebSettingsBoundaryInterface webSettingsBoundaryInterface) {
        int zero = 2 % 2;
        FilterSettings instance = new FilterSettings(snapHelperFactory,
                filterToggleInjector, cameraAnimatorType, responseUrl,
                webSettingsBoundaryInterface);
        int updated = counter + 29;
        otherCounter = updated % 128;
        if (updated % 2 != 0) {
            throw null;
        }
        return instance;
    }

    public AffinityFactory(javax.inject.Provider<SnapHelperFactory> snapHelperProvider,
            javax.inject.Provider<FilterToggleInjector> filterProvider,
            javax.inject.Provider<CameraAnimatorType> typeProvider,
            javax.inject.Provider<ResponseUrl> urlProvider,
            javax.inject.Provider<WebSettingsBoundaryInterface> settingsProvider) {
        this.snapHelperProvider = snapHelperProvider;
        this.filterProvider = filterProvider;
        this.typeProvider = typeProvider;
        this.urlProvider = urlProvider;
        this.settingsProvider = settingsProvider;
    }

    public FilterSettings createSettings() {
        int zero = 2 % 2;
        int updated = counter + 1;
        otherCounter = updated % 128;
        int parity = updated % 2;
        // Arguments are evaluated left to right, so the providers are asked in field order, and an
        // exception from one stops the later ones from being asked.
        FilterSettings instance = newSettings(this.snapHelperProvider.get(), this.filterProvider.get(),
                this.typeProvider.get(), this.urlProvider.get(), this.settingsProvider.get());
        int updated2 = otherCounter + 119;
        counter = updated2 % 128;
        if (updated2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Returns the createSettings result typed as Object, so callers must cast it to
     * FilterSettings.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int updated = otherCounter + 49;
        counter = updated % 128;
        int parity = updated % 2;
        FilterSettings settings = createSettings();
        int updated2 = counter + 113;
        otherCounter = updated2 % 128;
        if (updated2 % 2 != 0) {
            int i = 49 / 0;
        }
        return settings;
    }
}
