/*
 * Supplies TierSelectionFragmentViewModel instances built from seven injected providers. get
 * forwards to createModel, which calls each provider once and hands the resolved values to
 * newModel, which calls the view model's constructor. create and the constructor only store the
 * providers, so nothing is resolved until a model is requested. Each request builds a new view
 * model, so dependencies are shared between models only if the providers themselves return the
 * same instances.
 */
package o;

import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel;

public final class TierSelectionFragmentViewModelFactory implements InjectionFactory {
    /**
     * All seven providers are read only in createModel, each called exactly once per created view
     * model.
     */
    private final javax.inject.Provider<com.calmevan.membership.gating.tierselection.TierSelectionFragment.Size> sizeProvider;
    private final javax.inject.Provider<DurationSource> durationProvider;
    private final javax.inject.Provider<TimeoutConfig> timeoutProvider;
    private final javax.inject.Provider<Journal> journalProvider;
    private final javax.inject.Provider<EncodingBuffer> bufferProvider;
    private final javax.inject.Provider<MergeDefaults> mergedefaultProvider;
    private final javax.inject.Provider<TabPool> poolProvider;
    private static int sSeed = 1;
    private static int sIndex;

    /**
     * Stores the providers without calling them; the seven provider types all differ, so each
     * argument can only land in its own field.
     */
    public TierSelectionFragmentViewModelFactory(javax.inject.Provider<com.calmevan.membership.gating.tierselection.TierSelectionFragment.Size> provider, javax.inject.Provider<DurationSource> provider2, javax.inject.Provider<TimeoutConfig> provider3, javax.inject.Provider<Journal> provider4, javax.inject.Provider<EncodingBuffer> provider5, javax.inject.Provider<MergeDefaults> provider6, javax.inject.Provider<TabPool> provider7) {
        this.sizeProvider = provider;
        this.durationProvider = provider2;
        this.timeoutProvider = provider3;
        this.journalProvider = provider4;
        this.bufferProvider = provider5;
        this.mergedefaultProvider = provider6;
        this.poolProvider = provider7;
    }

    /**
     * Java evaluates the arguments left to right, so the providers are called in field order, from
     * size through pool; if one throws, the later ones are not called and no view model is built.
     */
    public TierSelectionFragmentViewModel createModel() {
        if (2 % 2 == 0) {
        }
        int i = sSeed;
        int i2 = i + 25;
        sIndex = i2 % 128;
        if (i2 % 2 != 0) {
        }
        // Passes the resolved dependencies in the same order as newModel's parameters, which it
        // forwards unchanged to the view model constructor.
        TierSelectionFragmentViewModel newModel = newModel(this.sizeProvider.get(), this.durationProvider.get(), this.timeoutProvider.get(), this.journalProvider.get(), this.bufferProvider.get(), this.mergedefaultProvider.get(), this.poolProvider.get());
        int i3 = sSeed;
        int i4 = i3 + 107;
        sIndex = i4 % 128;
        if (i4 % 2 != 0) {
        }
        return newModel;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order and returning a
     * new factory on every call.
     */
    public static TierSelectionFragmentViewModelFactory create(javax.inject.Provider<com.calmevan.membership.gating.tierselection.TierSelectionFragment.Size> provider, javax.inject.Provider<DurationSource> provider2, javax.inject.Provider<TimeoutConfig> provider3, javax.inject.Provider<Journal> provider4, javax.inject.Provider<EncodingBuffer> provider5, javax.inject.Provider<MergeDefaults> provider6, javax.inject.Provider<TabPool> provider7) {
        if (2 % 2 == 0) {
        }
        TierSelectionFragmentViewModelFactory tierSelectionFragmentViewModelFactory = new TierSelectionFragmentViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i = sIndex;
        int i2 = i + 93;
        sSeed = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return tierSelectionFragmentViewModelFactory;
    }

    /**
     * Builds a view model from values that are already resolved, so callers holding the
     * dependencies can skip the providers; every call constructs a new instance.
     */
    public static TierSelectionFragmentViewModel newModel(com.calmevan.membership.gating.tierselection.TierSelectionFragment.Size size, DurationSource duration, TimeoutConfig timeout, Journal journal, EncodingBuffer buffer, MergeDefaults mergeDefaults, TabPool pool) {
        if (2 % 2 != 0) {
        }
        TierSelectionFragmentViewModel tierSelectionFragmentViewModel = new TierSelectionFragmentViewModel(size, duration, timeout, journal, buffer, mergeDefaults, pool);
        int i = sIndex;
        int i2 = i + 21;
        sSeed = i2 % 128;
        if (i2 % 2 != 0) {
        }
        return tierSelectionFragmentViewModel;
    }

    @Override // o.InjectionFactory
    public Object get() {
        if (2 % 2 != 0) {
        }
        int i = sSeed;
        int i2 = i + 55;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return createModel();
        }
        createModel();
        throw null;
    }
}
