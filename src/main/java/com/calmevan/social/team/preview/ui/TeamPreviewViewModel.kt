/*
 * Loads the preview for one team id, exposes it as a state flow and carries out the preview's
 * actions. initialize() reads teamId from the parameter, so the parameter must be set first. The
 * state is filled only when the load succeeds. handleAction maps each PreviewAction to a
 * repository call and records the matching userResponse on success. It then either closes the
 * preview through launchNavigation or, for a join request, marks the button as requested.
 * Navigation pops the entry named TeamPreviewFragment.TAG on the main thread.
 */
package com.calmevan.social.team.preview.ui

import androidx.fragment.app.FragmentManager
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.common.FitnessDisciplineStringHelper
import com.calmevan.social.common.analytics.team.LaunchedAsPreview
import com.calmevan.social.common.dto.InvitationResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import common.ButtonType
import common.Initializable
import common.CoroutineDispatchers
import common.FragmentDismissalHelper
import common.FragmentResultHelper
import common.ModerationResult
import common.PreviewAction
import common.PreviewActionButtonTypeMapper
import common.SnackbarType
import common.SocialDiagnosticsReporter
import common.Strings
import common.SystemResources
import common.TeamPreviewAnalyticsHelper
import common.TeamPreviewButtonState
import common.TeamPreviewRepository
import common.TeamPreviewViewState
import common.ToastCreator
import shared.ViewState
import androidx.lifecycle.viewModelScope
import javax.inject.Inject

class TeamPreviewViewModel @Inject constructor(
    private val teamPreviewRepository: TeamPreviewRepository,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val dispatchers: CoroutineDispatchers,
    private val fitnessDisciplineStringHelper: FitnessDisciplineStringHelper,
    private val systemResources: SystemResources,
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val fragmentResultHelper: FragmentResultHelper,
    private val fragmentManager: FragmentManager,
    private val teamPreviewAnalyticsHelper: TeamPreviewAnalyticsHelper,
    private val toastCreator: ToastCreator,
    private val previewActionButtonTypeMapper: PreviewActionButtonTypeMapper
) : BaseViewModel<TeamPreviewViewModel.Parameter>(), Initializable {

    /**
     * Starts as ViewState.ClassDetailsStateLoaded and becomes Loaded only after a successful load.
     * Both updateButtonState and the join-request branch change the state only once it is Loaded.
     */
    private val mutableState: MutableStateFlow<ViewState<TeamPreviewViewState>> =
        MutableStateFlow(ViewState.ClassDetailsStateLoaded)
    val state: StateFlow<ViewState<TeamPreviewViewState>> = mutableState.asStateFlow()

    /**
     * Passed on unchanged from FragmentDismissalHelper. TeamPreviewFragment collects it and pops
     * its parent back stack on each emission.
     */
    val dismissalListener = fragmentDismissalHelper.dismissalListener
    /**
     * Stays CANCELED unless a successful action overwrites it. Each success branch sets it before
     * calling launchNavigation.
     */
    var userResponse: TeamPreviewResult.UserResponse = TeamPreviewResult.UserResponse.CANCELED

    @Parcelize
    data class Parameter(
        val teamId: String,
        val launchedAsPreview: LaunchedAsPreview
    ) : ViewModelParameter

    override fun initialize() {
        val teamId = parameter().teamId
        // The load runs on the default dispatcher. Writing to the MutableStateFlow from there is
        // allowed because state flows are thread-safe.
        viewModelScope.launch(dispatchers.default()) {
            val teamPreviewViewState = teamPreviewRepository.loadTeamPreview(teamId)
            // Any result that is not Success leaves the state as it was, so no error state is
            // published here.
            if (teamPreviewViewState is ModerationResult.Success) {
                mutableState.value = ViewState.Loaded(teamPreviewViewState.value)
            }
        }
    }

    // Only a loaded preview carries a button; other states are left untouched.
    fun updateButtonState(buttonState: TeamPreviewButtonState) {
        mutableState.update { oldState ->
            if (oldState is ViewState.Loaded) {
                ViewState.Loaded(
                    oldState.viewState.copy(
                        buttonState = buttonState
                    )
                )
            } else {
                oldState
            }
        }
    }

    /**
     * Returns the repository result for the three server-backed actions so the caller can react to
     * failures. GOTO_TEAM_HOMEPAGE makes no call and always returns Success.
     */
    suspend fun handleAction(teamId: String, action: PreviewAction): ModerationResult<Unit> {
        return when (action) {
            PreviewAction.GOTO_TEAM_HOMEPAGE -> {
                userResponse = TeamPreviewResult.UserResponse.NAVIGATE_TO_TEAM_HOMEPAGE
                launchNavigation()
                ModerationResult.Success(Unit)
            }
            PreviewAction.ACCEPT_INVITE -> {
                // Navigation happens only when the call succeeds. On failure, the result is
                // returned and the preview stays open.
                teamPreviewRepository.teamsRepository.respondToInvitation(teamId, InvitationResponse.ACCEPT)
                .also {
                    if (it is ModerationResult.Success) {
                        userResponse = TeamPreviewResult.UserResponse.INVITE_ACCEPTED
                        launchNavigation()
                    }
                }
            }
            PreviewAction.JOIN_TEAM -> {
                // As with accepting, a failed join returns the result without closing the preview.
                teamPreviewRepository.teamsRepository.joinPublicTeam(teamId)
                .also {
                    when (it) {
                        is ModerationResult.Success -> {
                            userResponse = TeamPreviewResult.UserResponse.JOINED_PUBLIC_TEAM
                            launchNavigation()
                        }
                        else -> { }
                    }
                }
            }
            // Instead of closing, a successful request keeps the preview open and changes its
            // button.
            PreviewAction.REQUEST_TO_JOIN -> {
                teamPreviewRepository.requestToJoinTeam(teamId)
                .also {
                    when (it) {
                        is ModerationResult.Success -> {
                            // Example: a Loaded state with any button becomes REQUESTED and
                            // DISABLED. A state that is not Loaded is kept as it is.
                            mutableState.update { oldState ->
                                if (oldState is ViewState.Loaded) {
                                    ViewState.Loaded(
                                        oldState.viewState.copy(
                                            buttonType = ButtonType.REQUESTED,
                                            buttonState = TeamPreviewButtonState.DISABLED
                                        )
                                    )
                                } else {
                                    oldState
                                }
                            }
                            // The success message goes through showErrorSnackbar, and
                            // SnackbarType.Success marks it as a success.
                            toastCreator.showErrorSnackbar(
                                stringId = Strings.team_preview_join_request_sent_success,
                                errorType = SnackbarType.Success
                            )
                        }
                        else -> { }
                    }
                    // Only a Failure result shows the error snackbar. Any other unsuccessful
                    // result shows nothing.
                    if (it is ModerationResult.Failure) {
                        toastCreator.showErrorSnackbar(
                            stringId = Strings.team_preview_join_request_sent_error,
                            errorType = SnackbarType.Error
                        )
                    }
                }
            }
        }
    }

    /**
     * POP_BACK_STACK_INCLUSIVE removes the entry named TAG and every entry above it. If no entry
     * has that name, nothing is popped. The pop runs on the main thread, the only one the fragment
     * manager takes it on. The Job is returned so callers can wait for it or cancel it.
     */
    fun launchNavigation(): Job =
        viewModelScope.launch(dispatchers.main()) {
            // The immediate variant runs the pop synchronously inside the coroutine, so the pop
            // has finished by the time the returned Job completes.
            fragmentManager.popBackStackImmediate(
                TeamPreviewFragment.TAG,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
}
