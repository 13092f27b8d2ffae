/*
 * Dagger bindings for TeamPostDetailsOverviewFragment: a new PostDetailsState, a
 * BoundViewModelProvider for TeamPostDetailsViewModel and a ConfirmationModalHost tied to the
 * fragment's fragment managers. The view model provider resolves through a ViewModelResolver owned
 * by the fragment. When a new instance is needed, the factory takes one from the Dagger Provider,
 * passes it the fragment's arguments and then calls initialize() if it is Clearable.
 */
package com.calmevan.social.team.post.details.dagger

import android.os.Bundle
import com.calmevan.social.confirmationmodal.ConfirmationModalNavigator
import com.calmevan.social.team.post.details.PostDetailsState
import com.calmevan.social.team.post.details.TeamPostDetailsOverviewFragment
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
abstract class TeamPostDetailsFragmentForOverviewModule {
  @Module
  companion object {
    @Provides
    fun provideDetailsState(): PostDetailsState {
      return PostDetailsState()
    }

    private class OverviewViewModelFactory(
      private val provider: Provider<TeamPostDetailsViewModel>,
      private val arguments: Bundle?,
    ) : ViewModelFactory2 {
      override fun create(modelClass: Class<*>): ViewModel {
        // Only TeamPostDetailsViewModel or a subclass passes this check; any other class, such as
        // another screen's view model, ends in IllegalStateException from error().
        return if (TeamPostDetailsViewModel::class.java.isAssignableFrom(modelClass)) {
          (provider.get() as ViewModel).also { viewModel ->
            if (viewModel is BaseViewModel) {
              // Arguments go in before initialize() below, so initialization can already use them;
              // a null Bundle is passed on as is.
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

    private class OverviewViewModelProvider(
      private val resolver: ViewModelResolver,
    ) : BoundViewModelProvider<TeamPostDetailsViewModel> {
      override fun get(): TeamPostDetailsViewModel {
        return resolver.resolve(TeamPostDetailsViewModel::class.java)
      }
    }

    @Provides
    fun provideTeamPostDetailsViewModel(
      fragment: TeamPostDetailsOverviewFragment,
      provider: Provider<TeamPostDetailsViewModel>,
    ): BoundViewModelProvider<TeamPostDetailsViewModel> {
      // The fragment's arguments Bundle is read when Dagger calls this method, and the factory
      // holds that reference from then on.
      return OverviewViewModelProvider(
        ViewModelResolver(
          owner = fragment,
          factory = OverviewViewModelFactory(
            provider = provider,
            arguments = fragment.arguments,
          ),
        ),
      )
    }

    @Provides
    fun provideModalNavigator(
      fragment: TeamPostDetailsOverviewFragment,
      fragmentResultHelper: FragmentResultHelper,
      bugsnagBreadcrumbsHelper: BreadcrumbsHelper,
      confirmationModalNavigator: ConfirmationModalNavigator,
    ): ConfirmationModalHost {
      // fragmentManager is the parent's manager, while fragmentResultManager is this fragment's
      // own child manager, so the two roles use different managers.
      return ConfirmationModalHost(
        fragmentManager = fragment.parentFragmentManager,
        fragmentResultManager = fragment.childFragmentManager,
        fragmentResultHelper = fragmentResultHelper,
        bugsnagBreadcrumbsHelper = bugsnagBreadcrumbsHelper,
        confirmationModalNavigator = confirmationModalNavigator,
      )
    }
  }
}
