package com.calmevan.music.dagger

import app.BrowseNavigator
import com.calmevan.music.digital.MusicSplashFragment
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Provider
import o.InstanceProvider

/**
 * The music splash's injector, as MusicInjectorsModule contributes it (that module doesn't build), with the
 * navigator its delegate goes back through. MainActivityModule includes it.
 */
@Module
abstract class MusicSplashInjectorsModule {
    @ContributesAndroidInjector(modules = [MusicSplashBindings::class])
    abstract fun contributeMusicSplashFragment(): MusicSplashFragment
}

@Module
object MusicSplashBindings {
    @Provides
    fun provideNavigator(navigator: Provider<BrowseNavigator>): InstanceProvider<BrowseNavigator> =
        InstanceProvider { navigator.get() }
}
