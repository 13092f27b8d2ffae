package com.calmevan.profile.screen.dagger

import com.calmevan.profile.digital.edit.EditProfileFragment
import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import com.calmevan.profile.digital.edit.dagger.EditProfileUnitFragmentModule
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.profile.screen.ProfileNavigatorFragment
import com.calmevan.profile.screen.achievements.AchievementsListFragment
import com.calmevan.profile.screen.music.LikedSongsListFragment
import com.calmevan.profile.screen.workouts.WorkoutListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The profile screens' injectors, as the decompiled ProfileInjectorsModule_Contribute* name them:
 * the profile tab's navigator (its own module, ProfileNavigatorFragmentModule, waits on
 * ProfileNavigation, which stands nowhere, and on the profile screens it contributes), its first screen,
 * the profile (ProfileFragment), the edit-profile
 * screen and its unit dialog, which that module contributes too, and the profile's overview, achievements and
 * music tabs and its workouts page, which the profile screen's pager (o.ProfilePagerAdapter) opens, and a workout's
 * details, which that page's rows open, with its reps-and-weights sheet and the full-screen map of its route (the
 * modal holding FullScreenMapFragment, whose map view is injected there), and the active day's sheet of the
 * overview calendar (which does not build yet), and a member's profile modal (ProfileOverviewNavigatorFragment,
 * which shared.OpenProfileHelper opens) with the overview it shows and the member score screen, which the modal opens
 * for its member score deep link destination.
 */
@Module
abstract class ProfileInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeProfileNavigatorFragment(): ProfileNavigatorFragment

    @ContributesAndroidInjector(modules = [ProfilePagesInjectorsModule::class])
    abstract fun contributeProfileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun contributeEditProfileFragment(): EditProfileFragment

    @ContributesAndroidInjector(modules = [EditProfileUnitFragmentModule::class])
    abstract fun contributeEditProfileUnitFragment(): EditProfileUnitFragment

    @ContributesAndroidInjector
    abstract fun contributeAchievementsListFragment(): AchievementsListFragment

    @ContributesAndroidInjector(modules = [LikedSongsApiModule::class])
    abstract fun contributeLikedSongsListFragment(): LikedSongsListFragment

    @ContributesAndroidInjector
    abstract fun contributeWorkoutListFragment(): WorkoutListFragment

    @ContributesAndroidInjector(modules = [com.calmevan.goals.dagger.GoalsApiModule::class])
    abstract fun contributeOverviewFragment(): com.calmevan.profile.screen.overview.OverviewFragment

    /** The details' routes modal (PostWorkoutSummaryInjectorsModule) opens over the details, whose injector holds it. */
    @ContributesAndroidInjector(modules = [com.calmevan.profile.post.workout.summary.dagger.PostWorkoutSummaryInjectorsModule::class])
    abstract fun contributeWorkoutDetailsFragment(): WorkoutDetailsFragment

    @ContributesAndroidInjector(modules = [com.calmevan.profile.post.workout.summary.dagger.MovementsTimelineItemsModule::class])
    abstract fun contributeMovementsTimelineFragment(): com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment

    @ContributesAndroidInjector(modules = [RepsAndWeightsInjectorsModule::class])
    abstract fun contributeWorkoutDetailsRepsAndWeightsFragment(): com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment

    @ContributesAndroidInjector
    abstract fun contributeFullScreenMapModalFragment(): app.FullScreenMapModalFragment

    @ContributesAndroidInjector(modules = [com.calmevan.profile.post.workout.summary.dagger.FullScreenMapFragmentModule::class, com.calmevan.maps.dagger.MapInjectorsModule::class])
    abstract fun contributeFullScreenMapFragment(): com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment

    @ContributesAndroidInjector(modules = [ActiveDayDetailFragmentModule::class])
    abstract fun contributeActiveDayDetailFragment(): com.calmevan.profile.screen.overview.calendar.activeday.ActiveDayDetailFragment

    @ContributesAndroidInjector(modules = [FullscreenProfileInjectorsModule::class])
    internal abstract fun contributeFullscreenProfileFragment(): com.calmevan.profile.fullscreen.FullscreenProfileFragment

    @ContributesAndroidInjector(modules = [ProfileOverviewNavigatorInjectorsModule::class])
    internal abstract fun contributeProfileOverviewNavigatorFragment(): com.calmevan.profile.overview.ProfileOverviewNavigatorFragment

    @ContributesAndroidInjector(modules = [ProfileOverviewInjectorsModule::class])
    internal abstract fun contributeProfileOverviewFragment(): com.calmevan.profile.overview.ProfileOverviewFragment

    @ContributesAndroidInjector(modules = [MemberScoreInjectorsModule::class])
    internal abstract fun contributeMemberScoreFragment(): com.calmevan.callisto.memberscore.MemberScoreFragment
}

/** The member score screen's view model factory, on the member score stand-in (its service stands in no file). */
@Module(includes = [com.calmevan.callisto.memberscore.di.MemberScoreFragmentModule::class])
internal object MemberScoreInjectorsModule {
    @dagger.Provides
    fun provideRepository(standIn: com.calmevan.callisto.memberscore.MemberScoreRepositoryStandIn): com.calmevan.callisto.memberscore.MemberScoreRepository =
        standIn

    @dagger.Provides
    fun provideViewModelFactory(
        provider: javax.inject.Provider<com.calmevan.callisto.memberscore.MemberScoreViewModel>,
    ): shared.ViewModelFactoryHolder = shared.ViewModelFactoryHolder(object : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = provider.get() as T
    })
}

/** The member profile modal's view model, holding the modal's arguments (and the signed-in member, for a workout's owner), and the activity for its back-stack helper. */
@Module(includes = [com.calmevan.profile.overview.di.ProfileOverviewNavigatorFragmentModule::class])
internal object ProfileOverviewNavigatorInjectorsModule {
    @dagger.Provides
    fun provideActivity(fragment: com.calmevan.profile.overview.ProfileOverviewNavigatorFragment): androidx.fragment.app.FragmentActivity =
        fragment.requireActivity()

    @dagger.Provides
    fun provideViewModelFactory(
        @javax.inject.Named("profile_overview_navigator_args") args: com.calmevan.profile.overview.ProfileOverviewArgs,
        tokenStore: app.TokenStore,
    ): androidx.lifecycle.ViewModelProvider.Factory = object : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
            o.ProfileOverviewNavigatorViewModel(args, tokenStore) as T
    }
}

/** The member's overview: its view model (on the overview's arguments) and the activity's fragment navigator. */
@Module(includes = [com.calmevan.profile.overview.di.ProfileOverviewFragmentModule::class])
internal object ProfileOverviewInjectorsModule {
    @dagger.Provides
    fun provideActivity(fragment: com.calmevan.profile.overview.ProfileOverviewFragment): androidx.fragment.app.FragmentActivity =
        fragment.requireActivity()

    @dagger.Provides
    fun provideFragmentNavigator(activity: androidx.fragment.app.FragmentActivity): app.FragmentNavigator =
        app.FragmentNavigator(activity)

    @dagger.Provides
    fun provideViewModelFactory(
        provider: javax.inject.Provider<com.calmevan.profile.overview.ProfileOverviewViewModel>,
    ): androidx.lifecycle.ViewModelProvider.Factory = object : androidx.lifecycle.ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = provider.get() as T
    }
}

/**
 * The profile screen's own injectors for its pager's goals and cooldown pages (as the decompiled
 * ProfileFragmentModule contributes its pages): their modules are included by MainActivityModule, out of
 * reach of the profile tab's screens, which the app component injects.
 */
@Module(includes = [com.calmevan.goals.dagger.GoalsInjectorModule::class, CooldownProfileInjectorsModule::class])
object ProfilePagesInjectorsModule {
    /** The activity that the cooldown page's view logic asks for: the profile screen's. */
    @dagger.Provides
    fun provideActivity(fragment: ProfileFragment): androidx.fragment.app.FragmentActivity = fragment.requireActivity()

    /**
     * The goals page's view model's navigator, on that activity: given here, as Dagger would otherwise
     * look for it in the app component, which has no activity.
     */
    @dagger.Provides
    fun provideFragmentNavigator(activity: androidx.fragment.app.FragmentActivity): app.FragmentNavigator =
        app.FragmentNavigator(activity)
}

/**
 * The full-screen profile's bindings: its activity (for its back-stack helper) and its view model, which
 * holds the screen's parameter from its arguments.
 */
@Module
internal object FullscreenProfileInjectorsModule {
    @dagger.Provides
    fun provideActivity(fragment: com.calmevan.profile.fullscreen.FullscreenProfileFragment): androidx.fragment.app.FragmentActivity =
        fragment.requireActivity()

    @dagger.Provides
    fun provideViewModel(
        fragment: com.calmevan.profile.fullscreen.FullscreenProfileFragment,
        diagnosticsHelper: o.FullscreenProfileDiagnosticsHelper,
    ): common.BoundViewModelProvider<com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel> {
        val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel(diagnosticsHelper)
                    .also { it.setArguments(fragment.arguments) } as T
        }
        return common.BoundViewModelProvider {
            androidx.lifecycle.ViewModelProvider(fragment, factory)[com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel::class.java]
        }
    }
}

/** The reps-and-weights sheet's view model, on the sheet's store, handed the sheet's arguments (its workout). */
@Module
internal object RepsAndWeightsInjectorsModule {
    @dagger.Provides
    fun provideViewModel(
        fragment: com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment,
        provider: javax.inject.Provider<o.WorkoutDetailsViewModel>,
    ): o.checkOffset<o.WorkoutDetailsViewModel> {
        val factory = object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                provider.get().also { it.setArguments(fragment.arguments) } as T
        }
        return o.checkOffset { androidx.lifecycle.ViewModelProvider(fragment, factory)[o.WorkoutDetailsViewModel::class.java] }
    }
}
