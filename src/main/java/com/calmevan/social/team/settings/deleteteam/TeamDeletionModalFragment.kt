/*
 * Hosts the team deletion or leave confirmation as a Compose modal driven by
 * TeamDeletionViewModel. The view collects the view model's state and passes it to
 * DeleteModalView, along with the view model and the result setter. Two paths end in dismiss():
 * the back button and the view model's dismissal events. Callers build the fragment through
 * create, which stores the role, team id and user id as the view model's parameter.
 */
package com.calmevan.social.team.settings.deleteteam

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment
import common.BoundViewModelProvider
import common.Dismissible
import common.FragmentResultSetter
import common.LifecycleScopeHelper
import common.handleBackPress
import common.tagOf
import common.withArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shows a team deletion confirmation modal if the current user is the admin of the team.
 * Otherwise, a confirmation modal to leave team.
 */
class TeamDeletionModalFragment : ModalFragment(), Dismissible {

    @Inject
    lateinit var boundViewModel: BoundViewModelProvider<TeamDeletionViewModel>

    @Inject
    lateinit var fragmentResultSetter: FragmentResultSetter

    /**
     * Each access asks the bound provider again; the getter keeps no reference of its own.
     */
    val viewModel: TeamDeletionViewModel
        get() = boundViewModel.get()

    override val modalConfig: ModalConfig = ModalConfig.Hidden

    override fun onCreateContentView(inflater: LayoutInflater, layout: ViewGroup?): View = ComposeView(requireContext()).apply {
            setContent {
                // DeleteModalView recomposes whenever the view model emits a new DeletionState.
                val uiState by viewModel.state.collectAsState()

                DeleteModalView(
                    uiState = uiState,
                    fragmentResultSetter = fragmentResultSetter,
                    viewModel = viewModel
                )
            }

            // This is registered while the view is built, so a back press dismisses the modal.
            this@TeamDeletionModalFragment.handleBackPress { dismiss() }
        }

    /**
     * Observes [TeamDeletionViewModel.dismissalEvents] to close this modal fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is launched in the scope obtained for viewLifecycleOwner, so each recreated
        // view starts its own collector.
        viewModel
            .dismissalEvents
            .onEach { dismiss() }
            .launchIn(LifecycleScopeHelper.lifecycleScope(viewLifecycleOwner))
    }

    companion object {
        val tag: String = tagOf(TeamDeletionModalFragment::class)

        /**
         * Packs the four values into a TeamDeletionViewModel.Parameter argument, which the view
         * model reads back as parameter.
         */
        fun create(
            teamRole: TeamRole,
            teamName: String,
            teamId: String,
            userId: String
        ) = TeamDeletionModalFragment().withArgs(
            parameter = TeamDeletionViewModel.Parameter(teamRole, teamName, teamId, userId)
        )
    }
}
