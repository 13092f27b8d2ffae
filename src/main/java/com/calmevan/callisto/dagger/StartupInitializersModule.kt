package com.calmevan.callisto.dagger

import app.BrazeInitializer
import app.FreeExperienceComponentHelperInitializer
import app.ResourceLocaleInitializer
import app.WeeklyStreaksInitializer
import app.WelleTiaWorkerFactoryInitializer
import common.DependencyProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey
import o.DispatcherInitializer
import o.FlipperInitializer
import o.FrescoInitializer
import o.PlatformTypeInitializer

/**
 * The application's start-up dependencies (MainApplication's DEP_NAME_APP_DEPENDENCIES map, which
 * DependencyManager runs after injection), each under its initializer's name.
 */
@Module
abstract class StartupInitializersModule {
    @Binds
    @IntoMap
    @StringKey("WelleTiaWorkerFactoryInitializer")
    abstract fun welleTiaWorkerFactory(initializer: WelleTiaWorkerFactoryInitializer): DependencyProvider.Dependency

    /** Builds the logout dispatcher that MainApplication.logout() hands on to. */
    @Binds
    @IntoMap
    @StringKey("TestLogoutHelperDspatcherInitializer")
    abstract fun logoutDispatcher(initializer: DispatcherInitializer): DependencyProvider.Dependency

    /** Builds PlatformTypeProvider, which tracks the current activity from then on. */
    @Binds
    @IntoMap
    @StringKey("PlatformTypeProviderInitializer")
    abstract fun platformType(initializer: PlatformTypeInitializer): DependencyProvider.Dependency

    @Binds
    @IntoMap
    @StringKey("FreeExperienceComponentHelperInitializer")
    abstract fun freeExperience(initializer: FreeExperienceComponentHelperInitializer): DependencyProvider.Dependency

    companion object {
        /** Fresco, which every Drawee view needs before it is inflated. */
        @Provides
        @IntoMap
        @StringKey("FrescoInitializer")
        fun fresco(initializer: FrescoInitializer): DependencyProvider.Dependency = initializer.dependency()

        @Provides
        @IntoMap
        @StringKey("ResourceLocaleOverrideInitializer")
        fun resourceLocale(initializer: ResourceLocaleInitializer): DependencyProvider.Dependency = initializer.dependency()

        @Provides
        @IntoMap
        @StringKey("FlipperInitializer")
        fun flipper(initializer: FlipperInitializer): DependencyProvider.Dependency = initializer.dependency()

        /** The weekly streaks widgets' push manager, which refreshes placed widgets once at start. */
        @Provides
        @IntoMap
        @StringKey("WeeklyStreaksWidgetPushManagerInitializer")
        fun weeklyStreaks(initializer: WeeklyStreaksInitializer): DependencyProvider.Dependency = initializer.dependency()

        /** The in-app messaging SDK, configured by its handler (the initializer's own name as key). */
        @Provides
        @IntoMap
        @StringKey("BrazeInitializer")
        fun messaging(initializer: BrazeInitializer): DependencyProvider.Dependency = initializer.dependency()
    }
}
