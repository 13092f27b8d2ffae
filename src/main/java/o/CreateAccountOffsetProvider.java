/*
 * Dagger factory that produces the view-model factory for the create-account screen. Each get()
 * resolves a fragment from its provider and passes it, together with the still-unresolved
 * view-model provider, to the module's provideViewModelFactory, with the result wrapped by
 * ProvisionChecks.checkProvided.
 */
package o;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment;
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;
import com.calmevan.onboarding.digital.dagger.CreateAccountFragmentModule;

public final class CreateAccountOffsetProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<CreateAccountFragment> fragmentProvider;
    private final javax.inject.Provider<CreateAccountFragmentViewModel> viewModelProvider;

    public CreateAccountOffsetProvider(javax.inject.Provider<CreateAccountFragment> fragmentProvider, javax.inject.Provider<CreateAccountFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static CreateAccountOffsetProvider create(javax.inject.Provider<CreateAccountFragment> fragmentProvider, javax.inject.Provider<CreateAccountFragmentViewModel> viewModelProvider) {
        return new CreateAccountOffsetProvider(fragmentProvider, viewModelProvider);
    }

    /**
     * Static entry point that takes an already-resolved fragment; the view-model provider is
     * forwarded as is rather than being called here.
     */
    public static ViewModelFactory<CreateAccountFragmentViewModel> provideOffset(CreateAccountFragment createAccountFragment, javax.inject.Provider<CreateAccountFragmentViewModel> viewModelProvider) {
        return ProvisionChecks.checkProvided(CreateAccountFragmentModule.INSTANCE.provideViewModelFactory(createAccountFragment, viewModelProvider));
    }

    @Override
    public Object get() {
        return getOffset();
    }

    public ViewModelFactory<CreateAccountFragmentViewModel> getOffset() {
        // The fragment provider is called on every request, so repeated calls may receive
        // different fragment instances.
        return provideOffset(this.fragmentProvider.get(), this.viewModelProvider);
    }
}
