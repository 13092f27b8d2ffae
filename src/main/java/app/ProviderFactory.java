/*
 * Injection factory that constructs an AnalyticsService from fourteen dependencies, each held as a
 * Provider. get calls createInstance, which resolves every provider once in a fixed order. It
 * passes the results to the static newInstance, which calls the AnalyticsService constructor
 * directly. The static create method builds a factory from the same fourteen providers. Because
 * every get resolves all the providers again, whether the dependencies are shared between services
 * depends on how those providers are bound.
 */
package app;

import com.calmevan.callisto.common.analytics.NewRelicManager;

import javax.inject.Provider;

public final class ProviderFactory implements InjectFactory {
    // counters driving the opaque branch conditions
    private static int flowState = 0;
    private static int flowCounter = 1;
    /**
     * Field names do not always match their types: the introspector provider supplies an
     * ActivityLauncher, and the observabilityManager provider supplies a FrameRenderer. Wiring
     * follows parameter position, not these names.
     */
    private final Provider<ActivityLauncher> introspectorProvider;
    private final Provider<NewRelicManager> newRelicProvider;
    private final Provider<RetrofitClient> retrofitProvider;
    private final Provider<AppContextHolder> appProvider;
    private final Provider<ServiceProvider> providerProvider;
    private final Provider<AppDataStore> dataStoreProvider;
    private final Provider<LocalStorage> localStorageProvider;
    private final Provider<CallbackExecutor> retrofitCallbackExecutorProvider;
    private final Provider<AdaptiveService> adaptiveServiceProvider;
    private final Provider<MainApplication> applicationProvider;
    private final Provider<AppDatabase> roomDatabaseProvider;
    private final Provider<CategoryRepository> appConfigProvider;
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<FrameRenderer> observabilityManagerProvider;

    @Override
    public Object get() {
        flowCounter = (flowState + 7) % 128;
        // Each call builds a new AnalyticsService, and this factory keeps no cached instance.
        AnalyticsService instance = createInstance();
        flowCounter = (flowState + 101) % 128;
        return instance;
    }

    /**
     * Parameter order here differs from the field declaration order. create and newInstance use
     * this same order, so a new dependency must go in the matching position in all three
     * signatures and in the AnalyticsService constructor call.
     */
    public ProviderFactory(Provider<ActivityLauncher> introspectorProvider, Provider<NewRelicManager> newRelicProvider, Provider<ApiClient> apiClientProvider, Provider<ServiceProvider> providerProvider, Provider<CategoryRepository> appConfigProvider, Provider<CallbackExecutor> retrofitCallbackExecutorProvider, Provider<RetrofitClient> retrofitProvider, Provider<AppContextHolder> appProvider, Provider<LocalStorage> localStorageProvider, Provider<FrameRenderer> observabilityManagerProvider, Provider<AppDatabase> roomDatabaseProvider, Provider<AdaptiveService> adaptiveServiceProvider, Provider<MainApplication> applicationProvider, Provider<AppDataStore> dataStoreProvider) {
        this.introspectorProvider = introspectorProvider;
        this.newRelicProvider = newRelicProvider;
        this.apiClientProvider = apiClientProvider;
        this.providerProvider = providerProvider;
        this.appConfigProvider = appConfigProvider;
        this.retrofitCallbackExecutorProvider = retrofitCallbackExecutorProvider;
        this.retrofitProvider = retrofitProvider;
        this.appProvider = appProvider;
        this.localStorageProvider = localStorageProvider;
        this.observabilityManagerProvider = observabilityManagerProvider;
        this.roomDatabaseProvider = roomDatabaseProvider;
        this.adaptiveServiceProvider = adaptiveServiceProvider;
        this.applicationProvider = applicationProvider;
        this.dataStoreProvider = dataStoreProvider;
    }

    public AnalyticsService createInstance() {
        flowState = (flowCounter + 43) % 128;
        // Java evaluates these arguments left to right, so the providers are resolved in this
        // order. A provider that throws stops construction before any later provider is asked.
        AnalyticsService newInstance = newInstance(this.introspectorProvider.get(), this.newRelicProvider.get(), this.apiClientProvider.get(), this.providerProvider.get(), this.appConfigProvider.get(), this.retrofitCallbackExecutorProvider.get(), this.retrofitProvider.get(), this.appProvider.get(), this.localStorageProvider.get(), this.observabilityManagerProvider.get(), this.roomDatabaseProvider.get(), this.adaptiveServiceProvider.get(), this.applicationProvider.get(), this.dataStoreProvider.get());
        flowState = (flowCounter + 57) % 128;
        if ((flowState % 2 != 0 ? 39 : 78) != 78) {
            ((Object) null).hashCode();
        }
        return newInstance;
    }

    public static ProviderFactory create(Provider<ActivityLauncher> introspectorProvider, Provider<NewRelicManager> newRelicProvider, Provider<ApiClient> apiClientProvider, Provider<ServiceProvider> providerProvider, Provider<CategoryRepository> appConfigProvider, Provider<CallbackExecutor> retrofitCallbackExecutorProvider, Provider<RetrofitClient> retrofitProvider, Provider<AppContextHolder> appProvider, Provider<LocalStorage> localStorageProvider, Provider<FrameRenderer> observabilityManagerProvider, Provider<AppDatabase> roomDatabaseProvider, Provider<AdaptiveService> adaptiveServiceProvider, Provider<MainApplication> applicationProvider, Provider<AppDataStore> dataStoreProvider) {
        // Only assembles the factory; no provider is resolved until get or createInstance runs.
        ProviderFactory providerFactory = new ProviderFactory(introspectorProvider, newRelicProvider, apiClientProvider, providerProvider, appConfigProvider, retrofitCallbackExecutorProvider, retrofitProvider, appProvider, localStorageProvider, observabilityManagerProvider, roomDatabaseProvider, adaptiveServiceProvider, applicationProvider, dataStoreProvider);
        flowState = (flowCounter + 29) % 128;
        return providerFactory;
    }

    public static AnalyticsService newInstance(ActivityLauncher introspector, NewRelicManager newRelicManager, ApiClient apiClient, ServiceProvider provider, CategoryRepository appConfig, CallbackExecutor retrofitCallbackExecutor, RetrofitClient retrofit, AppContextHolder app, LocalStorage localStorage, FrameRenderer observabilityManager, AppDatabase roomDatabase, AdaptiveService adaptiveService, MainApplication application, AppDataStore dataStore) {
        // Each argument is passed to the constructor in the position it arrived in.
        AnalyticsService analyticsService = new AnalyticsService(introspector, newRelicManager, apiClient, provider, appConfig, retrofitCallbackExecutor, retrofit, app, localStorage, observabilityManager, roomDatabase, adaptiveService, application, dataStore);
        flowState = (flowCounter + 67) % 128;
        if ((flowState % 2 != 0 ? 1 : 59) != 59) {
            int i = 0 / 0;
            return analyticsService;
        }
        return analyticsService;
    }
}
