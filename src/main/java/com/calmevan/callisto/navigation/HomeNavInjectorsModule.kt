package com.calmevan.callisto.navigation

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The home shell's injector and its bottom navigation views' injectors (they inject themselves through
 * app.inject), as the decompiled HomeNavInjectorsModule_Contributes* name them.
 */
@Module
abstract class HomeNavInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesBottomNavigationProfileImageView(): BottomNavigationProfileImageView

    @ContributesAndroidInjector
    abstract fun contributesBottomNavigationQuickActionsView(): BottomNavigationQuickActionsView

    /** The home shell, with its own bindings (its presenter's router, its view model). */
    @ContributesAndroidInjector(modules = [HomeNavFragmentModule::class])
    abstract fun contributesHomeNavFragment(): HomeNavFragment

    /** The compose host (app.ComposeHostFragment), a plain Dagger host of a composable. */
    @ContributesAndroidInjector
    abstract fun contributesComposeHostFragment(): app.ComposeHostFragment
}
