/*
 * Dagger module for the classes navigator screen. It generates injectors for ClassesFragment,
 * PortalFragment and BrowseClassesFragment. Its companion gives the navigator and the router the
 * navigator fragment's childFragmentManager, so both work on that fragment's child stack. It also
 * re-exposes the "on_demand" navigator model as the plain ClassesNavigatorModel and offers
 * ScreenResources as a ScreenResourceProvider.
 */
package com.calmevan.browse.classes.digital.dagger

import com.calmevan.browse.classes.digital.BrowseClassesFragment
import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment
import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.portal.digital.PortalFragment

import dagger.Provides
import dagger.android.ContributesAndroidInjector

import shared.BrowseNavigator
import shared.ChildFragmentBrowseNavigator
import shared.ChildFragmentRouter
import shared.ClassesNavigatorModel
import shared.NavigatorKey
import shared.ScreenResourceProvider
import shared.ScreenResources

abstract class BrowseClassesNavigatorFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeClassesFragment(): ClassesFragment

    @ContributesAndroidInjector
    abstract fun contributePortalFragment(): PortalFragment

    @ContributesAndroidInjector
    abstract fun contributeBrowseClassesFragment(): BrowseClassesFragment

    @dagger.Module
    companion object {

        /**
         * Unscoped, so each injection gets a new navigator over the same childFragmentManager.
         */
        @Provides
        fun provideNavigator(fragment: BrowseClassesNavigatorFragment): BrowseNavigator =
            ChildFragmentBrowseNavigator(fragment.childFragmentManager)

        @Provides
        fun provideOnDemandNavigatorModel(
            @NavigatorKey(key = "on_demand") classesNavigatorModel: ClassesNavigatorModel
        ): ClassesNavigatorModel = classesNavigatorModel

        @Provides
        fun provideRouter(
            fragment: BrowseClassesNavigatorFragment
        ): ChildFragmentRouter = ChildFragmentRouter(fragment.childFragmentManager)

        @Provides
        fun provideResourceProvider(resources: ScreenResources) =
            resources as ScreenResourceProvider
    }
}
