/*
 * Hosts a Compose screen that shows a team's "about" details, driven by a view model that is
 * looked up through an injected provider. onCreateView builds a ComposeView. Its content reads
 * single fields of the view model's state and turns them into one component state, plus callbacks
 * that send user actions back to the view model. onViewCreated links the view model's event flows
 * (toasts, leaving, closing, opening the selection dialogs) to fragment actions in the view
 * lifecycle scope. It also registers result listeners on the parent fragment manager, the same
 * manager the selection dialogs are shown on, so that the dialogs' answers go back to the view
 * model.
 */
package com.calmevan.social.team.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope

import com.calmevan.social.common.ActivitySelection
import com.calmevan.social.location.TeamLocationFragmentResult
import com.raltabex.dagger.support.DaggerViewHostFragment

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import shared.AboutTeamViewModel
import common.BoundViewModelProvider
import shared.BreadcrumbsHelper
import common.Dismissible
import shared.FragmentResultSetter
import javax.inject.Inject
import o.PerformanceMonitorFactory
import shared.ToastCreator
import common.handleBackPress
import shared.onEachEvent
import common.tagOf

class AboutTeamFragment : DaggerViewHostFragment(), Dismissible {
    @Inject lateinit var bugsnagBreadcrumbsHelper: BreadcrumbsHelper
    @Inject lateinit var boundViewModel: BoundViewModelProvider<AboutTeamViewModel>
    @Inject lateinit var performanceMonitorUtilFactory: PerformanceMonitorFactory
    @Inject lateinit var toastCreator: ToastCreator
    @Inject lateinit var fragmentResultSetter: FragmentResultSetter

    /**
     * Looked up through the injected provider on every read and not stored, so reading it before
     * injection throws because the lateinit provider is not yet set.
     */
    val viewModel: AboutTeamViewModel
        get() = boundViewModel.get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // A clickable root consumes touches, so taps on empty areas of this screen do not fall
            // through to views behind it.
            isClickable = true
            setContent { AboutTeamContent() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation is decided by the view model, not popped here directly.
        handleBackPress { viewModel.onBack() }

        // Every collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again when onViewCreated runs for a new view.
        viewModel.onToastRequest.onEach(::onToastRequest)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Leaving the team closes the whole hosting activity, not just this fragment.
        viewModel.onLeaveTeam.onEach { requireActivity().finish() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        fragmentResultSetter.setOnFragmentResult(viewModel.onCloseTeam, parentFragmentManager, viewLifecycleOwner.lifecycleScope)
        // Each request opens a new untagged dialog on the parent manager, and its answer comes
        // back through the listener registered below.
        viewModel.onRequestTeamActivitySelection
            .onEachEvent { selection ->
                TeamActivitySelectionDialogFragment.newInstance(selection).show(parentFragmentManager, null)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val defaultActivitySelection = ActivitySelection.None
        val activitySelectionHandler: (ActivitySelection) -> Unit = viewModel::onTeamActivitySelectionDialogResult
        val activityResultFragmentManager = parentFragmentManager
        // The selection is read from the bundle under the request key itself, so the dialog must
        // store it under "team_activity_selection_result". A missing or differently typed value
        // becomes ActivitySelection.None.
        activityResultFragmentManager.setFragmentResultListener(
            "team_activity_selection_result",
            viewLifecycleOwner
        ) { requestKey, result ->
            // A result without a selection falls back to the default
            activitySelectionHandler(
                BundleCompat.getParcelable(result, requestKey, ActivitySelection::class.java) ?: defaultActivitySelection
            )
            // Removes any result still stored under this key so a later registration does not
            // receive it again.
            activityResultFragmentManager.clearFragmentResult(requestKey)
        }
        viewModel.onRequestTeamLocationSelection
            .onEachEvent { location ->
                TeamLocationSelectionDialogFragment.newInstance(location).show(parentFragmentManager, null)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        val defaultLocationResult = TeamLocationFragmentResult.Unchanged
        val locationResultHandler: (TeamLocationFragmentResult) -> Unit = viewModel::onTeamLocationSelectionDialogResult
        val locationResultFragmentManager = parentFragmentManager
        // Works like the activity listener: a missing or differently typed value under
        // "team_location_selection_result" reaches the view model as
        // TeamLocationFragmentResult.Unchanged.
        locationResultFragmentManager.setFragmentResultListener(
            "team_location_selection_result",
            viewLifecycleOwner
        ) { requestKey, result ->
            // A result without a location falls back to the default
            locationResultHandler(
                BundleCompat.getParcelable(result, requestKey, TeamLocationFragmentResult::class.java) ?: defaultLocationResult
            )
            locationResultFragmentManager.clearFragmentResult(requestKey)
        }
    }

    @Composable
    private fun AboutTeamContent() {
        // Each state field is collected separately, and a change to any of them recomposes this
        // function with the new values.
        val schedule: List<TeamSchedule>? by viewModel.collectAsState(prop1 = AboutTeamState::schedule)
        val isLeaveTeamEnabled: Boolean by viewModel.collectAsState(prop1 = AboutTeamState::isLeaveTeamEnabled)
        val teamCreator: TeamCreator? by viewModel.collectAsState(prop1 = AboutTeamState::teamCreator)
        val teamAdmins: List<TeamAdmin>? by viewModel.collectAsState(prop1 = AboutTeamState::teamAdmins)
        val streak: Int? by viewModel.collectAsState(prop1 = AboutTeamState::streak)
        val noEnglishWeeks: Int by viewModel.collectAsState(prop1 = AboutTeamState::noEnglishWeeks)
        val updatedAt: String? by viewModel.collectAsState(prop1 = AboutTeamState::updatedAt)
        val memberCount: Int? by viewModel.collectAsState(prop1 = AboutTeamState::memberCount)
        val canEditActivityType: Boolean by viewModel.collectAsState(prop1 = AboutTeamState::canEditActivityType)
        val canEditClubVisibility: Boolean by viewModel.collectAsState(prop1 = AboutTeamState::canEditClubVisibility)
        val canEditClubLocation: Boolean by viewModel.collectAsState(prop1 = AboutTeamState::canEditClubLocation)
        val canEditSchedule: Boolean by viewModel.collectAsState(prop1 = AboutTeamState::canEditSchedule)
        val isClubNameUpdated: Boolean by viewModel.collectAsState(prop1 = AboutTeamState::isClubNameUpdated)
        val isClubNameModifiable: Boolean by viewModel.collectAsState(prop1 = AboutTeamState::isClubNameModifiable)
        val setClubName: String? by viewModel.collectAsState(prop1 = AboutTeamState::teamName)
        // Membership is always passed as Success(Member). Every schedule entry is cast to
        // TeamRegularSchedule, so any other subtype throws ClassCastException. Admins are split
        // into presidents and officers, and admins with any other role are dropped. Null counts
        // become 0 and null text becomes an empty string. The team location is shown only when the
        // club location cannot be edited.
        AboutTeamComponent(
            AboutTeamComponentState(
                membershipStatus = Success(UserTeamStatus.Member),
                scheduleItem = (schedule ?: emptyList()).map { it as TeamRegularSchedule },
                isLeaveTeamEnabled = isLeaveTeamEnabled,
                creator = teamCreator,
                presidents = teamAdmins?.filter { it.role == TeamMembershipRole.PRESIDENT } ?: emptyList(),
                officers = teamAdmins?.filter { it.role == TeamMembershipRole.OFFICER } ?: emptyList(),
                streak = streak ?: 0,
                noEnglishWeeks = noEnglishWeeks,
                showTeamLocation = !canEditClubLocation,
                memberCount = memberCount ?: 0,
                updatedAt = updatedAt ?: "",
                isClubNameModifiable = isClubNameModifiable,
                canEditActivityType = canEditActivityType,
                canEditClubVisibility = canEditClubVisibility,
                canEditClubLocation = canEditClubLocation,
                canEditSchedule = canEditSchedule,
                teamName = setClubName ?: "",
                isClubNameUpdated = isClubNameUpdated
        ),
            AboutTeamComponentCallback(
                onBack = viewModel::onBack,
                onEditTeamAmenities = viewModel::onEditTeamAmenities,
                onEditSchedule = viewModel::onEditSchedule,
                onEditTeamName = viewModel::onEditTeamName,
                onSeeNoActiveDaysDetails = viewModel::onSeeNoActiveDaysDetails,
                onSeeFullSchedule = viewModel::onSeeFullSchedule,
                onRequestLeaveTeam = viewModel::onRequestLeaveTeam,
                onExploreTeams = viewModel::onExploreTeams,
                onRequestTeamActivitySelection = viewModel::onRequestTeamActivitySelection,
                onRequestTeamLocationSelection = viewModel::onRequestTeamLocationSelection,
                onRequestPresident = viewModel::onRequestPresident,
                onRequestTeamOptions = viewModel::onRequestTeamOptions,
            )
        )
    }

    /**
     * Every toast request is shown as a success toast carrying only its message.
     */
    private fun onToastRequest(toastRequest: AboutTeamToastRequest) {
        toastCreator.createSuccessToast(toastRequest.message)
    }

    companion object {
        /**
         * JvmField exposes the tag as a plain static field for Java callers.
         */
        @JvmField
        val TAG: String = tagOf(AboutTeamFragment::class)
    }
}
