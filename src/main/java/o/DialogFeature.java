/*
 * Builds KotshiContentTypeJsonAdapter objects for Dagger from three injected providers, one of
 * which supplies a ViewModelFactory for TierSelectionFragmentViewModel. get calls the instance
 * createAdapter, which resolves every provider on each call and passes the values to the static
 * createAdapter overload that constructs the result. The factory comes from the constructor or the
 * static createFeature method, which only store the providers. Apart from the two static counters,
 * no state changes between calls.
 */
package o;

import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel;

public final class DialogFeature implements dagger.internal.Factory {
    private final javax.inject.Provider<ViewModelFactory<TierSelectionFragmentViewModel>> tierProvider;
    private final javax.inject.Provider<TierDependency> journalProvider;
    private final javax.inject.Provider<CommonDependency> textProvider;
    // Counters that only steer the odd/even branches below.
    private static int flowState = 1;
    private static int flowIndex;

    /**
     * Returns the instance createAdapter result as Object for the raw Factory interface.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = flowState + 79;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;

        KotshiContentTypeJsonAdapter createAdapter = createAdapter();

        int i4 = flowIndex + 27;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createAdapter;
    }

    public DialogFeature(javax.inject.Provider<ViewModelFactory<TierSelectionFragmentViewModel>> provider, javax.inject.Provider<TierDependency> provider2, javax.inject.Provider<CommonDependency> provider3) {
        this.tierProvider = provider;
        this.journalProvider = provider2;
        this.textProvider = provider3;
    }

    /**
     * An instance overload with no parameters, and the one get uses; it does not replace the
     * static three-argument version.
     */
    public KotshiContentTypeJsonAdapter createAdapter() {
        int i = 2 % 2;
        int i2 = flowIndex + 37;
        flowState = i2 % 128;
        int i3 = i2 % 2;

        // Resolves the three providers left to right, and the call picks the static overload by
        // its three arguments.
        KotshiContentTypeJsonAdapter createAdapter = createAdapter(this.tierProvider.get(), this.journalProvider.get(), this.textProvider.get());

        int i4 = flowIndex + 13;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 5 / 0;
        }
        return createAdapter;
    }

    /**
     * Each call returns a new factory; no instance is shared.
     */
    public static DialogFeature createFeature(javax.inject.Provider<ViewModelFactory<TierSelectionFragmentViewModel>> provider, javax.inject.Provider<TierDependency> provider2, javax.inject.Provider<CommonDependency> provider3) {
        int i = 2 % 2;
        DialogFeature tierSelectionViewModule_ProvideTierSelectionViewModelFactory = new DialogFeature(provider, provider2, provider3);
        int i2 = flowIndex + 53;
        flowState = i2 % 128;
        int i3 = i2 % 2;

        return tierSelectionViewModule_ProvideTierSelectionViewModelFactory;
    }

    /**
     * Usable directly when the dependencies are already resolved; the arguments go to the
     * constructor in the order received.
     */
    public static KotshiContentTypeJsonAdapter createAdapter(ViewModelFactory<TierSelectionFragmentViewModel> viewModelFactory, TierDependency tierDependency, CommonDependency commonDependency) {
        int i = 2 % 2;
        KotshiContentTypeJsonAdapter tierSelectionFragmentViewModel = new KotshiContentTypeJsonAdapter(viewModelFactory, tierDependency, commonDependency);
        int i2 = flowState + 49;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;

        return tierSelectionFragmentViewModel;
    }
}
