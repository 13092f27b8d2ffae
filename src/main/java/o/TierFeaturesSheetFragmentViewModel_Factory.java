/*
 * A factory for TierFeaturesSheetFragmentViewModel that keeps four providers: one each for the
 * sheet arguments, the timeout source, the merge-default source and the tab-unselected source. On
 * each get it pulls one value from every provider to construct a new view model. The static create
 * method wraps providers in a factory, and the static newInstance builds the view model straight
 * from values already in hand.
 */
package o;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment;
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel;

import javax.inject.Provider;

public final class TierFeaturesSheetFragmentViewModel_Factory implements Factory  {
    /**
     * The four providers are stored unchanged and not called, so construction never triggers a
     * dependency lookup.
     */
    public TierFeaturesSheetFragmentViewModel_Factory(Provider<TierFeaturesSheetFragment.Args> provider, Provider<TimeoutSource> provider2, Provider<MergeDefaultSource> provider3, Provider<TabUnselectedSource> provider4) {
        this.factoryProvider = provider;
        this.timeoutProvider = provider2;
        this.mergedefaultProvider = provider3;
        this.unselectedProvider = provider4;
    }

    /**
     * Supplies the fragment Args, which are passed first to the view model constructor.
     */
    private final Provider<TierFeaturesSheetFragment.Args> factoryProvider;
    public final TierFeaturesSheetFragmentViewModel provideInstance() {
        int i = 2 % 2;
        int i2 = sIndex + 43;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are evaluated left to right, so the providers are asked in the order args,
        // timeout, merge-default, tab-unselected; a throw from one leaves the rest uncalled.
        TierFeaturesSheetFragmentViewModel newInstance = newInstance(this.factoryProvider.get(), this.timeoutProvider.get(), this.mergedefaultProvider.get(), this.unselectedProvider.get());
        int i4 = sIndex + 115;
        sCounter = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = sIndex + 105;
        sCounter = i2 % 128;
        if (i2 % 2 == 0) {
            provideInstance();
            throw null;
        }
        TierFeaturesSheetFragmentViewModel provideInstance = provideInstance();
        int i3 = sIndex + 35;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provideInstance;
    }

    private final Provider<TimeoutSource> timeoutProvider;
    private final Provider<MergeDefaultSource> mergedefaultProvider;
    private final Provider<TabUnselectedSource> unselectedProvider;
    private static int sIndex = 0;
    private static int sCounter = 1;

    /**
     * Only allocates the factory; no provider is touched until get runs.
     */
    public static TierFeaturesSheetFragmentViewModel_Factory create(Provider<TierFeaturesSheetFragment.Args> provider, Provider<TimeoutSource> provider2, Provider<MergeDefaultSource> provider3, Provider<TabUnselectedSource> provider4) {
        int i = 2 % 2;
        TierFeaturesSheetFragmentViewModel_Factory tierFeaturesSheetFragmentViewModel_Factory = new TierFeaturesSheetFragmentViewModel_Factory(provider, provider2, provider3, provider4);
        int i2 = sCounter + 47;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
        return tierFeaturesSheetFragmentViewModel_Factory;
    }

    /**
     * Builds a new view model on every call from values the caller already holds.
     */
    public static TierFeaturesSheetFragmentViewModel newInstance(TierFeaturesSheetFragment.Args args, TimeoutSource timeout, MergeDefaultSource mergeDefault, TabUnselectedSource tabUnselected) {
        int i = 2 % 2;
        TierFeaturesSheetFragmentViewModel tierFeaturesSheetFragmentViewModel = new TierFeaturesSheetFragmentViewModel(args, timeout, mergeDefault, tabUnselected);
        int i2 = sIndex + 25;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        return tierFeaturesSheetFragmentViewModel;
    }
}
