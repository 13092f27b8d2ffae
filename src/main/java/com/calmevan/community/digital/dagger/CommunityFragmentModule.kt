/*
 * Declares the fragments and the NavigationRouter binding for the community screen. It also
 * supplies objects tied to one CommunityFragment: its child FragmentManager, the feed container
 * id, a FeedNavigator and a lazily resolved CommunityViewModel. provideFeedNavigator consumes the
 * container id and router that the other members supply. For the view model, data flows from
 * LazyProvider.get to ViewModelResolver.resolve, then to the factory's create, then to the
 * injected Provider. The created instance then receives its arguments and is initialised. The
 * counters in the companion are static and therefore shared by every caller.
 */
package com.calmevan.community.digital.dagger

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.calmevan.community.digital.CommunityFragment
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.members.digital.followers.FollowersFragment
import com.calmevan.members.digital.following.FollowingFragment
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.profile.digital.edit.EditProfileFragment
import com.calmevan.profile.digital.edit.EditProfileUnitFragment
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment
import com.calmevan.profile.screen.ProfileFragment
import common.ArgumentsAware
import androidx.lifecycle.ViewModel as BaseViewModel
import common.CommunityViewModel
import common.DefaultNavigationRouter
import common.FeedNavigator
import common.FeedR
import common.Initializable
import common.LazyProvider
import common.NavigationRouter
import common.NavigationTracker
import common.NavigatorConfig
import common.ViewModelOwner
import common.ViewModelResolver
import javax.inject.Provider

abstract class CommunityFragmentModule {
   abstract fun contributeEditProfileFragment(): EditProfileFragment

   abstract fun contributeFindMembersFragment(): FindMembersFragment

   abstract fun contributeEditProfileUnitFragment(): EditProfileUnitFragment

   abstract fun contributeProfileFragment(): ProfileFragment

   abstract fun contributeFollowersFragment(): FollowersFragment

   abstract fun contributeContentModerationModalFragment(): ContentModerationModalFragment

   /**
    * Maps the concrete DefaultNavigationRouter onto the NavigationRouter interface that
    * provideFeedNavigator asks for.
    */
   abstract fun bindNavigationRouter(router: DefaultNavigationRouter): NavigationRouter

   abstract fun contributeFollowingFragment(): FollowingFragment

   abstract fun contributeWorkoutDetailsFragment(): WorkoutDetailsFragment

   companion object {
      // Counters driving the opaque branch checks in this module.
      private var initCounter = 1
      private var initState = 0
      private var providerCounter = 1
      private var providerState = 0
      private var factoryCounter = 1
      private var factoryState = 0
      private var lazyCounter = 1
      private var lazyState = 0

      init {
         val i = initCounter + 33
         initState = i % 128
         if (i % 2 != 0) {
            throw NullPointerException()
         }
      }

      /**
       * Returning the fragment's child manager, not the activity's, scopes anything it hosts to
       * CommunityFragment's lifecycle.
       */
      fun provideChildFragmentManager(fragment: CommunityFragment): FragmentManager {
         val i = 2 % 2
         val i1 = providerState + 35
         providerCounter = i1 % 128
         if (i1 % 2 == 0) {
            fragment.childFragmentManager
            throw NullPointerException()
         }
         val childFragmentManager = fragment.childFragmentManager
         return childFragmentManager
      }

      /**
       * Both branches resolve to the same FeedR container id, which is the view FeedNavigator
       * places its fragments into.
       */
      fun provideFeedNavigatorContainerId(): Int {
         val i = 2 % 2
         val i1 = providerCounter + 25
         providerState = i1 % 128
         val containerId: Int
         if (i1 % 2 != 0) {
            containerId = FeedR.id.feed_navigator_fragment_container_view
            val i2 = 91 / 0
         } else {
            containerId = FeedR.id.feed_navigator_fragment_container_view
         }
         val i3 = providerState + 47
         providerCounter = i3 % 128
         if (i3 % 2 == 0) {
            throw NullPointerException()
         }
         return containerId
      }

      fun provideFeedNavigator(
         fragment: CommunityFragment,
         config: NavigatorConfig,
         router: NavigationRouter,
         tracker: NavigationTracker,
         containerId: Int
      ): FeedNavigator {
         val i = 2 % 2
         // Reads the child manager straight from the fragment instead of taking the one
         // provideChildFragmentManager supplies; both come from the same property.
         val childFragmentManager = fragment.childFragmentManager
         val navigator = FeedNavigator(childFragmentManager, config, router, tracker, containerId)
         val i1 = providerState + 69
         providerCounter = i1 % 128
         val i2 = i1 % 2
         return navigator
      }

      /**
       * Returns only a handle: nothing is resolved or created until get() is called, so the
       * fragment must be able to act as ViewModelOwner by then.
       */
      fun provideCommunityViewModel(
         fragment: CommunityFragment,
         viewModelProvider: Provider<CommunityViewModel>
      ): LazyProvider<CommunityViewModel> {
         val i = 2 % 2
         // Always null, so an ArgumentsAware view model receives setArguments(null).
         val defaultArgs: Bundle? = null
         val factory = object : ViewModelResolver.Factory {
            override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
               val i0 = 2 % 2
               // CommunityViewModel.isAssignableFrom(modelClass) holds for CommunityViewModel or a
               // subclass, so a request for CommunityViewModel passes. A request for an unrelated
               // ViewModel throws IllegalStateException with this message.
               check(CommunityViewModel::class.java.isAssignableFrom(modelClass)) {
                  "Cannot process request for $modelClass, this factory only supports ${CommunityViewModel::class}"
               }
               val i1 = factoryState + 61
               factoryCounter = i1 % 128
               val i2 = i1 % 2
               @Suppress("UNCHECKED_CAST")
               val viewModel = viewModelProvider.get() as T
               val bundle = defaultArgs
               val argumentsAware = viewModel as? ArgumentsAware
               if (argumentsAware != null) {
                  val i3 = factoryState + 65
                  factoryCounter = i3 % 128
                  val i4 = i3 % 2
                  // Arguments are set before initialize() below, so initialisation can already
                  // read them.
                  argumentsAware.setArguments(bundle)
               }
               var initializable: Initializable? = null
               if (viewModel is Initializable) {
                  val i5 = factoryCounter + 93
                  factoryState = i5 % 128
                  if (i5 % 2 != 0) {
                     throw NullPointerException()
                  }
                  initializable = viewModel
               }
               // Runs at most once per create call and only for Initializable instances; other
               // view models are returned untouched.
               initializable?.initialize()
               return viewModel
            }
         }
         // The cast requires the fragment to implement ViewModelOwner; the resolver uses the owner
         // together with the factory above.
         val resolver = ViewModelResolver(fragment as ViewModelOwner, factory)
         val lazyViewModel = object : LazyProvider<CommunityViewModel> {
            override fun get(): CommunityViewModel {
               val i0 = 2 % 2
               val i1 = lazyState + 111
               lazyCounter = i1 % 128
               val i2 = i1 % 2
               // Every get() goes through resolve; whether repeated calls return the same instance
               // depends on ViewModelResolver, not on this wrapper.
               val viewModel = resolver.resolve(CommunityViewModel::class.java)
               val i3 = lazyState + 67
               lazyCounter = i3 % 128
               if (i3 % 2 == 0) {
                  throw NullPointerException()
               }
               return viewModel
            }
         }
         val i1 = providerState + 47
         providerCounter = i1 % 128
         if (i1 % 2 == 0) {
            throw NullPointerException()
         }

         return lazyViewModel
      }
   }
}
