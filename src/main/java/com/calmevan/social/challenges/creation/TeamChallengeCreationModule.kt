/*
 * Dagger bindings for team challenge creation. They provide a result coordinator tied to the
 * fragment's parent manager and a BoundProvider for the view model. The view model is resolved
 * through ViewModelResolver with a factory. The factory builds it from the injected Provider,
 * hands it the fragment's arguments, then initializes it.
 */
package com.calmevan.social.challenges.creation

import android.os.Bundle
import dagger.Module
import dagger.Provides
import common.ArgumentsReceiver as BaseViewModel
import common.BoundProvider
import common.Initializable as Clearable
import common.CoroutineDispatchers
import o.FragmentResultCoordinator
import o.FragmentResultHelper
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

/**
 * Dependencies used for challenge creation
 */
@Module
abstract class TeamChallengeCreationModule {

  companion object Providers {

    @Provides
    fun provideFragmentResultCoordinator(
      fragment: TeamChallengeCreationFragment,
      dispatchers: CoroutineDispatchers,
      fragmentResultHelper: FragmentResultHelper
    ): FragmentResultCoordinator {
      // Uses the parent fragment manager, so results are exchanged at the level of the fragment's
      // host.
      return FragmentResultCoordinator(fragment.parentFragmentManager, dispatchers, fragmentResultHelper)
    }

    @Provides
    fun provideViewModel(
      fragment: TeamChallengeCreationFragment,
      provider: Provider<TeamChallengeCreationViewModel>
    ): BoundProvider<TeamChallengeCreationViewModel> {
      // requireArguments throws if the fragment was created without arguments, so this provider
      // needs them set before injection.
      val factory = ViewModelFactory(provider, fragment.requireArguments())
      val resolver = ViewModelResolver(fragment, factory)
      return ViewModelSupplier(resolver)
    }

    private class ViewModelSupplier(
      private val resolver: ViewModelResolver
    ) : BoundProvider<TeamChallengeCreationViewModel> {
      /**
       * Each get asks the resolver again instead of caching, so callers receive whatever instance
       * the resolver holds.
       */
      override fun get(): TeamChallengeCreationViewModel {
        return resolver.resolve(TeamChallengeCreationViewModel::class.java)
      }
    }

    private class ViewModelFactory(
      private val provider: Provider<TeamChallengeCreationViewModel>,
      private val bundle: Bundle
    ) : ViewModelFactory2 {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the creation view model or its subtypes are accepted. Any other class falls through
        // to the exception.
        if (TeamChallengeCreationViewModel::class.java.isAssignableFrom(modelClass)) {
          return (provider.get() as T).apply {
            if (this is BaseViewModel) {
              // Arguments are attached before initialize, so initialization can read them.
              attachArguments(bundle)
            }
            if (this is Clearable) {
              initialize()
            }
          }
        } else {
          throw IllegalStateException(
            "Cannot process request for $modelClass, " +
              "this factory only supports ${TeamChallengeCreationViewModel::class}"
          )
        }
      }
    }
  }
}
