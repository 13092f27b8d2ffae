/*
 * Dagger factory for SessionManager, whose constructor takes twenty-seven dependencies: session
 * settings and stores, analytics, network and metrics, dialogs and notifications, routing,
 * credentials, scheduling, feature flags and options. The factory keeps one Provider per
 * dependency. create builds the factory, get calls provide, and provide reads every provider once
 * and hands the values in order to the static newInstance, which constructs the manager. Nothing
 * is cached, so each get yields a new SessionManager, while the providers decide whether its
 * dependencies are shared. Each method also writes the static guardCounter from guardState, and
 * both are shared by every instance without synchronization.
 */
package o;

import com.calmevan.notifications.NotificationHelper;
import com.calmevan.receivers.SimpleScreenOnReceiver;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionManagerFactory implements Factory {
    // Branch counters; some parities of their sums take a deliberately failing path.
    private static int guardCounter = 1;
    /**
     * guardState is read by every method but assigned nowhere in this class, so it stays 0. As a
     * result guardCounter ends each call holding a fixed constant: 29 after create, 83 after
     * newInstance, and 19 after get or provide.
     */
    private static int guardState = 0;
    /**
     * Each provider field feeds one SessionManager constructor argument, and the fields are
     * declared in the same order as newInstance's parameters so provide can read them top to
     * bottom.
     */
    private final Provider<SessionSettings> sessionSettingsProvider;
    private final Provider<SessionStore> sessionStoreProvider;
    private final Provider<DefaultBitmapMemoryCacheParamsSupplier> bitmapCacheParamsSupplierProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<UserStore> userStoreProvider;
    private final Provider<DeviceStore> deviceStoreProvider;
    private final Provider<ContentStore> contentStoreProvider;
    private final Provider<NetworkMonitor> networkMonitorProvider;
    private final Provider<MetricsStore> metricsStoreProvider;
    private final Provider<IntegritySink> integritySinkProvider;
    private final Provider<CountingMemoryCacheInspector$DumpInfo> dumpInfoProvider;
    /**
     * appContext and accessCounter hold providers despite lacking the Provider suffix; provide
     * calls get on them like on the others.
     */
    private final Provider<AppContext> appContext;
    private final Provider<DialogPresenter> dialogPresenterProvider;
    private final Provider<EncodedMemoryCacheFactory> encodedMemoryCacheFactoryProvider;
    private final Provider<CircuitsNotificationFlow> circuitsNotificationFlowProvider;
    private final Provider<LoggerConfig> loggerConfigProvider;
    private final Provider<BasicPolymorphicTypeValidator$Builder$3> typeValidatorProvider;
    private final Provider<NotificationHelper> notificationHelperProvider;
    private final Provider<RouteResolver> routeResolverProvider;
    private final Provider<CredentialStore> credentialStoreProvider;
    private final Provider<AccessCounter> accessCounter;
    private final Provider<SimpleScreenOnReceiver> screenOnReceiverProvider;
    private final Provider<BackgroundScheduler> backgroundSchedulerProvider;
    private final Provider<CountingMemoryCacheInspector$DumpInfoEntry> dumpInfoEntryProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<OidcSecurityUtil$$ExternalSyntheticLambda0> securityUtilLambdaProvider;
    private final Provider<SessionOptions> sessionOptionsProvider;

    /**
     * Static, so callers that already hold resolved values can build a SessionManager without a
     * factory instance; the arguments go to the constructor unchanged and in the same order.
     */
    public static SessionManager newInstance(SessionSettings sessionSettings, SessionStore sessionStore, DefaultBitmapMemoryCacheParamsSupplier bitmapCacheParamsSupplier, AnalyticsTracker analyticsTracker, UserStore userStore, DeviceStore deviceStore, ContentStore contentStore, NetworkMonitor networkMonitor, MetricsStore metricsStore, IntegritySink integritySink, CountingMemoryCacheInspector$DumpInfo dumpInfo, AppContext appContext, DialogPresenter dialogPresenter, EncodedMemoryCacheFactory encodedMemoryCacheFactory, CircuitsNotificationFlow circuitsNotificationFlow, LoggerConfig loggerConfig, BasicPolymorphicTypeValidator$Builder$3 typeValidator, NotificationHelper notificationHelper, RouteResolver routeResolver, CredentialStore credentialStore, AccessCounter accessCounter, SimpleScreenOnReceiver screenOnReceiver, BackgroundScheduler backgroundScheduler, CountingMemoryCacheInspector$DumpInfoEntry dumpInfoEntry, FeatureFlags featureFlags, OidcSecurityUtil$$ExternalSyntheticLambda0 securityUtilLambda, SessionOptions sessionOptions) {
        SessionManager sessionManager = new SessionManager(sessionSettings, sessionStore, bitmapCacheParamsSupplier, analyticsTracker, userStore, deviceStore, contentStore, networkMonitor, metricsStore, integritySink, dumpInfo, appContext, dialogPresenter, encodedMemoryCacheFactory, circuitsNotificationFlow, loggerConfig, typeValidator, notificationHelper, routeResolver, credentialStore, accessCounter, screenOnReceiver, backgroundScheduler, dumpInfoEntry, featureFlags, securityUtilLambda, sessionOptions);
        // With guardState at 0, i is 83, which is odd, so the first return hands back the new
        // manager and guardCounter becomes 83.
        int i = guardState + 83;
        guardCounter = i % 128;
        if (i % 2 != 0) {
            return sessionManager;
        }
        Object obj = null;
        obj.hashCode();
        return sessionManager;
    }

    /**
     * Stores references only and calls no provider, so every dependency is resolved later, at the
     * first get or provide. No argument is checked for null; a null provider shows up as a
     * NullPointerException when provide calls get on it.
     */
    public SessionManagerFactory(Provider<SessionSettings> sessionSettingsProvider, Provider<SessionStore> sessionStoreProvider, Provider<DefaultBitmapMemoryCacheParamsSupplier> bitmapCacheParamsSupplierProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<UserStore> userStoreProvider, Provider<DeviceStore> deviceStoreProvider, Provider<ContentStore> contentStoreProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<MetricsStore> metricsStoreProvider, Provider<IntegritySink> integritySinkProvider, Provider<CountingMemoryCacheInspector$DumpInfo> dumpInfoProvider, Provider<AppContext> appContext, Provider<DialogPresenter> dialogPresenterProvider, Provider<EncodedMemoryCacheFactory> encodedMemoryCacheFactoryProvider, Provider<CircuitsNotificationFlow> circuitsNotificationFlowProvider, Provider<LoggerConfig> loggerConfigProvider, Provider<BasicPolymorphicTypeValidator$Builder$3> typeValidatorProvider, Provider<NotificationHelper> notificationHelperProvider, Provider<RouteResolver> routeResolverProvider, Provider<CredentialStore> credentialStoreProvider, Provider<AccessCounter> accessCounter, Provider<SimpleScreenOnReceiver> screenOnReceiverProvider, Provider<BackgroundScheduler> backgroundSchedulerProvider, Provider<CountingMemoryCacheInspector$DumpInfoEntry> dumpInfoEntryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<OidcSecurityUtil$$ExternalSyntheticLambda0> securityUtilLambdaProvider, Provider<SessionOptions> sessionOptionsProvider) {
        this.sessionSettingsProvider = sessionSettingsProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.bitmapCacheParamsSupplierProvider = bitmapCacheParamsSupplierProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.userStoreProvider = userStoreProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.contentStoreProvider = contentStoreProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.metricsStoreProvider = metricsStoreProvider;
        this.integritySinkProvider = integritySinkProvider;
        this.dumpInfoProvider = dumpInfoProvider;
        this.appContext = appContext;
        this.dialogPresenterProvider = dialogPresenterProvider;
        this.encodedMemoryCacheFactoryProvider = encodedMemoryCacheFactoryProvider;
        this.circuitsNotificationFlowProvider = circuitsNotificationFlowProvider;
        this.loggerConfigProvider = loggerConfigProvider;
        this.typeValidatorProvider = typeValidatorProvider;
        this.notificationHelperProvider = notificationHelperProvider;
        this.routeResolverProvider = routeResolverProvider;
        this.credentialStoreProvider = credentialStoreProvider;
        this.accessCounter = accessCounter;
        this.screenOnReceiverProvider = screenOnReceiverProvider;
        this.backgroundSchedulerProvider = backgroundSchedulerProvider;
        this.dumpInfoEntryProvider = dumpInfoEntryProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.securityUtilLambdaProvider = securityUtilLambdaProvider;
        this.sessionOptionsProvider = sessionOptionsProvider;
    }

    @Override
    public Object get() {
        // i is 75, which is odd, so the parity test below is false and the manager from provide is
        // returned as is. guardCounter is overwritten again inside provide before this method
        // returns.
        int i = guardState + 75;
        guardCounter = i % 128;
        // Factory is implemented raw, so get returns Object and callers must cast it to
        // SessionManager; provide returns the typed result directly.
        SessionManager sessionManager = provide();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return sessionManager;
    }

    public SessionManager provide() {
        // i is 35 here, but newInstance and the second update below both overwrite guardCounter,
        // so only the last write, 19, survives the call.
        int i = guardState + 35;
        guardCounter = i % 128;
        boolean z = i % 2 != 0;
        // Java evaluates the arguments left to right, so the providers run from
        // sessionSettingsProvider to sessionOptionsProvider. If one throws, the later providers
        // are not called and no SessionManager is built.
        SessionManager sessionManager = newInstance(this.sessionSettingsProvider.get(), this.sessionStoreProvider.get(), this.bitmapCacheParamsSupplierProvider.get(), this.analyticsTrackerProvider.get(), this.userStoreProvider.get(), this.deviceStoreProvider.get(), this.contentStoreProvider.get(), this.networkMonitorProvider.get(), this.metricsStoreProvider.get(), this.integritySinkProvider.get(), this.dumpInfoProvider.get(), this.appContext.get(), this.dialogPresenterProvider.get(), this.encodedMemoryCacheFactoryProvider.get(), this.circuitsNotificationFlowProvider.get(), this.loggerConfigProvider.get(), this.typeValidatorProvider.get(), this.notificationHelperProvider.get(), this.routeResolverProvider.get(), this.credentialStoreProvider.get(), this.accessCounter.get(), this.screenOnReceiverProvider.get(), this.backgroundSchedulerProvider.get(), this.dumpInfoEntryProvider.get(), this.featureFlagsProvider.get(), this.securityUtilLambdaProvider.get(), this.sessionOptionsProvider.get());
        // i2 is 19, which is odd, so the test below is false and the manager built above is
        // returned.
        int i2 = guardState + 19;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return sessionManager;
    }

    public static SessionManagerFactory create(Provider<SessionSettings> sessionSettingsProvider, Provider<SessionStore> sessionStoreProvider, Provider<DefaultBitmapMemoryCacheParamsSupplier> bitmapCacheParamsSupplierProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<UserStore> userStoreProvider, Provider<DeviceStore> deviceStoreProvider, Provider<ContentStore> contentStoreProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<MetricsStore> metricsStoreProvider, Provider<IntegritySink> integritySinkProvider, Provider<CountingMemoryCacheInspector$DumpInfo> dumpInfoProvider, Provider<AppContext> appContext, Provider<DialogPresenter> dialogPresenterProvider, Provider<EncodedMemoryCacheFactory> encodedMemoryCacheFactoryProvider, Provider<CircuitsNotificationFlow> circuitsNotificationFlowProvider, Provider<LoggerConfig> loggerConfigProvider, Provider<BasicPolymorphicTypeValidator$Builder$3> typeValidatorProvider, Provider<NotificationHelper> notificationHelperProvider, Provider<RouteResolver> routeResolverProvider, Provider<CredentialStore> credentialStoreProvider, Provider<AccessCounter> accessCounter, Provider<SimpleScreenOnReceiver> screenOnReceiverProvider, Provider<BackgroundScheduler> backgroundSchedulerProvider, Provider<CountingMemoryCacheInspector$DumpInfoEntry> dumpInfoEntryProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<OidcSecurityUtil$$ExternalSyntheticLambda0> securityUtilLambdaProvider, Provider<SessionOptions> sessionOptionsProvider) {
        // Builds the factory from the same twenty-seven providers, in the same order the
        // constructor takes them.
        SessionManagerFactory factory = new SessionManagerFactory(sessionSettingsProvider, sessionStoreProvider, bitmapCacheParamsSupplierProvider, analyticsTrackerProvider, userStoreProvider, deviceStoreProvider, contentStoreProvider, networkMonitorProvider, metricsStoreProvider, integritySinkProvider, dumpInfoProvider, appContext, dialogPresenterProvider, encodedMemoryCacheFactoryProvider, circuitsNotificationFlowProvider, loggerConfigProvider, typeValidatorProvider, notificationHelperProvider, routeResolverProvider, credentialStoreProvider, accessCounter, screenOnReceiverProvider, backgroundSchedulerProvider, dumpInfoEntryProvider, featureFlagsProvider, securityUtilLambdaProvider, sessionOptionsProvider);
        // With guardState at 0, i is 29, so guardCounter becomes 29; building the factory is the
        // only other effect.
        int i = guardState + 29;
        guardCounter = i % 128;
        boolean z = i % 2 != 0;
        return factory;
    }
}
