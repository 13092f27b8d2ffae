package com.calmevan.browse.classes.digital.dagger

import androidx.fragment.app.Fragment
import com.calmevan.browse.classes.digital.BrowseClassesFragment
import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import o.BrowseNavigator

/**
 * The browse classes navigator's own bindings (as BrowseClassesNavigatorFragmentModule, another version, gives
 * them): its navigator over its child fragment manager, the browse classes screen's injector, and itself as the
 * host of the pages (BrowseWorkoutsPagesModule).
 */
@Module
abstract class BrowseClassesNavigatorHostModule {

    @Binds
    abstract fun bindHost(fragment: BrowseClassesNavigatorFragment): Fragment

    @ContributesAndroidInjector
    abstract fun contributeBrowseClassesFragment(): BrowseClassesFragment

    companion object {
        @Provides
        fun provideNavigator(fragment: BrowseClassesNavigatorFragment): BrowseNavigator =
            BrowseNavigator(fragment.childFragmentManager)
    }
}
