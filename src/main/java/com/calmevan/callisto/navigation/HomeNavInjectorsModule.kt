package com.calmevan.callisto.navigation

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The bottom navigation views' injectors (they inject themselves through app.inject), as the decompiled
 * HomeNavInjectorsModule_Contributes* name them.
 */
@Module
abstract class HomeNavInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributesBottomNavigationProfileImageView(): BottomNavigationProfileImageView

    @ContributesAndroidInjector
    abstract fun contributesBottomNavigationQuickActionsView(): BottomNavigationQuickActionsView
}
