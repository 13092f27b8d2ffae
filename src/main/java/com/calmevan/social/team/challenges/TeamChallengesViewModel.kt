/*
 * A view model for a team's challenges list. It turns the team context into a teamFlow, and the
 * team's color, name, loading, refreshing and empty states are all derived from it. A status
 * filter chooses which challenges are fetched. activate() attaches collectors to the filter and to
 * update triggers from the store binding, and opens challenge details when the Parameter carries a
 * request. fetchChallenges keeps the last view state for each status. When the user comes back to
 * a status, that cached state is shown while it is fetched again. refreshChallengeState fetches
 * again and passes the result to the transient challenges helper instead.
 */
package com.calmevan.social.team.challenges

import android.os.Parcel
import android.os.Parcelable
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.challenges.common.ChallengePreset
import com.calmevan.social.challenges.dto.ChallengeStatus
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.team.ui.challenges.JoinOrLeaveChallengeAction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import common.BaseViewModel
import o.ChallengeActions
import o.ChallengeRefresh
import o.ChallengeRequest
import o.ChallengeResultTransform
import common.StartHooks as Clearable
import common.CoroutineDispatchers
import o.DataResult
import o.FragmentDismissalHelper
import o.JoinOrLeaveChallengeHelper
import o.SocialDiagnosticsReporter
import o.SocialScreen
import o.SystemResources
import o.TeamChallengeAnalyticsHelper
import o.TeamChallengeMapper
import o.TeamChallengeNavigator
import o.TeamColorFlow
import o.TeamContextStore
import o.TeamEmptyStateFlow
import o.TeamImmutables
import o.TeamLoadingFlow
import o.TeamNameFlow
import o.TeamNavigationHandler
import o.TeamRefreshingFlow
import o.TeamStateCache
import o.TeamStoreBinding
import o.TeamsChallengesRepository
import o.TransientChallengesHelper
import o.TransientChallengesState
import com.calmevan.social.team.challenges.TeamChallengesViewState as ViewState
import o.getOrNull
import o.map
import o.observeTeam
import o.onEachEmission
import o.toViewState
import androidx.lifecycle.viewModelScope

class TeamChallengesViewModel(private val fragmentDismissalHelper: FragmentDismissalHelper, private val teamImmutables: TeamImmutables, private val teamsChallengesRepository: TeamsChallengesRepository, private val dispatchers: CoroutineDispatchers, val teamChallengeMapper: TeamChallengeMapper, private val socialDiagnosticsReporter: SocialDiagnosticsReporter, teamContextStore: TeamContextStore, private val transientChallengesHelper: TransientChallengesHelper, val teamChallengeAnalyticsHelper: TeamChallengeAnalyticsHelper, private val joinOrLeaveChallengeHelper: JoinOrLeaveChallengeHelper, private val systemResources: SystemResources, val quickStartChallengeCreationHelper: TeamStateCache, val teamChallengeNavigator: TeamChallengeNavigator, private val teamChallengeDetailsNavigator: TeamNavigationHandler, private val challengeUpdateTriggerSource: TeamStoreBinding) : BaseViewModel<TeamChallengesViewModel.Parameter>(), Clearable {
    /**
     * A hand-written Parcelable holding one nullable navigation request; equals and hashCode
     * depend only on that field.
     */
    class Parameter(val challengeDetailsNavRequest: TeamSubPageNavRequest.Challenge?) : ViewModelParameter {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Parameter) {
                return false
            }
            return challengeDetailsNavRequest == other.challengeDetailsNavRequest
        }

        override fun hashCode(): Int {
            // A null request hashes to 0, which agrees with equals treating two null requests as
            // equal.
            return if (challengeDetailsNavRequest != null) challengeDetailsNavRequest.hashCode() else 0
        }

        override fun toString(): String {
            return "Parameter(challengeDetailsNavRequest=$challengeDetailsNavRequest)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(challengeDetailsNavRequest, flags)
        }

        private class ParameterCreator : Parcelable.Creator<Parameter> {
            override fun createFromParcel(parcel: Parcel): Parameter {
                // writeParcelable also writes a null value, and readParcelable gives it back as
                // null, so a Parameter without a request survives the round trip.
                return Parameter(parcel.readParcelable(Parameter::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<Parameter?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Parameter> = ParameterCreator()
        }
    }

    /**
     * With capacity 0 and DROP_OLDEST, kotlinx makes the channel conflated: sends never suspend,
     * and only the latest request that has not been received is kept.
     */
    private val requestChannel = Channel<ChallengeRequest>(0, BufferOverflow.DROP_OLDEST)
    /**
     * receiveAsFlow hands each request to just one collector, even if several collect.
     */
    val requests = requestChannel.receiveAsFlow()
    private val teamFlow = observeTeam(teamContextStore.teamContext)
    /**
     * Lazily waits for the first subscriber; until the team emits, subscribers see DEFAULT_YELLOW.
     */
    val teamColor: StateFlow<TeamColor?> = TeamColorFlow(teamFlow).stateIn(viewModelScope, SharingStarted.Lazily, TeamColor.DEFAULT_YELLOW)
    val teamName: StateFlow<String?> = TeamNameFlow(teamFlow).stateIn(viewModelScope, SharingStarted.Lazily, "")
    val dismissalEvents = fragmentDismissalHelper.dismissalEvents
    val statusFilter = MutableStateFlow(ChallengeStatus.ACTIVE)
    val status: StateFlow<ChallengeStatus?> = statusFilter.asStateFlow()
    private val challengesState = MutableStateFlow<ViewState>(ViewState.Loading)
    val challenges: StateFlow<ViewState> = challengesState.asStateFlow()
    /**
     * Holds the last view state per status, including failure states, so the screen is not blank
     * when the user switches back.
     */
    private val challengesByStatus = LinkedHashMap<ChallengeStatus?, ViewState>()
    private val pendingRequests = LinkedHashMap<String, Deferred<*>>()
    /**
     * These three start eagerly at construction, unlike the lazy color and name flows.
     */
    val isLoading: StateFlow<Boolean> = TeamLoadingFlow(teamFlow).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isRefreshing: StateFlow<Boolean> = TeamRefreshingFlow(teamFlow).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isEmpty: StateFlow<Boolean> = TeamEmptyStateFlow(teamFlow).stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val transientChallenges = transientChallengesHelper.transientChallenges
    /**
     * The callbacks are passed by position, so their order must match the ChallengeActions
     * constructor; the fifth slot gets a lambda that does nothing.
     */
    val challengeActions = ChallengeActions(
        ::onCreateTeamChallengeClicked,
        ::onCreateTeamChallengeWithPresetClicked,
        ::onFilterChallenges,
        ::onChallengeCardClicked,
        { },
        ::onJoinOrLeaveChallenge
    )

    suspend fun fetchChallenges(teamId: String, challengeStatus: ChallengeStatus) {
        // Transient state is cleared before every full fetch, so earlier entries do not mix with
        // the new list.
        transientChallengesHelper.cache.clear()
        transientChallengesHelper.loadingState.value = TransientChallengesState.empty()
        // For example, going ACTIVE, then another status, then ACTIVE again shows the stored
        // ACTIVE state at once; a status seen for the first time shows Loading.
        challengesState.value = challengesByStatus[challengeStatus] ?: ViewState.Loading
        val result = teamsChallengesRepository.fetchChallenges(teamId, challengeStatus).map(ChallengeResultTransform(this, 0))
        // A failure is reported here but is still turned into a view state below, and that state
        // is cached.
        if (result is DataResult.Failure) {
            socialDiagnosticsReporter.reportError("Teams:Challenges:fetch", result.error, SocialScreen.TeamChallenges)
        }
        challengesState.value = result.toViewState()
        challengesByStatus[challengeStatus] = challengesState.value
    }

    suspend fun loadChallenges(request: ChallengeRequest? = null) {
        // With no request, the whole list is fetched for the current filter; with a request, only
        // the transient state is updated.
        if (request == null) {
            fetchChallenges(teamImmutables.teamId, statusFilter.value)
        } else {
            refreshChallengeState(request)
        }
    }

    suspend fun refreshChallengeState(request: ChallengeRequest) {
        val result = teamsChallengesRepository.fetchChallenges(teamImmutables.teamId, statusFilter.value)
        if (result is DataResult.Failure) {
            socialDiagnosticsReporter.reportError("Teams:Challenges:fetch:beforeUpdate", result.error, SocialScreen.TeamChallenges)
        }
        // When getOrNull gives null, the method returns early and leaves transient state as it
        // was; a non-null value that is not a ChallengeRefresh would throw on the cast.
        val refresh = result.map(ChallengeResultTransform(this, 1)).getOrNull() as ChallengeRefresh? ?: return
        transientChallengesHelper.update(request, refresh)
    }

    fun onCreateTeamChallengeClicked(preset: ChallengePreset? = null, fromQuickStart: Boolean = false) {
        // The routine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = CreateChallengeRoutine(this, fromQuickStart, preset))
    }

    fun onCreateTeamChallengeWithPresetClicked(preset: ChallengePreset) {
        onCreateTeamChallengeClicked(preset, false)
    }

    fun onFilterChallenges(status: ChallengeStatus) {
        // MutableStateFlow skips values equal to the current one, so picking the status already
        // selected does not emit again.
        statusFilter.value = status
    }

    fun onChallengeCardClicked(challengeId: String) {
        teamChallengeDetailsNavigator.openChallengeDetails(challengeId, null, false)
    }

    fun onJoinOrLeaveChallenge(action: JoinOrLeaveChallengeAction) {
        joinOrLeaveChallengeHelper.onAction(action)
    }

    override fun activate() {
        // statusFilter is a StateFlow, so the collector receives the current value (ACTIVE to
        // begin with) at once, as well as later changes.
        statusFilter.onEachEmission(StatusCollector(this)).launchIn(viewModelScope)
        challengeUpdateTriggerSource.updateTriggers().onEachEmission(ChallengeUpdateCollector(this)).launchIn(viewModelScope)
        // parameter comes from BaseViewModel and must already be set. The details screen opens
        // once for each activate() call.
        parameter.challengeDetailsNavRequest?.let { request -> teamChallengeDetailsNavigator.openChallengeDetails(request.challengeId, request.event, request.shouldPopTeamHomepageParentOnBackPress) }
    }
}
