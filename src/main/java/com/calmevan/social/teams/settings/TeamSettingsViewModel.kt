/*
 * Backs the team settings screen with a StateFlow of ViewState<TeamSettingsState> that starts as
 * ClassDetailsStateLoaded. On activation it may navigate to the requested-to-join sub-page. It
 * then refetches the requested-to-join user page whenever the shared team homepage state emits,
 * and separately refreshes team details. fetchUserListPage writes into the state only when the
 * state is already Loaded, copying in the page's pagination total. Failures from both fetches go
 * to the diagnostics reporter, tagged with the TeamSettings screen.
 */
package com.calmevan.social.teams.settings

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.teams.dto.TeamUserInvitationStatus
import com.calmevan.social.teams.homepage.TeamHomepageNavigator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import shared.AboutTeamViewModel
import common.StartHooks as Activatable
import common.BaseViewModel
import common.CoroutineDispatchers
import shared.DateFormatUtil
import shared.ModerationResult
import shared.NotificationHelper
import shared.SocialDiagnosticsReporter
import shared.SocialScreen
import shared.SystemResources
import shared.TeamAnalyticsHelper
import shared.TeamHomepageStore
import shared.TeamSettingsState
import shared.TeamsRepository2
import shared.ViewState
import shared.viewModelCoroutineScope

class TeamSettingsViewModel(
    val dispatchers: CoroutineDispatchers,
    val teamsRepository: TeamsRepository2,
    val teamHomepageNavigator: TeamHomepageNavigator,
    val teamAnalyticsHelper: TeamAnalyticsHelper,
    val aboutTeamDetailsDataStore: AboutTeamViewModel,
    val teamHomepageStore: TeamHomepageStore,
    val createTestNotificationsHelper: NotificationHelper,
    val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    val dateFormatUtil: DateFormatUtil,
    val systemResources: SystemResources
) :
    BaseViewModel<TeamSettingsViewModel.Parameter>(),
    Activatable {

    /**
     * Initial value before any page load; fetchUserListPage leaves this value untouched.
     */
    val mutableState = MutableStateFlow<ViewState<TeamSettingsState>>(ViewState.ClassDetailsStateLoaded)
    val state: StateFlow<ViewState<TeamSettingsState>> = mutableState.asStateFlow()

    /**
     * Read once from the store at construction, so later changes to the store's value are not seen
     * here.
     */
    val teamId = teamHomepageStore.teamId
    val teamName = teamHomepageStore.teamName

    /**
     * Requests up to 50 users whose invitation status is REQUESTED_TO_JOIN for this team. For
     * example, a successful response with pagination total 7 turns Loaded(s) into
     * Loaded(s.copy(lastLoadedPagination = 7)) and keeps every other field of s.
     */
    suspend fun fetchUserListPage() {
        val result = teamsRepository.getUserListPage(
            teamId = teamId,
            invitationStatus = TeamUserInvitationStatus.REQUESTED_TO_JOIN,
            pageSize = 50
        )

        result.reportError(errorMsg = "Teams:Settings:getUserListPage")
        // Failures were reported just above; any non-success result leaves the state unchanged.
        if (result !is ModerationResult.Success) return

        val (responseBody) = result
        val currentState = mutableState.value
        if (currentState is ViewState.Loaded) {
            mutableState.value = ViewState.Loaded(
                currentState.state.copy(
                    lastLoadedPagination = responseBody.pagination.total
                )
            )
        } else if (currentState !is ViewState.Error &&
            currentState != ViewState.ClassDetailsStateLoaded
        ) {
            // Any state other than Loaded, Error or the initial ClassDetailsStateLoaded ends the
            // fetch with this exception; Error and the initial state are left as they are.
            throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun fetchTeamDetails() {
        // The result is used only for error reporting and is not written into this view model's
        // state.
        teamHomepageStore.fetchTeamDetails().reportError(errorMsg = "Teams:Settings:fetchTeamDetails")
    }

    /**
     * Non-Failure results return early; a Failure's error is reported with the given message and
     * the TeamSettings screen tag.
     */
    fun ModerationResult<*>.reportError(errorMsg: String) {
        if (this !is ModerationResult.Failure) return

        socialDiagnosticsReporter.report(errorMsg, error, SocialScreen.TeamSettings)
    }

    override fun onActivate() {
        // Only the requested-to-join list request triggers navigation, launched in the view model
        // scope; every other sub-page request and null fall through with no action.
        when (val navRequest = parameter.subPageNavRequest) {
            is TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForRequestedToJoinList -> {
                viewModelCoroutineScope.launch {
                    teamHomepageNavigator.navigate(navRequest)
                }
            }

            is TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForTeamDetails,
            is TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForTeamPermissions,
            is TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForPrivacySettings,
            is TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForManageMembers,
            is TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForWeeklyStatSettings,
            is TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForDeleteOrLeaveTeam,
            is TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest.ForChallengeSettings,
            null -> Unit
        }

        // Follow the shared team homepage state for as long as the view model lives
        teamHomepageStore.teamHomepageState
            .onEach { fetchUserListPage() }
            .launchIn(viewModelCoroutineScope)

        // Launched as its own coroutine, so it runs alongside the navigation and the homepage
        // state collector.
        viewModelCoroutineScope.launch { fetchTeamDetails() }
    }

    /**
     * Carries the optional sub-page request that onActivate reads through parameter.
     */
    @Parcelize
    data class Parameter(
        val subPageNavRequest: TeamSubPageNavRequest.TeamSettings.SubPageNavigationRequest?
    ) : ViewModelParameter
}
