package com.calmevan.callisto.dagger

import android.app.ActivityManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import com.calmevan.callisto.analytics.NewRelicKeyManager
import com.calmevan.callisto.common.analytics.NewRelicManager
import com.calmevan.database.dagger.DatabaseModule
import app.ApiEnvironment
import app.EnvironmentConfig
import app.LegalUrlSource
import app.LocaleProvider
import app.CompositeEventLogger
import com.calmevan.wearos.common.auth.AuthenticationStateConversionHelper
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import com.calmevan.wearos.common.auth.dagger.dataStore
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable
import androidx.wear.remote.interactions.RemoteActivityHelper
import com.raltabex.sensor.client.HardwareType
import common.ApplicationCoroutineScope
import common.CoroutineDispatchers
import common.DependencyProvider
import common.TestLogout
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.logging.HttpLoggingInterceptor
import com.calmevan.callisto.utils.PlatformTypeProvider
import o.BadgeProvider
import o.ConnectivityMonitor
import o.DispatcherProvider
import o.GateContext
import o.HealthCheck
import o.RequestSerializer
import o.WindowBoundsHelper
import com.calmevan.callisto.analytics.CallistoAnalyticsTrack
import com.calmevan.callisto.analytics.CallistoSegmentAnalytics
import shared.AnalyticsTracker
import shared.BaseProperties
import app.OAuthTokenRepository
import app.SessionConfig
import app.TokenStore
import o._find
import app.PlatformDetector
import com.raltabex.dto.Platform
import androidx.work.WorkManager
import com.calmevan.membership.inapppurchases.dagger.MembershipIapStandInModule
import o.BlockedHosts
import o.ExemptSuffixes
import o.HostSource
import o.LocaleSource
import o.ResponseHandler
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Response
import shared.DevEnvironmentProvider
import timber.log.Timber
import o.NetworkStatusSource
import o.TestLogoutHelper
import o.RemoteToggleProvider
import o.TogglePriorityProvider
import shared.ImageUriTransformer
import shared.PlatformType

/**
 * The application-wide bindings that come from the application object itself: the application,
 * the system services, the dispatchers and the start-up dependencies.
 *
 * The plain [Context] is the application, in MainActivity's subcomponent too (MainActivityModule
 * binds the activity as FragmentActivity and LifecycleOwner, not as Context).
 */
@Module(includes = [AppModule.Declarations::class, DatabaseModule::class, EmailVerificationApiModule::class, ForgotPasswordApiModule::class, LegalDocsApiModule::class, SubscriptionApiModule::class, UserIdSourceModule::class, MembershipIapStandInModule::class])
class AppModule(private val application: Application) {

    /** The application-wide Context (the decompiled AppModule factory, app.AppContextProvider, gives one). */
    @Provides
    fun provideContext(): Context = application

    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun provideResources(): Resources = application.resources

    @Provides
    fun providePackageManager(): PackageManager = application.packageManager

    @Provides
    fun provideContentResolver(): ContentResolver = application.contentResolver

    @Provides
    fun providePowerManager(): PowerManager =
        application.getSystemService(Context.POWER_SERVICE) as PowerManager

    @Provides
    fun provideActivityManager(): ActivityManager =
        application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @Provides
    fun provideWifiManager(): WifiManager =
        application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Provides
    fun provideInputMethodManager(): InputMethodManager =
        application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Provides
    fun provideAccessibilityManager(): AccessibilityManager =
        application.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    @Provides
    fun provideAudioManager(): AudioManager =
        application.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Provides
    fun provideLocale(): Locale = Locale.getDefault()

    /** The device's locale, which o.LocaleResolver maps to one that the app supports. */
    @Provides
    fun provideLocaleSource(): LocaleSource = LocaleSource { Locale.getDefault() }

    /** app.LocaleProvider (LegalTextProvider's region) is the same device locale as LocaleSource. */
    @Provides
    fun provideLocaleProvider(source: LocaleSource): LocaleProvider = LocaleProvider { source.locale }

    /**
     * The legal documents' links that LegalTextProvider puts in the sign-up texts. Their source, the
     * onboarding environment's legal links (shared.LegalLinksSource over o.OnboardingEnvironment),
     * stands nowhere: the links are empty.
     */
    @Provides
    fun provideLegalUrlSource(): LegalUrlSource = object : LegalUrlSource {
        override fun urls(): LegalUrlSource.Urls = object : LegalUrlSource.Urls {
            private val none = object : LegalUrlSource.Link {
                override fun value(): String = ""
            }
            override fun privacyPolicy(): LegalUrlSource.Link = none
            override fun termsOfService(): LegalUrlSource.Link = none
            override fun membershipTerms(): LegalUrlSource.Link = none
        }
    }

    /** The remote logger's device_type (o.RemoteLogger): the platform label that analytics gives a phone or tablet. */
    @Provides
    @Named("device_type")
    fun provideDeviceType(): String = "Android"

    /** New Relic, where o.RemoteLogger sends its events; the device's memory in whole gigabytes (as app.PlatformDetector counts it). */
    @Provides
    @Singleton
    fun provideNewRelicManager(activityManager: ActivityManager): NewRelicManager = NewRelicManager(application, NewRelicKeyManager.getKey(),
        (ActivityManager.MemoryInfo().apply { activityManager.getMemoryInfo(this) }.totalMem / 1e9F).roundToInt())

    /** The app runs on phones, tablets and TVs, none of them a bike, tread or rower (o.HardwareTypeReader reads it here). */
    @Provides
    fun provideHardwareType(): HardwareType = HardwareType.UNKNOWN

    /**
     * The network check of the authenticated client (o.RequestHeaderInterceptor): ConnectivityMonitor
     * reads the active network on every call; it is given no change listener.
     */
    @Provides
    @Singleton
    fun provideNetworkStatusSource(connectivityManager: ConnectivityManager): NetworkStatusSource =
        ConnectivityMonitor(application, connectivityManager, null)

    @Provides
    fun provideConnectivityManager(): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideLogLevel(): HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.NONE

    @Provides
    fun dispatcherProvider(): CoroutineDispatchers = object : CoroutineDispatchers {
        override fun main(): CoroutineDispatcher = Dispatchers.Main
        override fun io(): CoroutineDispatcher = Dispatchers.IO
        override fun default(): CoroutineDispatcher = Dispatchers.Default
    }

    /**
     * The legal contract agreements that completing an account keeps (app.LegalContractAgreementStore),
     * in their own preference file; one store for the process, as DataStore allows one a file. The
     * file's DataStore is made when the store is first read or written.
     */
    @Provides
    @Singleton
    fun provideLegalContractAgreementStore(jsonHelper: com.calmevan.network.http.serialization.JsonHelper): app.LegalContractAgreementStore {
        val file by lazy {
            androidx.datastore.preferences.core.PreferenceDataStoreFactory.create(
                produceFile = { java.io.File(application.filesDir, "datastore/legal_contract_agreements.preferences_pb") }
            )
        }
        val store = object : androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> {
            override val data get() = file.data

            override suspend fun updateData(
                transform: suspend (androidx.datastore.preferences.core.Preferences) -> androidx.datastore.preferences.core.Preferences
            ) = file.updateData(transform)
        }
        return app.LegalContractAgreementStore(store, jsonHelper, Unit)
    }

    /** The same dispatchers under the name that most callers inject. */
    @Provides
    fun provideDispatcherProvider(dispatchers: CoroutineDispatchers): DispatcherProvider = dispatchers

    @Provides
    fun provideAppDispatcherProvider(dispatchers: CoroutineDispatchers): app.DispatcherProvider = dispatchers

    /**
     * The server environment saved in the environment settings (the "env" key, as
     * app.EnvironmentStore keeps it), else the one this module's environment (AppModuleEnvironment)
     * reports.
     */
    @Provides
    fun provideApiEnvironment(): ApiEnvironment =
        environmentPrefs().getString("env", null)?.let { saved -> ApiEnvironment.values().firstOrNull { it.name == saved } }
            ?: AppModuleEnvironment().environment

    /**
     * The base URL of the DEV environment, which CallistoServiceModule asks for only when the
     * environment is DEV: the "devUrl" of the environment settings, empty when none was saved, as
     * app.EnvironmentStore.devUrl() answers.
     */
    @Provides
    fun provideDevEnvironmentProvider(): DevEnvironmentProvider =
        DevEnvironmentProvider { environmentPrefs().getString("devUrl", "") ?: "" }

    /** The settings that hold the chosen environment and the DEV base URL. */
    private fun environmentPrefs() = application.getSharedPreferences(ENVIRONMENT_PREFS, Context.MODE_PRIVATE)

    /**
     * The app's own API host (o.HostFilteringInterceptor hands its requests to the session's base
     * interceptor, which puts the OAuth token on them): the host of the environment's base URL,
     * from which EnvironmentConfig derives the URLs of the services on it.
     */
    @Provides
    fun provideHostSource(config: EnvironmentConfig): HostSource {
        val hosts = listOfNotNull(config.baseUrl().toHttpUrlOrNull()?.host)
        return object : HostSource {
            override fun hosts(): List<String> = hosts
        }
    }

    /**
     * The hosts of the environment's other full URLs that CallistoServiceModule's services take
     * (EnvironmentConfig's upsert-data, SSL-socket-factory and harvest-connection URLs): also the
     * app's own, so their requests get the OAuth token too.
     */
    @Provides
    fun provideBlockedHosts(config: EnvironmentConfig): BlockedHosts {
        val hosts = listOf(config.upsertDataUrl(), config.sslSocketFactoryUrl(), config.harvestConnectionUrl())
            .mapNotNull { it.toHttpUrlOrNull()?.host }.distinct()
        return object : BlockedHosts {
            override fun hosts(): List<String> = hosts
        }
    }

    /** No host parts beyond the hosts above: every other host's requests go out without the token. */
    @Provides
    fun provideExemptSuffixes(): ExemptSuffixes = object : ExemptSuffixes {
        override fun suffixes(): List<String> = emptyList()
    }

    /** A failed response from a host that is not the app's own is logged; the caller still gets it. */
    @Provides
    fun provideResponseHandler(): ResponseHandler = object : ResponseHandler {
        override fun handle(response: Response) {
            Timber.w("HTTP %d from %s", response.code, response.request.url.host)
        }
    }

    /** The process-wide scope, under the name that the toggle repository and others inject. */
    @Provides
    @Named("ApplicationScope")
    fun provideApplicationScope(scope: ApplicationCoroutineScope): CoroutineScope = scope

    /** The remote toggle source that o.FeatureToggles reads once it is set. */
    @Provides
    @Named("OptimizelyToggleStore")
    fun provideRemoteToggleProvider(provider: RemoteToggleProvider): RemoteToggleProvider = provider

    /**
     * The device kind of the current activity, else of the application (the decompiled AppModule
     * factory, o.MediaRouteProviderDynamicGroupRouteControllerFactory, reads it from a PlatformTypeProvider).
     */
    @Provides
    fun providePlatformType(provider: PlatformTypeProvider): PlatformType = provider.get()

    /** The window bounds that the window-size tracker (o.ScreenSizeTracker) measures an activity by. */
    @Provides
    fun provideWindowBounds(): BadgeProvider = WindowBoundsHelper

    /**
     * The app's health log. The decompiled AppModule factory o.HealthProviderFactory builds it here
     * (provideHealth) from the New Relic logger (o.AccessTokenCompanion) and a second logger, which
     * app.CompositeEventLogger fans out to. Neither delegate is a HealthCheck in this build yet (their
     * logger interfaces are not joined to it), so the composite has none: every call does nothing.
     */
    @Provides
    fun provideHealthCheck(): HealthCheck = CompositeEventLogger()

    /** The device's platform (decompiled AppModule factories o.PlatformProvider, o.CodelessManager: providePlatform from one dependency). */
    @Provides
    fun providePlatform(platformDetector: PlatformDetector): Platform = platformDetector.platformFor(application)

    /** The sign-in client's session settings (app.SignInReport, a stand-in of the sign-in client): nothing implements them. */
    @Provides
    fun provideSessionConfig(): SessionConfig = object : SessionConfig {
        override fun withEnabled(enabled: Boolean): SessionConfig = this

        override fun withKey(key: String): SessionConfig = this
    }

    /** The app's event tracker (decompiled AppModule factory app.HandledExceptionsProvider: provideAnalyticsTracker). */
    @Provides
    @Singleton
    fun provideAnalyticsTracker(segment: CallistoSegmentAnalytics, baseProperties: BaseProperties): AnalyticsTracker =
        CallistoAnalyticsTrack(segment, baseProperties)

    /** WorkManager of the application (o.ZalvoFenScheduler and o.ActivityTrendsWidgetUpdater take it). */
    @Provides
    fun provideWorkManager(): WorkManager = WorkManager.getInstance(application)

    /**
     * The gates in front of o.FeatureToggles' gated experiments (isGateEnabled/isGateAvailable,
     * which nothing calls yet): open, so that a gated experiment reads as its own value does.
     */
    @Provides
    fun provideGateContext(): GateContext = object : GateContext {
        override fun isEnabled(): Boolean = true

        override fun isAvailable(): Boolean = true
    }

    /**
     * The highest experiment value that o.FeatureToggles counts as on. With no remote toggle source
     * an experiment reads its default (maxPriority when on, -1 when off), whatever the value here.
     */
    @Provides
    fun provideTogglePriorityProvider(): TogglePriorityProvider = TogglePriorityProvider { 0 }

    /**
     * The application's start-up dependencies: those contributed into the map, by name, with no
     * order among them beyond the map's.
     */
    @Provides
    // MainApplication.DEP_NAME_APP_DEPENDENCIES: the module builds before the application class
    @Named("DEP_NAME_APP_DEPENDENCIES")
    fun provideAppDependencies(
        dependencies: Map<String, @JvmSuppressWildcards DependencyProvider.Dependency>,
    ): DependencyProvider = object : DependencyProvider {
        override fun dependencies(): Map<String, DependencyProvider.Dependency> = dependencies
        override fun dependencyGraph(): Map<String, Set<String>> = emptyMap()
    }

    /** The Wear OS data layer's clients, for the wear messenger and the device manager. */
    @Provides
    fun provideMessageClient(): MessageClient = Wearable.getMessageClient(application)

    @Provides
    fun provideDataClient(): DataClient = Wearable.getDataClient(application)

    @Provides
    fun provideCapabilityClient(): CapabilityClient = Wearable.getCapabilityClient(application)

    @Provides
    fun provideNodeClient(): NodeClient = Wearable.getNodeClient(application)

    /** Starts activities on a watch (the watch app's store page: o.WearDeviceRepository.openAppOnNode). */
    @Provides
    fun provideRemoteActivityHelper(): RemoteActivityHelper = RemoteActivityHelper(application)

    /** The image URLs that the wear helpers read back from the data layer. */
    @Provides
    @Named("WearImageUriTransformer")
    fun provideWearImageUriTransformer(): ImageUriTransformer = ImageUriTransformer()

    /** The auth sync state handler with its auth_state_cache store, as WearOsAuthModule builds it. */
    @Provides
    fun provideWearOsAuthSyncStateHandler(
        dataClient: DataClient,
        converterHelper: AuthenticationStateConversionHelper,
        scope: ApplicationCoroutineScope,
        dispatchers: CoroutineDispatchers,
    ): WearOsAuthSyncStateHandler =
        WearOsAuthSyncStateHandler(dataClient, converterHelper, scope, dispatchers, application.dataStore)

    @Module
    interface Declarations {
        /** The start-up dependencies; modules add theirs with @IntoMap and a @StringKey. */
        @Multibinds
        fun appDependencies(): Map<String, DependencyProvider.Dependency>

        /** MainApplication.logout()'s helper is TestLogoutHelper.Dispatcher (o.MainApplicationInjector). */
        /** The client-details source (decompiled AppModule factory o.AppServiceFactory gives an o._find): its only implementation. */
        @Binds
        fun bindClientDetails(requestSerializer: RequestSerializer): _find

        /** The OAuth tokens' store (CallistoAuthenticationModule's session source reads it). */
        @Binds
        fun bindTokenStore(repository: OAuthTokenRepository): TokenStore

        @Binds
        fun bindTestLogoutHelper(dispatcher: TestLogoutHelper.Dispatcher): TestLogout.LogoutHelper

        /** The account repository: a stand-in while its implementation (o.DefaultUserRepository) doesn't build. */
        @Binds
        fun bindAccountRepository(repository: app.AccountRepositoryStandIn): app.AccountRepository

        /** Toggle values forced by name (o.ForcedToggleValues); modules add theirs with @IntoMap. */
        @Multibinds
        @Named("ForcedToggleValues")
        fun forcedToggleValues(): Map<String, Any>
    }

    companion object {
        /** The settings file of the environment choice ("env") and the DEV base URL ("devUrl"). */
        const val ENVIRONMENT_PREFS = "environment"
    }
}
