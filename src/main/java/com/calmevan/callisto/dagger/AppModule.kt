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
import com.calmevan.wearos.common.auth.AuthenticationStateConversionHelper
import com.calmevan.wearos.common.auth.WearOsAuthSyncStateHandler
import com.calmevan.wearos.common.auth.dagger.dataStore
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable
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
import o.ConnectivityMonitor
import o.DispatcherProvider
import o.LocaleSource
import o.NetworkStatusSource
import o.TestLogoutHelper
import o.RemoteToggleProvider
import shared.ImageUriTransformer

/**
 * The application-wide bindings that come from the application object itself: the application,
 * the system services, the dispatchers and the start-up dependencies.
 *
 * The plain [Context] is the application: MainActivityModule, whose Context is the activity, is
 * installed in no component (ActivityBindingsModule's MainActivity injector takes no modules).
 */
@Module(includes = [AppModule.Declarations::class, UserApiModule::class, DatabaseModule::class, EmailVerificationApiModule::class, UserIdSourceModule::class])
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

    /** The same dispatchers under the name that most callers inject. */
    @Provides
    fun provideDispatcherProvider(dispatchers: CoroutineDispatchers): DispatcherProvider = dispatchers

    /** The server environment, as this module's environment (AppModuleEnvironment) reports it. */
    @Provides
    fun provideApiEnvironment(): ApiEnvironment = AppModuleEnvironment().environment

    /** The process-wide scope, under the name that the toggle repository and others inject. */
    @Provides
    @Named("ApplicationScope")
    fun provideApplicationScope(scope: ApplicationCoroutineScope): CoroutineScope = scope

    /** The remote toggle source that o.FeatureToggles reads once it is set. */
    @Provides
    @Named("OptimizelyToggleStore")
    fun provideRemoteToggleProvider(provider: RemoteToggleProvider): RemoteToggleProvider = provider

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
        @Binds
        fun bindTestLogoutHelper(dispatcher: TestLogoutHelper.Dispatcher): TestLogout.LogoutHelper

        /** Toggle values forced by name (o.ForcedToggleValues); modules add theirs with @IntoMap. */
        @Multibinds
        @Named("ForcedToggleValues")
        fun forcedToggleValues(): Map<String, Any>
    }
}
