/*
 * Builds an AcceptTermsDependencies bundle from six injected providers. get calls createFrame,
 * which takes one instance from each provider and passes them to the static newFrame, which only
 * calls the bundle's constructor. The static create builds a factory from the same six providers.
 * Each method also advances the two static counters, which all instances share, so the branch
 * taken in get and createFrame depends on every earlier call in the process.
 */
package o;

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel;

public final class AcceptTermsDependenciesFactory implements ObjectFactory {
    // Call counters; their parity picks the branches below.
    private static int sIndex = 0;
    private static int sIndexAlt = 1;
    /**
     * The providers are read again on every createFrame call, so each bundle holds whatever its
     * providers hand out at that moment.
     */
    private final javax.inject.Provider<TabUnselectedHandler> unselectedProvider;
    private final javax.inject.Provider<ViewModelSource<AcceptTermsFragmentViewModel>> offsetProvider;
    private final javax.inject.Provider<RetryManager> managerProvider;
    private final javax.inject.Provider<UriSource> uriProvider;
    private final javax.inject.Provider<HeaderTextSource> textProvider;
    private final javax.inject.Provider<NoHeartRateZoneView> viewProvider;

    @Override
    public Object get() {
        // Worked example from the initial counters (sIndex 0, sIndexAlt 1): create sets sIndex to
        // (1 + 65) % 128 = 66, then here i2 is 66 + 53 = 119, which is odd, so the first branch
        // returns the bundle.
        int i = 2 % 2;
        int i2 = sIndex + 53;
        sIndexAlt = i2 % 128;
        if (i2 % 2 != 0) {
            return createFrame();
        }
        createFrame();
        throw null;
    }

    /**
     * The parameters run from the view-model source to the tab-unselected handler, the order that
     * create and newFrame also use, though the fields are declared in a different order.
     */
    public AcceptTermsDependenciesFactory(javax.inject.Provider<ViewModelSource<AcceptTermsFragmentViewModel>> provider, javax.inject.Provider<RetryManager> provider2, javax.inject.Provider<UriSource> provider3, javax.inject.Provider<HeaderTextSource> provider4, javax.inject.Provider<NoHeartRateZoneView> provider5, javax.inject.Provider<TabUnselectedHandler> provider6) {
        this.offsetProvider = provider;
        this.managerProvider = provider2;
        this.uriProvider = provider3;
        this.textProvider = provider4;
        this.viewProvider = provider5;
        this.unselectedProvider = provider6;
    }

    public AcceptTermsDependencies createFrame() {
        int i = 2 % 2;
        int i2 = sIndex + 107;
        sIndexAlt = i2 % 128;
        int i3 = i2 % 2;
        // The providers are asked in newFrame's parameter order, so if one throws, the providers
        // after it are never queried and no bundle is built.
        AcceptTermsDependencies newFrame = newFrame(this.offsetProvider.get(), this.managerProvider.get(), this.uriProvider.get(), this.textProvider.get(), this.viewProvider.get(), this.unselectedProvider.get());
        int i4 = sIndex + 107;
        sIndexAlt = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 9 / 0;
        }
        return newFrame;
    }

    /**
     * The providers are passed through as they are, and sIndex is taken from sIndexAlt; with
     * sIndexAlt at 1, sIndex becomes 66.
     */
    public static AcceptTermsDependenciesFactory create(javax.inject.Provider<ViewModelSource<AcceptTermsFragmentViewModel>> provider, javax.inject.Provider<RetryManager> provider2, javax.inject.Provider<UriSource> provider3, javax.inject.Provider<HeaderTextSource> provider4, javax.inject.Provider<NoHeartRateZoneView> provider5, javax.inject.Provider<TabUnselectedHandler> provider6) {
        int i = 2 % 2;
        AcceptTermsDependenciesFactory factory = new AcceptTermsDependenciesFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = sIndexAlt + 65;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Callers who already hold the six instances can build a bundle here without a factory or its
     * providers.
     */
    public static AcceptTermsDependencies newFrame(ViewModelSource<AcceptTermsFragmentViewModel> viewModelSource, RetryManager retryManager, UriSource uriSource, HeaderTextSource headerTextSource, NoHeartRateZoneView noHeartRateZoneView, TabUnselectedHandler tabUnselectedHandler) {
        int i = 2 % 2;
        AcceptTermsDependencies dependencies = new AcceptTermsDependencies(viewModelSource, retryManager, uriSource, headerTextSource, noHeartRateZoneView, tabUnselectedHandler);
        int i2 = sIndexAlt + 21;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return dependencies;
    }
}
