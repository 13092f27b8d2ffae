/*
 * Supplies the Dagger bindings for TeamPostDetailsFragment, matching the overview-screen module.
 * They are a new PostDetailsState per request, a ConfirmationModalHost built from the fragment's
 * parent and child fragment managers, and a BoundViewModelProvider whose ViewModelResolver is
 * owned by the fragment. The private factory gives each new TeamPostDetailsViewModel from the
 * Provider the fragment's arguments before calling initialize() on it when it is Clearable.
 */
package com.calmevan.social.team.post.details.dagger

import android.os.Bundle
import com.calmevan.social.confirmationmodal.ConfirmationModalNavigator
import com.calmevan.social.team.post.details.PostDetailsState
import com.calmevan.social.team.post.details.TeamPostDetailsFragment
import com.calmevan.social.team.post.details.TeamPostDetailsViewModel
import dagger.Module
import dagger.Provides
import androidx.lifecycle.ViewModel as BaseViewModel
import common.BoundViewModelProvider
import o.BreadcrumbsHelper
import common.Clearable
import o.ConfirmationModalHost
import o.FragmentResultHelper
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory2
import common.ViewModelResolver

@Module
abstract class TeamPostDetailsFragmentModule {
  @Module
  companion object {
    @Provides
    fun provideDetailsState(): PostDetailsState {
      return PostDetailsState()
    }

    @Provides
    fun provideModalNavigator(
      fragment: TeamPostDetailsFragment,
      fragmentResultHelper: FragmentResultHelper,
      bugsnagBreadcrumbsHelper: BreadcrumbsHelper,
      confirmationModalNavigator: ConfirmationModalNavigator,
    ): ConfirmationModalHost {
      // Built with the parent manager for fragmentManager and the child manager for
      // fragmentResultManager.
      return ConfirmationModalHost(
        fragmentManager = fragment.parentFragmentManager,
        fragmentResultManager = fragment.childFragmentManager,
        fragmentResultHelper = fragmentResultHelper,
        bugsnagBreadcrumbsHelper = bugsnagBreadcrumbsHelper,
        confirmationModalNavigator = confirmationModalNavigator,
      )
    }

    private class PostDetailsViewModelFactory(
      private val provider: Provider<TeamPostDetailsViewModel>,
      private val arguments: Bundle?,
    ) : ViewModelFactory2 {
      override fun create(modelClass: Class<*>): ViewModel {
        // Accepts TeamPostDetailsViewModel or its subclasses; asking for plain ViewModel fails,
        // because the check runs from the concrete class toward the requested one.
        return if (TeamPostDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
          (provider.get() as ViewModel).also { viewModel ->
            if (viewModel is BaseViewModel) {
              // Runs before initialize(), so the arguments are in place by the time initialization
              // starts.
              viewModel.initWithArguments(arguments)
            }
            if (viewModel is Clearable) {
              viewModel.initialize()
            }
          }
        } else {
          error("Cannot process request for $modelClass, this factory only supports ${TeamPostDetailsViewModel::class}")
        }
      }
    }

    private class PostDetailsViewModelProvider(
      private val resolver: ViewModelResolver,
    ) : BoundViewModelProvider<TeamPostDetailsViewModel> {
      override fun get(): TeamPostDetailsViewModel {
        return resolver.resolve(TeamPostDetailsViewModel::class.java)
      }
    }

    @Provides
    fun provideTeamPostDetailsViewModel(
      fragment: TeamPostDetailsFragment,
      provider: Provider<TeamPostDetailsViewModel>,
    ): BoundViewModelProvider<TeamPostDetailsViewModel> {
      // fragment.arguments is captured here, once per call of this method, and is not re-read when
      // the factory later creates view models.
      return PostDetailsViewModelProvider(
        ViewModelResolver(
          owner = fragment,
          factory = PostDetailsViewModelFactory(
            provider = provider,
            arguments = fragment.arguments,
          ),
        ),
      )
    }
  }
}
