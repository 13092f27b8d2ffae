/*
 * Bootstraps the process. In a ProcessPhoenix restart process onCreate stops early. Otherwise it
 * sets up the early context and screen density, then builds the Dagger component to fill the
 * injected fields. It then runs the dependency manager and reports the injection time and each
 * dependency's init time through diagnostics. The lifecycle owner is prepared before
 * super.onCreate but started only after injection, because it needs the injected scope and
 * dispatchers. WorkManager builds its worker factories from the injected Lazy fields, so injection
 * must have run before it asks for its configuration.
 */
package com.calmevan.callisto

import android.app.Application
import android.os.Trace
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import com.jakewharton.processphoenix.ProcessPhoenix
import com.calmevan.callisto.dagger.AppModule
import com.calmevan.circuits.education.CircuitsTutorialHelper
import com.calmevan.membership.free.FreeExperienceComponentHelper
import common.AppStartupConfig
import common.ApplicationCoroutineScope
import common.CoroutineDispatchers
import common.DaggerBaseApplicationComponent
import common.DensityProvider
import common.DependencyInitTimeOtto
import common.DependencyManager
import common.DependencyProvider
import common.Diagnostics
import common.EarlyContextInitializer
import common.HasThemeComposition
import common.LifecycleOwnerWithViewModelStore
import common.MainApplicationInjectTimeOtto
import common.PagesFallbackWorkerFactory
import common.PerformanceMetricsStore
import common.PostInjectionInitializer
import common.TestLogout
import common.ThemeComposition
import common.captureOtto
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import javax.inject.Named
import app.ActivityTrendsWidgetWorkerFactory as HomeScreenWidgetWorkerFactory
import app.WelleTiaWorkerFactory
import o.AppHealthWorkerFactory
import o.PacketWorkerFactory as PacketBackupWorkerFactory

open class MainApplication : Application(), HasAndroidInjector, HasThemeComposition,
    Configuration.Provider {

    companion object {
        /**
         * Qualifier name that picks which DependencyProvider binding fills depProvider below.
         */
        const val DEP_NAME_APP_DEPENDENCIES = "DEP_NAME_APP_DEPENDENCIES"
        /**
         * Serves as the host name passed to the dependency manager and as the key for reading its
         * init metrics, so the two must stay the same. It also prefixes the trace section names.
         */
        const val DEP_INITIALIZER_HOST_NAME = "MainApplication"
    }

    @Inject
    lateinit var dependencyManager: DependencyManager

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var diagnostics: Diagnostics

    @Inject
    @Named(DEP_NAME_APP_DEPENDENCIES)
    lateinit var depProvider: DependencyProvider

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    @Inject
    lateinit var applicationCoroutineScope: ApplicationCoroutineScope

    /**
     * Lazy, so the logout helper is only built when logout is called.
     */
    @Inject
    lateinit var testLogoutHelperDispatcherProvider: Lazy<TestLogout.LogoutHelper>

    @Inject
    lateinit var freeExperienceComponentHelperProvider: Lazy<FreeExperienceComponentHelper>

    @Inject
    lateinit var performanceMetricsStore: PerformanceMetricsStore

    @Inject
    lateinit var welleTiaWorkerFactoryProvider: Lazy<WelleTiaWorkerFactory>

    @Inject
    lateinit var packetBackupWorkerFactoryProvider: Lazy<PacketBackupWorkerFactory>

    @Inject
    lateinit var homeScreenWidgetWorkerFactoryProvider: Lazy<HomeScreenWidgetWorkerFactory>

    @Inject
    lateinit var appHealthWorkerFactoryProvider: Lazy<AppHealthWorkerFactory>

    @Inject
    lateinit var pagesFallbackWorkerFactoryProvider: Lazy<PagesFallbackWorkerFactory>

    @Inject
    lateinit var themeCompositionProvider: ThemeComposition

    @Inject
    lateinit var circuitsTutorialHelperProvider: Lazy<CircuitsTutorialHelper>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingServiceInjector

    /**
     * Open so a subclass can build a different component. Any override must still fill every
     * lateinit field before onCreate reads them.
     */
    protected open fun injectDaggerStuff() {
        DaggerBaseApplicationComponent
            .builder()
            .appModule(AppModule(this))
            .build().inject(this)
    }

    override fun onCreate() {
        Trace.beginSection("$DEP_INITIALIZER_HOST_NAME: onCreate")
        // Runs before super.onCreate, so it also happens in the restart process that returns early
        // below.
        LifecycleOwnerWithViewModelStore.prepare()

        super.onCreate()

        // Nothing else is set up in the ProcessPhoenix restart process
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            // Closes the onCreate section opened above, because this return skips the matching end
            // at the bottom.
            Trace.endSection()
            return
        }

        EarlyContextInitializer.initialize(this)

        DensityProvider.setDensity(
            resources.displayMetrics.density,
        )

        AppStartupConfig().setEnabled(false)

        val beforeMainThreadInject = System.currentTimeMillis()
        Trace.beginSection("$DEP_INITIALIZER_HOST_NAME: Injection on Main Thread")
        injectDaggerStuff()
        Trace.endSection()

        // Wall-clock milliseconds spent in injection; for example, start 1000 and end 1042 gives
        // 42.
        val afterMainThreadInject = System.currentTimeMillis() - beforeMainThreadInject
        diagnostics.captureOtto(
            MainApplicationInjectTimeOtto.create(
                this.javaClass.simpleName,
                afterMainThreadInject,
            ),
        )

        // Must run before reportInitializationMetrics, which reads the metrics recorded under this
        // same host name.
        dependencyManager.initialize(
            DEP_INITIALIZER_HOST_NAME,
            depProvider.dependencies(),
            depProvider.dependencyGraph(),
        )

        reportInitializationMetrics()
        PostInjectionInitializer.initialize()

        LifecycleOwnerWithViewModelStore.start(
            application = this,
            applicationCoroutineScope = applicationCoroutineScope,
            dispatchers = coroutineDispatchers,
            productionMode = true,
        )

        Trace.endSection()
    }

    private fun reportInitializationMetrics() {
        // If there is no entry for this host, the null-checked calls skip reporting entirely.
        // Otherwise one event is sent per recorded dependency.
        performanceMetricsStore.metrics().value.initializationMetrics[DEP_INITIALIZER_HOST_NAME]?.map {
            DependencyInitTimeOtto.create(
                dependencyName = it.dependencyName,
                initializerName = it.initializerName,
                startTimeMs = it.startTimeMs,
                finishTimeMs = it.finishTimeMs,
                initTimeMs = it.initTimeMs,
            )
        }?.forEach {
            diagnostics.captureOtto(it)
        }
    }

    fun logout() {
        // get() builds the helper on first use and returns that same instance afterwards, as
        // dagger.Lazy does.
        testLogoutHelperDispatcherProvider.get().logout()
    }

    /** Provides the [ThemeComposition]. */
    override fun getThemeComposition(): ThemeComposition {
        return themeCompositionProvider
    }

    override fun getWorkManagerConfiguration(): androidx.work.Configuration {
        // A new delegating factory is built on each call. It asks each added factory in the order
        // added and uses the first worker returned, so the order below sets precedence.
        val hiltWorkerFactory = DelegatingWorkerFactory()
        hiltWorkerFactory.addFactory(
            welleTiaWorkerFactoryProvider.get(),
        )
        hiltWorkerFactory.addFactory(
            packetBackupWorkerFactoryProvider.get(),
        )
        hiltWorkerFactory.addFactory(
            homeScreenWidgetWorkerFactoryProvider.get(),
        )
        hiltWorkerFactory.addFactory(
            appHealthWorkerFactoryProvider.get(),
        )
        hiltWorkerFactory.addFactory(
            pagesFallbackWorkerFactoryProvider.get(),
        )
        return androidx.work.Configuration.Builder()
            .setWorkerFactory(hiltWorkerFactory)
            .build()
    }
}
