/*
 * Builds a lazy handle to a UserProfileViewModel kept in an ActiveUpcomingChallengesFragment's
 * store. A custom factory takes the instance from the injected Provider, passes it the fragment's
 * arguments and initializes it. The fragment-bound ViewModelProvider then keeps that instance for
 * later lookups.
 */
package com.calmevan.challenges.platform.digital.dagger

import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment
import javax.inject.Provider
import common.ArgumentsAware
import common.Initializable
import o.UserProfileViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

abstract class ActiveUpcomingChallengeModule {
  companion object {
    fun userProfileLazy(
      fragment: ActiveUpcomingChallengesFragment,
      factory: Provider<UserProfileViewModel>,
    ): ViewModelLazy<UserProfileViewModel> {
      // requireArguments throws if the fragment has no arguments, so userProfileLazy must be
      // called after they are set; they are read now, not at first lookup.
      val args = fragment.requireArguments()
      val viewModelProvider = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          if (UserProfileViewModel::class.java.isAssignableFrom(modelClass)) { // Check modelClass is supported
            // Reached only when the fragment's store holds no UserProfileViewModel yet, so
            // arguments are set and then initialize runs once per stored instance.
            val instance: ViewModel = factory.get()
            // Inject args if supported, otherwise skip
            (instance as? ArgumentsAware)?.setArguments(args)
            // If the ViewModel implements Initializable, call it here.
            (instance as? Initializable)?.initialize()
            @Suppress("UNCHECKED_CAST")
            return instance as T
          }
          throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${UserProfileViewModel::class}")
        }
      })
      // Each access asks the provider again; the provider keeps the instance
      return object : ViewModelLazy<UserProfileViewModel> {
        override fun get(): UserProfileViewModel = viewModelProvider.get(UserProfileViewModel::class.java)
      }
    }
  }
}
