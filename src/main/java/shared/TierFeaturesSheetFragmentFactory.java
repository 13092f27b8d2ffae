/*
 * Builds a ViewModelFactory for TierFeaturesSheetFragmentViewModel from injected providers. get()
 * delegates to provideFactory, which resolves a fragment from fragmentProvider on every call and
 * hands it, with the still-unresolved view model provider, to the static provideViewModelFactory.
 * That method asks TierFeaturesSheetFragmentModule.Companion for the factory and passes the result
 * through ProvisionChecks.checkNotNull. create is a static alternative to the constructor, and the
 * methods advance two static counters shared by all instances.
 */
package shared;

import com.calmevan.membership.gating.dagger.TierFeaturesSheetFragmentModule;
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment;
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentViewModel;

public final class TierFeaturesSheetFragmentFactory implements InjectionFactory {
    /**
     * Static and shared by all instances; every update is taken modulo 128, so both counters stay
     * within 0 to 127.
     */
    private static int counter = 1;
    private static int otherCounter;
    /**
     * Resolved once per provideFactory call, so each factory is built for whatever fragment the
     * provider returns at that time.
     */
    private final javax.inject.Provider<TierFeaturesSheetFragment> fragmentProvider;
    /**
     * Never resolved in this class; it is passed on as a provider, leaving view model creation to
     * the module.
     */
    private final javax.inject.Provider<TierFeaturesSheetFragmentViewModel> viewModelProvider;

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = otherCounter + 49;
        counter = step % 128;
        if (step % 2 == 0) {
            provideFactory();
            throw null;
        }
        ViewModelFactory<TierFeaturesSheetFragmentViewModel> factory = provideFactory();
        step = counter + 99;
        otherCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public TierFeaturesSheetFragmentFactory(javax.inject.Provider<TierFeaturesSheetFragment> provider, javax.inject.Provider<TierFeaturesSheetFragmentViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    public ViewModelFactory<TierFeaturesSheetFragmentViewModel> provideFactory() {
        int seed = 2 % 2;
        int step = counter + 13;
        otherCounter = step % 128;
        ViewModelFactory<TierFeaturesSheetFragmentViewModel> factory;
        if (step % 2 != 0) {
            factory = provideViewModelFactory(this.fragmentProvider.get(), this.viewModelProvider);
            int trap = 15 / 0;
        } else {
            factory = provideViewModelFactory(this.fragmentProvider.get(), this.viewModelProvider);
        }
        step = counter + 37;
        otherCounter = step % 128;
        step %= 2;
        return factory;
    }

    /**
     * Equivalent to calling the constructor with the same providers; it resolves neither of them.
     */
    public static TierFeaturesSheetFragmentFactory create(javax.inject.Provider<TierFeaturesSheetFragment> provider, javax.inject.Provider<TierFeaturesSheetFragmentViewModel> provider2) {
        int seed = 2 % 2;
        TierFeaturesSheetFragmentFactory tierFeaturesSheetFragmentFactory = new TierFeaturesSheetFragmentFactory(provider, provider2);
        int step = otherCounter + 123;
        counter = step % 128;
        step %= 2;
        return tierFeaturesSheetFragmentFactory;
    }

    /**
     * Static so a caller holding an already resolved fragment can build the factory without an
     * instance; the raw ViewModelFactory from the check is returned under the generic type without
     * a cast.
     */
    public static ViewModelFactory<TierFeaturesSheetFragmentViewModel> provideViewModelFactory(TierFeaturesSheetFragment tierFeaturesSheetFragment, javax.inject.Provider<TierFeaturesSheetFragmentViewModel> provider) {
        int step = 2 % 2;
        step = counter + 109;
        otherCounter = step % 128;
        step %= 2;
        ViewModelFactory factory = ProvisionChecks.checkNotNull(TierFeaturesSheetFragmentModule.Companion.provideViewModelFactory(tierFeaturesSheetFragment, provider));
        step = otherCounter + 67;
        counter = step % 128;
        step %= 2;
        return factory;
    }
}
