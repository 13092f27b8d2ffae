package com.calmevan.browse.classes.digital.dagger

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.DefaultBrowseNavigator
import app.HomeNavController
import app.FragmentNavigator
import app.ScreenStateViewModel
import o.CollectionNavigator
import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment
import com.calmevan.circuits.browse.CircuitsBrowseFragment
import com.calmevan.collections.digital.collections.CollectionsListFragment
import com.calmevan.collections.digital.dagger.ClassGroupServiceModule
import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment
import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/**
 * The workouts tab's pages' injectors (app.BrowseTab: the classes list is the library's own; the gym's
 * circuits, the collections and the programs), as BrowseWorkoutsFragmentModule contributes its pages, with
 * the activity the tab is shown in and the collections' navigator, as the activity binds them. The browse
 * classes navigator's pages (o.ViewSection: the programs, the collections) are injected by it too; each host
 * binds itself as the [Fragment] whose activity it is shown in.
 */
@Module
abstract class BrowseWorkoutsPagesModule {

    @ContributesAndroidInjector
    abstract fun contributeCircuitsBrowseFragment(): CircuitsBrowseFragment

    @ContributesAndroidInjector(modules = [ClassGroupServiceModule::class])
    abstract fun contributeCollectionsListFragment(): CollectionsListFragment

    @ContributesAndroidInjector
    abstract fun contributeProgramsLandingFragment(): ProgramsLandingFragment

    /** The programs landing's pages. */
    @ContributesAndroidInjector
    abstract fun contributeBrowseProgramsFragment(): BrowseProgramsFragment

    @ContributesAndroidInjector
    abstract fun contributeCompletedProgramsFragment(): CompletedProgramsFragment

    companion object {
        @Provides
        fun provideActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

        @Provides
        fun provideFragmentNavigator(activity: FragmentActivity): FragmentNavigator = FragmentNavigator(activity)

        /** The collections' navigator, made as the activity makes it (DefaultBrowseNavigator over HomeNavController). */
        @Provides
        fun provideCollectionNavigator(activity: FragmentActivity, fragmentNavigator: FragmentNavigator, filters: o.FilterStore): CollectionNavigator {
            val home = HomeNavController(fragmentNavigator, activity, ScreenStateViewModel(activity))
            return DefaultBrowseNavigator(activity, home, fragmentNavigator, filters)
        }
    }

    /** The workouts tab as the pages' host. */
    @Module
    abstract class WorkoutsHost {
        @Binds
        abstract fun bindHost(fragment: BrowseWorkoutsFragment): Fragment
    }
}
