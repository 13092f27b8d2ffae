/*
 * Creates ExternalCompleteAccountHandler instances for dependency injection. The four providers
 * are stored when the factory is constructed. Each get call runs createHandler, which takes a
 * current instance from every provider and passes them to newHandler, and newHandler invokes the
 * handler's constructor. The static create and newHandler let callers build the factory, or build
 * a handler directly, without an existing instance.
 */
package o;

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExternalCompleteAccountHandlerProvider implements Factory {
    private final Provider<AccountService> accountServiceProvider;
    private final Provider<ExternalAccountService> externalServiceProvider;
    private final Provider<AccountTracker> accountTrackerProvider;
    private final Provider<ViewModelFactory<CompleteAccountFragmentViewModel>> viewModelFactoryProvider;

    /**
     * Parameter order is account service, external service, view-model factory, tracker, the same
     * order create and newHandler use.
     */
    public ExternalCompleteAccountHandlerProvider(Provider<AccountService> provider, Provider<ExternalAccountService> provider2, Provider<ViewModelFactory<CompleteAccountFragmentViewModel>> provider3, Provider<AccountTracker> provider4) {
        this.accountServiceProvider = provider;
        this.externalServiceProvider = provider2;
        this.viewModelFactoryProvider = provider3;
        this.accountTrackerProvider = provider4;
    }

    public ExternalCompleteAccountHandler createHandler() {
        // No handler is cached, so each call constructs a new one from freshly fetched
        // dependencies.
        return newHandler(this.accountServiceProvider.get(), this.externalServiceProvider.get(), this.viewModelFactoryProvider.get(), this.accountTrackerProvider.get());
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return createHandler();
    }

    public static ExternalCompleteAccountHandlerProvider create(Provider<AccountService> provider, Provider<ExternalAccountService> provider2, Provider<ViewModelFactory<CompleteAccountFragmentViewModel>> provider3, Provider<AccountTracker> provider4) {
        return new ExternalCompleteAccountHandlerProvider(provider, provider2, provider3, provider4);
    }

    public static ExternalCompleteAccountHandler newHandler(AccountService accountService, ExternalAccountService externalAccountService, ViewModelFactory<CompleteAccountFragmentViewModel> viewModelFactory, AccountTracker accountTracker) {
        return new ExternalCompleteAccountHandler(accountService, externalAccountService, viewModelFactory, accountTracker);
    }
}
