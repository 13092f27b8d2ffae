/*
 * Supplies FeatureModel objects through Dagger's Factory interface from five injected providers
 * held by the constructor. A get call goes through createValues, which resolves four providers and
 * hands the fifth over still wrapped as a Provider to the static newValues builder. The static
 * create method and the constructor build the same factory, and newValues can be called directly
 * when the dependencies are already at hand. Apart from the two static counters, the factory keeps
 * nothing between calls, so get returns a freshly constructed FeatureModel rather than a cached
 * one.
 */
package o;

public final class DeviceLocationProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<ViewModelFactory<ScreenViewModel>> offsetProvider;
    private final javax.inject.Provider<CommonDependency> textProvider;
    /**
     * Passed on unresolved, so the model receives the provider itself rather than an adapter taken
     * when the factory runs.
     */
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> journalProvider;
    private final javax.inject.Provider<ToolTipPopupStyle> styleProvider;
    private final javax.inject.Provider<SettingsDependency> configProvider;
    // Counters that only steer the odd/even branches below.
    private static int flowState = 1;
    private static int flowIndex;

    /**
     * Dagger's entry point; returns the createValues result typed as Object, since the Factory
     * interface is used raw.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowIndex + 93;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            createValues();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createValues();
    }

    public FeatureModel createValues() {
        int i = 2 % 2;
        int i2 = flowIndex + 29;
        flowState = i2 % 128;
        int i3 = i2 % 2;

        // Java evaluates arguments left to right, so the four providers are queried in field order
        // on every call, and the journal provider is not queried here at all.
        FeatureModel newValues = newValues(this.offsetProvider.get(), this.textProvider.get(), this.journalProvider, this.styleProvider.get(), this.configProvider.get());
        int i4 = flowIndex + 17;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return newValues;
    }

    /**
     * Only stores the providers without calling them, so nothing is looked up until get runs.
     */
    public DeviceLocationProvider(javax.inject.Provider<ViewModelFactory<ScreenViewModel>> provider, javax.inject.Provider<CommonDependency> provider2, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider3, javax.inject.Provider<ToolTipPopupStyle> provider4, javax.inject.Provider<SettingsDependency> provider5) {
        this.offsetProvider = provider;
        this.textProvider = provider2;
        this.journalProvider = provider3;
        this.styleProvider = provider4;
        this.configProvider = provider5;
    }

    /**
     * Static counterpart of the constructor; every call builds a new factory and none is cached.
     */
    public static DeviceLocationProvider create(javax.inject.Provider<ViewModelFactory<ScreenViewModel>> provider, javax.inject.Provider<CommonDependency> provider2, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider3, javax.inject.Provider<ToolTipPopupStyle> provider4, javax.inject.Provider<SettingsDependency> provider5) {
        int i = 2 % 2;
        DeviceLocationProvider deviceLocationProvider = new DeviceLocationProvider(provider, provider2, provider3, provider4, provider5);
        int i2 = flowState + 41;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 43 / 0;
        }
        return deviceLocationProvider;
    }

    /**
     * Does no lookup of its own: the arguments go to the FeatureModel constructor in the order
     * they arrive, with the journal argument still a Provider.
     */
    public static FeatureModel newValues(ViewModelFactory<ScreenViewModel> viewModelFactory, CommonDependency commonDependency, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider, ToolTipPopupStyle tooltippopupstyle, SettingsDependency settingsDependency) {
        int i = 2 % 2;
        FeatureModel deviceLocationWhileInUseProvider = new FeatureModel(viewModelFactory, commonDependency, provider, tooltippopupstyle, settingsDependency);
        int i2 = flowIndex + 51;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return deviceLocationWhileInUseProvider;
    }
}
