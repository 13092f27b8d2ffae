package com.calmevan.browse.classes.digital.dagger

import app.BrowseFilterFragment
import app.DigitalFilterFragment
import app.FixedCategoryFilterFragment
import com.calmevan.browse.classes.digital.BrowseClassesNavigatorFragment
import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment
import com.calmevan.filters.digital.subscreen.SubFilterFragment
import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.gym.AllBookmarkedGymFragment
import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment
import com.calmevan.portal.digital.PortalFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector
import o.FilterEntryFragment
import o.WorkoutFilterFragment

/**
 * The class library's screen injectors, as the decompiled
 * BrowseLibraryInjectorsModule_Contribute* name them: the home shell's workouts tab, the browse classes navigator, the preloaded
 * (downloaded) classes, the bookmarked items (their classes and gym plans pages), the classes portal, the classes list (a page of the workouts tab, as BrowseWorkoutsFragmentModule_ContributeClassesFragment names it), the workouts tab's filters and the
 * other filter screens (Digital, FixedCategory, Workout filters and the filter entry) and the sub-filter page.
 */
@Module
abstract class BrowseLibraryInjectorsModule {

    @ContributesAndroidInjector(modules = [BrowseWorkoutsPagesModule::class, BrowseWorkoutsPagesModule.WorkoutsHost::class])
    abstract fun contributeBrowseWorkoutsFragment(): BrowseWorkoutsFragment

    /** The browse classes navigator (its first tab the browse classes screen, whose pages are the workouts tab's). */
    @ContributesAndroidInjector(modules = [BrowseWorkoutsPagesModule::class, BrowseClassesNavigatorHostModule::class])
    abstract fun contributeBrowseClassesNavigatorFragment(): BrowseClassesNavigatorFragment

    @ContributesAndroidInjector
    abstract fun contributePreloadedClassesFragment(): PreloadedClassesFragment

    @ContributesAndroidInjector
    abstract fun contributeAllBookmarkedClassesFragment(): AllBookmarkedClassesFragment

    @ContributesAndroidInjector
    abstract fun contributeAllBookmarkedGymFragment(): AllBookmarkedGymFragment

    @ContributesAndroidInjector
    abstract fun contributeAllBookmarkedItemsFragment(): AllBookmarkedItemsFragment

    @ContributesAndroidInjector
    abstract fun contributePortalFragment(): PortalFragment

    @ContributesAndroidInjector
    abstract fun contributeClassesFragment(): ClassesFragment

    @ContributesAndroidInjector
    abstract fun contributeBrowseFilterFragment(): BrowseFilterFragment

    @ContributesAndroidInjector
    abstract fun contributeDigitalFilterFragment(): DigitalFilterFragment

    @ContributesAndroidInjector
    abstract fun contributeFixedCategoryFilterFragment(): FixedCategoryFilterFragment

    @ContributesAndroidInjector
    abstract fun contributeWorkoutFilterFragment(): WorkoutFilterFragment

    @ContributesAndroidInjector
    abstract fun contributeFilterEntryFragment(): FilterEntryFragment

    @ContributesAndroidInjector
    abstract fun contributeSubFilterFragment(): SubFilterFragment
}
