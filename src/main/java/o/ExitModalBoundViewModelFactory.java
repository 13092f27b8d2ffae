/*
 * Produces the bound view model for the find-first-class exit modal fragment by passing the
 * fragment and a view model provider to the start module's provideBoundViewModel. get and
 * getOffset resolve the fragment from its provider on each call, but the view model provider is
 * handed on as a provider rather than resolved here. The static createOffset lets callers that
 * already hold both values skip the factory instance.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule;
import com.calmevan.findfirstclass.exitmodal.FindFirstClassExitModalFragment;

public final class ExitModalBoundViewModelFactory implements Factory {
    private javax.inject.Provider<FindFirstClassExitModalViewModel> delegateProvider;
    private javax.inject.Provider<FindFirstClassExitModalFragment> fragmentProvider;

    public ExitModalBoundViewModelFactory(javax.inject.Provider<FindFirstClassExitModalFragment> fragmentProvider, javax.inject.Provider<FindFirstClassExitModalViewModel> delegateProvider) {
        this.fragmentProvider = fragmentProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public Object get() {
        return getOffset();
    }

    public BoundViewModel<FindFirstClassExitModalViewModel> getOffset() {
        return createOffset(this.fragmentProvider.get(), this.delegateProvider);
    }

    public static BoundViewModel<FindFirstClassExitModalViewModel> createOffset(FindFirstClassExitModalFragment findFirstClassExitModalFragment, javax.inject.Provider<FindFirstClassExitModalViewModel> provider) {
        // The module's result passes a not-null check before it is returned.
        return ProvisionChecks.checkNotNull(FindFirstClassStartModule.Companion.provideBoundViewModel(findFirstClassExitModalFragment, provider));
    }
}
