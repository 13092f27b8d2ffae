/*
 * Builds, for TeamsOnboardingFragment, a BoundViewModelProvider whose get() asks a
 * ViewModelResolver owned by the fragment for TeamsOnboardingViewModel. When the resolver needs a
 * new instance, the private factory takes one from the Dagger Provider, gives it the fragment's
 * arguments Bundle and then initializes it, in that order.
 */
package com.calmevan.social.team.onboarding.dagger

import android.os.Bundle
import com.calmevan.social.team.onboarding.TeamsOnboardingFragment
import com.calmevan.social.team.onboarding.TeamsOnboardingViewModel
import dagger.Module
import dagger.Provides
import common.BaseViewModel
import common.Initializable
import common.BoundViewModelProvider
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class TeamOnboardingFragmentModule {

  @Module
  companion object {
    private class TeamOnboardingViewModelFactory(
      private val provider: Provider<TeamsOnboardingViewModel>,
      private val arguments: Bundle?,
    ) : ViewModelFactory2 {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for TeamsOnboardingViewModel or any subclass of it; a request for plain ViewModel
        // fails, because TeamsOnboardingViewModel is not assignable from its own supertype, and
        // ends in IllegalStateException from error().
        return if (TeamsOnboardingViewModel::class.java.isAssignableFrom(modelClass)) {
          (provider.get() as ViewModel).also { viewModel ->
            if (viewModel is BaseViewModel<*>) {
              // Arguments are set before initialize() below, so initialization can already read
              // them; a null Bundle is passed on unchanged.
              viewModel.setArguments(arguments)
            }
            if (viewModel is Initializable) {
              viewModel.initialize()
            }
          } as T
        } else {
          error("Cannot process request for $modelClass, this factory only supports ${TeamsOnboardingViewModel::class}")
        }
      }
    }

    private class TeamOnboardingViewModelProvider(
      private val resolver: ViewModelResolver,
    ) : BoundViewModelProvider<TeamsOnboardingViewModel> {
      override fun get(): TeamsOnboardingViewModel {
        return resolver.resolve(TeamsOnboardingViewModel::class.java)
      }
    }

    @Provides
    fun provideTeamsOnboardingViewModel(
      fragment: TeamsOnboardingFragment,
      provider: Provider<TeamsOnboardingViewModel>,
    ): BoundViewModelProvider<TeamsOnboardingViewModel> {
      // fragment.arguments is read once, when Dagger calls this method, and the factory keeps that
      // Bundle reference from then on.
      return TeamOnboardingViewModelProvider(
        ViewModelResolver(
          owner = fragment,
          factory = TeamOnboardingViewModelFactory(
            provider = provider,
            arguments = fragment.arguments,
          ),
        ),
      )
    }
  }
}
