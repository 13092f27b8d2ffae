/*
 * Declares Dagger Android injectors for five child fragments of the profile screen and provides
 * objects built from a ProfileFragment instance: a fragment delegate, a start handler, a view
 * model source and two plugins. Every companion provider except provideStartHandler takes
 * ProfileFragment from the graph, so these bindings resolve only where that fragment is bound. The
 * view model is not built at provision time. The returned source asks an isV1Bike wrapper, which
 * calls the local factory to build it from the Provider and to feed it the fragment's arguments.
 */
package com.calmevan.profile.screen.dagger

import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.profile.screen.achievements.AchievementsListFragment
import com.calmevan.profile.screen.cooldown.CooldownProfileFragment
import com.calmevan.profile.screen.music.LikedSongsListFragment
import com.calmevan.profile.screen.overview.OverviewFragment
import com.calmevan.profile.screen.workouts.WorkoutListFragment

import common.AnalyticsHandler
import common.ArgumentsAware
import common.CreationAware
import common.FragmentDelegate
import common.FragmentDelegateImpl
import common.FragmentLifecycleManager
import common.ProfileFragmentPlugin
import common.ProfileScreenPlugin
import common.ProfileViewModel
import common.StartHandler
import common.TabsViewModel
import common.BoundViewModelProvider as ValueSource
import common.attachTo

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Provider

import o.KPropertyImplAccessor
import o.isV1Bike

@Module
abstract class ProfileFragmentModule {

    /**
     * Each ContributesAndroidInjector method makes Dagger generate a subcomponent for the returned
     * fragment type, as a child of the component that installs this module.
     */
    @ContributesAndroidInjector
    abstract fun overviewFragment(): OverviewFragment

    @ContributesAndroidInjector
    abstract fun achievementsListFragment(): AchievementsListFragment

    @ContributesAndroidInjector
    abstract fun workoutListFragment(): WorkoutListFragment

    @ContributesAndroidInjector
    abstract fun likedSongsListFragment(): LikedSongsListFragment

    @ContributesAndroidInjector
    abstract fun cooldownProfileFragment(): CooldownProfileFragment

    @Module
    companion object {

        /**
         * The delegate wraps the same ProfileFragment instance that the other providers here
         * receive.
         */
        @Provides
        fun provideFragmentDelegate(
            profileFragment: ProfileFragment
        ): FragmentDelegate = FragmentDelegateImpl(profileFragment)

        /**
         * The Lazy wrappers let the start handler obtain TabsViewModel and AnalyticsHandler only
         * when it calls get on them, not when the handler is provided.
         */
        @Provides
        fun provideStartHandler(
            fragmentLifecycleManager: FragmentLifecycleManager,
            tabsViewModel: Lazy<TabsViewModel>,
            analyticsHandlerLazy: Lazy<AnalyticsHandler>
        ): StartHandler = fragmentLifecycleManager.createStartHandler(
            analyticsHandlerLazy,
            tabsViewModel = tabsViewModel
        )

        @Provides
        fun provideProfileViewModel(
            fragment: ProfileFragment,
            profileViewModel: Provider<ProfileViewModel>
        ): ValueSource<ProfileViewModel> {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, so this provider fails at injection for such a fragment.
            val arguments = fragment
                .requireArguments()
            // Creates the view model from the injected provider and hands it the fragment arguments
            val viewModelProvider = isV1Bike(fragment, object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // modelClass passes only if it is ProfileViewModel or a subtype of it;
                    // otherwise check throws IllegalStateException with the message below.
                    check(ProfileViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${ProfileViewModel::class}"
                    }
                    // Each factory call takes a value from the Provider, then sets arguments
                    // before onCreated, so onCreated sees the arguments already in place.
                    val viewModel: KPropertyImplAccessor = profileViewModel.get()
                    (viewModel as? ArgumentsAware)?.onArguments(arguments)
                    (viewModel as? CreationAware)?.onCreated()
                    // The cast is unchecked, and the check above limits T to ProfileViewModel
                    // types.
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            })
            // Each get delegates to accessgetALLcp with ProfileViewModel's class rather than
            // holding a view model itself.
            return object : ValueSource<ProfileViewModel> {
                override fun get(): ProfileViewModel = viewModelProvider.accessgetALLcp(ProfileViewModel::class.java)
            }
        }

        /**
         * Each provision creates a new plugin and attaches it to the injected fragment before
         * returning it.
         */
        @Provides
        fun provideProfileScreenPlugin(
            profileFragment: ProfileFragment
        ): ProfileScreenPlugin = ProfileScreenPlugin().apply { attachTo(profileFragment) }

        @Provides
        fun provideProfileFragmentPlugin(
            profileFragment: ProfileFragment
        ): ProfileFragmentPlugin = ProfileFragmentPlugin().apply { attachTo(profileFragment) }
    }
}
