/*
 * A Dagger factory producing a ViewModelHandle for CollectionDetailViewModel bound to a collection
 * detail fragment. get calls createViewModel, which resolves the current fragment and passes it,
 * together with the view-model provider, to the static provideViewModel. That method delegates to
 * the fragment module's companion and wraps the result in ProvisionChecks.requireNonNull. Each
 * method advances the static counter and state modulo 128 and branches on the parity of the sum.
 */
package o;

import com.calmevan.collections.digital.dagger.CollectionDetailFragmentModule;

public final class CollectionDetailViewModelProvider implements dagger.internal.Factory {
    private static int counter = 0;
    private static int state = 1;
    private final javax.inject.Provider<com.calmevan.collections.digital.programs.CollectionDetailFragment> fragmentProvider;
    /**
     * Handed on as a provider, not resolved, so the module decides when a view model is obtained.
     */
    private final javax.inject.Provider<CollectionDetailViewModel> viewModelProvider;

    @Override
    public java.lang.Object get() {
        int parity = 2 % 2;
        int next = state + 3;
        counter = next % 128;
        if (next % 2 != 0) {
            ViewModelHandle<CollectionDetailViewModel> viewModel = createViewModel();
            int trap = 94 / 0;
            return viewModel;
        }
        ViewModelHandle<CollectionDetailViewModel> viewModel = createViewModel();
        int nextState = counter + 89;
        state = nextState % 128;
        if (nextState % 2 == 0) {
            int trap = 83 / 0;
        }
        return viewModel;
    }

    public CollectionDetailViewModelProvider(javax.inject.Provider<com.calmevan.collections.digital.programs.CollectionDetailFragment> provider, javax.inject.Provider<CollectionDetailViewModel> provider2) {
        this.fragmentProvider = provider;
        this.viewModelProvider = provider2;
    }

    public ViewModelHandle<CollectionDetailViewModel> createViewModel() {
        int parity = 2 % 2;
        int next = counter + 75;
        state = next % 128;
        if (next % 2 == 0) {
            provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
            ((java.lang.Object) null).hashCode();
            throw null;
        }
        // Only the fragment is resolved here; the view-model provider passes through untouched.
        ViewModelHandle<CollectionDetailViewModel> viewModel = provideViewModel(this.fragmentProvider.get(), this.viewModelProvider);
        int nextState = counter + 43;
        state = nextState % 128;
        int branch = nextState % 2;
        return viewModel;
    }

    /**
     * Stores both providers without calling either, so construction has no side effects on them.
     */
    public static CollectionDetailViewModelProvider create(javax.inject.Provider<com.calmevan.collections.digital.programs.CollectionDetailFragment> provider, javax.inject.Provider<CollectionDetailViewModel> provider2) {
        int parity = 2 % 2;
        CollectionDetailViewModelProvider collectionDetailViewModelProvider = new CollectionDetailViewModelProvider(provider, provider2);
        int next = counter + 7;
        state = next % 128;
        int branch = next % 2;
        return collectionDetailViewModelProvider;
    }

    public static ViewModelHandle<CollectionDetailViewModel> provideViewModel(com.calmevan.collections.digital.programs.CollectionDetailFragment collectionDetailFragment, javax.inject.Provider<CollectionDetailViewModel> provider) {
        int parity = 2 % 2;
        int next = counter + 19;
        state = next % 128;
        int branch = next % 2;
        // Both arguments go unchanged to the module's companion; this method adds only the
        // wrapping call and the counter updates.
        ViewModelHandle viewModel = ProvisionChecks.requireNonNull(CollectionDetailFragmentModule.Companion.provide(collectionDetailFragment, provider));
        int nextState = state + 99;
        counter = nextState % 128;
        if (nextState % 2 != 0) {
            int trap = 25 / 0;
        }
        return viewModel;
    }
}
