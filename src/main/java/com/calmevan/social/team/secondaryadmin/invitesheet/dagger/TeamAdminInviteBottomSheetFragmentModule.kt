/*
 * Builds the view model for the admin-invite bottom sheet and binds the invite repository it
 * depends on. provideViewModel reads the sheet's arguments at injection time, wraps the injected
 * view-model Provider in a factory, and returns a supplier whose get() resolves through a
 * ViewModelProvider scoped to the fragment. The factory runs only when the fragment's
 * ViewModelStore has no instance yet, so arguments are pushed and initialize() is called once per
 * store, and later get() calls return the stored model.
 */
package com.calmevan.social.team.secondaryadmin.invitesheet.dagger

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.social.team.secondaryadmin.invitesheet.TeamAdminInviteBottomSheetFragment
import com.calmevan.social.team.secondaryadmin.invitesheet.TeamAdminInviteBottomSheetFragmentViewModel
import androidx.fragment.app.FragmentActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver as BaseViewModel
import common.BoundViewModelProvider
import common.Initializable
import o.TeamAdminInviteRepositoryStandIn
import shared.TeamAdminInviteRepository

@Module
abstract class TeamAdminInviteBottomSheetFragmentModule {

    /** The invitations' source: a stand-in, as the teams' service client is not in this build. */
    @Binds
    abstract fun bindTeamAdminInviteRepository(standIn: TeamAdminInviteRepositoryStandIn): TeamAdminInviteRepository

    @Module
    companion object ViewModelProviderModule {
        /** The activity whose fragment manager holds the sheet (the navigator dismisses it there). */
        @Provides
        fun provideActivity(fragment: TeamAdminInviteBottomSheetFragment): FragmentActivity = fragment.requireActivity()

        @Provides
        fun provideViewModel(
            fragment: TeamAdminInviteBottomSheetFragment,
            viewModelProvider: Provider<TeamAdminInviteBottomSheetFragmentViewModel>
        ): BoundViewModelProvider<TeamAdminInviteBottomSheetFragmentViewModel> {
            // requireArguments() throws IllegalStateException when the sheet was created without a
            // Bundle, so missing arguments fail here at injection rather than inside the view
            // model.
            val arguments = fragment.requireArguments()
            val viewModelFactory = TeamAdminInviteViewModelFactory(viewModelProvider, arguments)
            // Scoping to the fragment keeps the instance across configuration changes, and once it
            // exists the factory is skipped, so these captured arguments are not applied again.
            val viewModelResolver = ViewModelProvider(fragment, viewModelFactory)
            return TeamAdminInviteViewModelSupplier(viewModelResolver)
        }

        private class TeamAdminInviteViewModelSupplier(
            private val viewModelResolver: ViewModelProvider
        ) : BoundViewModelProvider<TeamAdminInviteBottomSheetFragmentViewModel> {
            override fun get(): TeamAdminInviteBottomSheetFragmentViewModel =
                viewModelResolver
                    .get(TeamAdminInviteBottomSheetFragmentViewModel::class.java)
        }

        private class TeamAdminInviteViewModelFactory(
            private val viewModelProvider: Provider<TeamAdminInviteBottomSheetFragmentViewModel>,
            private val arguments: Bundle?
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts the requested class only if the view model type can be assigned to it,
                // so asking for a supertype also succeeds, while any unrelated class ends in
                // error(), which throws IllegalStateException.
                return if (TeamAdminInviteBottomSheetFragmentViewModel::class.java
                    .isAssignableFrom(modelClass)
                ) {
                    val viewModel = viewModelProvider.get() as T
                    if (viewModel is BaseViewModel) {
                        viewModel.setArguments(arguments)
                    }
                    if (viewModel is Initializable) {
                        viewModel.initialize()
                    }
                    viewModel
                } else {
                    error(
                        "Cannot process request for $modelClass, this factory only supports ${TeamAdminInviteBottomSheetFragmentViewModel::class}"
                    )
                }
            }
        }
    }
}
