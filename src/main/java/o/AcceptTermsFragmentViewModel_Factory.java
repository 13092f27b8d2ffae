/*
 * Builds AcceptTermsFragmentViewModel objects for dagger's Factory contract from nine injected
 * providers. create wraps the providers in a factory, and get delegates to the instance
 * newInstance. That method draws one value from every provider and hands them to the static
 * newInstance, the one place that calls the view model constructor. Code that already holds the
 * dependencies can call the static newInstance directly and skip the providers.
 */
package o;

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel;

/**
 * Each get call constructs a new view model, and the nine providers are the only per-instance
 * fields.
 */
public final class AcceptTermsFragmentViewModel_Factory
        implements dagger.internal.Factory {

    private static int sIndex;
    private static int sSeed = 1;

    /**
     * Stored as providers rather than values, so each dependency is resolved only when a view
     * model is built. Whether repeated builds share one object depends on how the provider is
     * scoped.
     */
    private final javax.inject.Provider<StateHandle> savedStateHandleProvider;
    private final javax.inject.Provider<LoadAcceptTermsUseCase> loadAcceptTermsUseCaseProvider;
    private final javax.inject.Provider<LoadErrorModelUseCase> loadErrorModelUseCaseProvider;
    private final javax.inject.Provider<LoadQueryParamsUseCase> loadQueryParamsUseCaseProvider;
    private final javax.inject.Provider<PutAcceptStatusUseCase> putAcceptStatusUseCaseProvider;
    private final javax.inject.Provider<RemoveAcceptStatusUseCase> removeAcceptStatusUseCaseProvider;
    private final javax.inject.Provider<ErrorMapper> exceptionMapperProvider;
    private final javax.inject.Provider<UrlHandler> urlHandlerProvider;
    private final javax.inject.Provider<AppLogger> loggerProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get. The parameter
     * order matches create and the view model constructor.
     */
    public AcceptTermsFragmentViewModel_Factory(javax.inject.Provider<StateHandle> savedStateHandleProvider,
            javax.inject.Provider<LoadAcceptTermsUseCase> loadAcceptTermsUseCaseProvider,
            javax.inject.Provider<LoadErrorModelUseCase> loadErrorModelUseCaseProvider,
            javax.inject.Provider<LoadQueryParamsUseCase> loadQueryParamsUseCaseProvider,
            javax.inject.Provider<PutAcceptStatusUseCase> putAcceptStatusUseCaseProvider,
            javax.inject.Provider<RemoveAcceptStatusUseCase> removeAcceptStatusUseCaseProvider,
            javax.inject.Provider<ErrorMapper> exceptionMapperProvider,
            javax.inject.Provider<UrlHandler> urlHandlerProvider,
            javax.inject.Provider<AppLogger> loggerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.loadAcceptTermsUseCaseProvider = loadAcceptTermsUseCaseProvider;
        this.loadErrorModelUseCaseProvider = loadErrorModelUseCaseProvider;
        this.loadQueryParamsUseCaseProvider = loadQueryParamsUseCaseProvider;
        this.putAcceptStatusUseCaseProvider = putAcceptStatusUseCaseProvider;
        this.removeAcceptStatusUseCaseProvider = removeAcceptStatusUseCaseProvider;
        this.exceptionMapperProvider = exceptionMapperProvider;
        this.urlHandlerProvider = urlHandlerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        int r0 = 2 % 2;
        int i = sSeed + 39;
        sIndex = i % 128;
        int i2 = i % 2;
        AcceptTermsFragmentViewModel newInstance = newInstance();
        int i3 = sSeed + 73;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    public AcceptTermsFragmentViewModel newInstance() {
        int r0 = 2 % 2;
        int i = sSeed + 43;
        sIndex = i % 128;
        int i2 = i % 2;
        // Calls get on all nine providers on every invocation, left to right in constructor order.
        // A provider that throws stops construction before the view model exists, and later
        // providers are not asked.
        AcceptTermsFragmentViewModel newInstance =
                newInstance(this.savedStateHandleProvider.get(), this.loadAcceptTermsUseCaseProvider.get(),
                        this.loadErrorModelUseCaseProvider.get(), this.loadQueryParamsUseCaseProvider.get(),
                        this.putAcceptStatusUseCaseProvider.get(), this.removeAcceptStatusUseCaseProvider.get(),
                        this.exceptionMapperProvider.get(), this.urlHandlerProvider.get(),
                        this.loggerProvider.get());
        int i3 = sSeed + 75;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    /**
     * Equivalent to calling the constructor. It resolves none of the providers, so creating the
     * factory cannot fail because of a dependency.
     */
    public static AcceptTermsFragmentViewModel_Factory create(
            javax.inject.Provider<StateHandle> savedStateHandleProvider,
            javax.inject.Provider<LoadAcceptTermsUseCase> loadAcceptTermsUseCaseProvider,
            javax.inject.Provider<LoadErrorModelUseCase> loadErrorModelUseCaseProvider,
            javax.inject.Provider<LoadQueryParamsUseCase> loadQueryParamsUseCaseProvider,
            javax.inject.Provider<PutAcceptStatusUseCase> putAcceptStatusUseCaseProvider,
            javax.inject.Provider<RemoveAcceptStatusUseCase> removeAcceptStatusUseCaseProvider,
            javax.inject.Provider<ErrorMapper> exceptionMapperProvider,
            javax.inject.Provider<UrlHandler> urlHandlerProvider,
            javax.inject.Provider<AppLogger> loggerProvider) {
        int r0 = 2 % 2;
        AcceptTermsFragmentViewModel_Factory acceptTermsFragmentViewModel_Factory = new AcceptTermsFragmentViewModel_Factory(savedStateHandleProvider,
                loadAcceptTermsUseCaseProvider, loadErrorModelUseCaseProvider, loadQueryParamsUseCaseProvider,
                putAcceptStatusUseCaseProvider, removeAcceptStatusUseCaseProvider, exceptionMapperProvider,
                urlHandlerProvider, loggerProvider);
        int i = sSeed + 83;
        sIndex = i % 128;
        int i2 = i % 2;
        return acceptTermsFragmentViewModel_Factory;
    }

    /**
     * Takes already resolved dependencies and passes them straight to the view model constructor
     * in the same order. It does no checks of its own, so null arguments reach the constructor
     * unchanged.
     */
    public static AcceptTermsFragmentViewModel newInstance(StateHandle savedStateHandle,
            LoadAcceptTermsUseCase loadAcceptTermsUseCase, LoadErrorModelUseCase loadErrorModelUseCase, LoadQueryParamsUseCase loadQueryParamsUseCase,
            PutAcceptStatusUseCase putAcceptStatusUseCase, RemoveAcceptStatusUseCase removeAcceptStatusUseCase,
            ErrorMapper exceptionMapper, UrlHandler urlHandler,
            AppLogger logger) {
        int r0 = 2 % 2;
        AcceptTermsFragmentViewModel acceptTermsFragmentViewModel = new AcceptTermsFragmentViewModel(savedStateHandle,
                loadAcceptTermsUseCase, loadErrorModelUseCase,
                loadQueryParamsUseCase, putAcceptStatusUseCase,
                removeAcceptStatusUseCase, exceptionMapper, urlHandler, logger);
        int i = sSeed + 69;
        sIndex = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return acceptTermsFragmentViewModel;
    }
}
