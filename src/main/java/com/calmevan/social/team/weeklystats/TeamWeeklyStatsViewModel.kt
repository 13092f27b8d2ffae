/*
 * Backs a team weekly-stats screen: startObserving loads the team context on the IO dispatcher,
 * refetching only if the cached value failed, and on success asks the leaderboard store to fetch
 * the week chosen in Parameter. Screen state lives in a MutableStateFlow that starts as Loading.
 * Several flows built from that state and from the stores are forwarded to the fragment's
 * Listener. Paging sources take their metric from whatever the state is when each source is
 * created. startObserving needs arguments to be set first, because it casts them to Parameter.
 */
package com.calmevan.social.team.weeklystats

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.common.dto.LeaderboardMetric
import com.calmevan.social.dto.colors.TeamColor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class TeamWeeklyStatsViewModel(
        private val fragmentDismissalHelper: o.FragmentDismissalHelper,
        private val weeklyStatsPagingSourceFactory: WeeklyStatsPagingSource.Factory,
        private val teamContextStore: o.TeamContextStore,
        private val teamLeaderboardStore: o.TeamLeaderboardStore,
        private val actions: TeamWeeklyStatsFragment.Listener,
        teamsPageSizeProvider: o.TeamsPageSizeProvider,
        private val timestampFormatter: o.TimestampFormatter,
        private val socialDiagnosticsReporter: o.SocialDiagnosticsReporter,
        private val systemResources: o.SystemResources,
        private val dispatchers: o.CoroutineDispatchers,
        private val leaderboardRowDataMapper: o.LeaderboardRowDataMapper
) : o.BaseViewModel<TeamWeeklyStatsViewModel.Parameter>(), o.Clearable {

    private val dismissalEvents = fragmentDismissalHelper.dismissalListener
    val events get() = dismissalEvents

    fun back() = fragmentDismissalHelper.dismiss()

    /**
     * Set to the latest source made by the paging factory lambda below; null until paging first
     * asks for a source.
     */
    var pagingSource: WeeklyStatsPagingSource? = null

    /**
     * Starts as Loading with an empty header, and updateSuccessState leaves it unchanged until the
     * state becomes Success.
     */
    private val mutableUiState = MutableStateFlow<WeeklyStatsState>(WeeklyStatsState.Loading(HeaderText.Empty))
    private val uiState = mutableUiState.asStateFlow()

    private val centerOnUserRequests = MutableStateFlow<CenterOnUserRequest?>(null)

    val pagingData = o.PagingFlowFactory(
            config = o.PagingConfig(pageSize = teamsPageSizeProvider.pageSize()),
            pagingSourceFactory = { weeklyStatsPagingSourceFactory.create(uiState.value.selectedMetricOf()).also { pagingSource = it } }
    ).flow()

    /**
     * SharingStarted.Lazily starts upstream collection at the first subscriber and keeps it for
     * the scope's lifetime; until the first emission, collectors see DEFAULT_YELLOW.
     */
    val teamColor = o.TeamColorFlow(teamContextStore.teamContext)
            .stateIn(
                    scope = o.ViewModelScope.of(this),
                    started = SharingStarted.Lazily,
                    initialValue = TeamColor.DEFAULT_YELLOW
            )

    override fun startObserving() {
        // Throws ClassCastException if arguments is not a Parameter.
        val currentOrHistorical = (arguments as Parameter).currentOrHistorical

        o.ViewModelScope.of(this).launch(dispatchers.io()) {
            when (val teamContext = maybeFetchTeamContext()) {
                is o.ModerationResult.Failure -> {
                    // On failure the leaderboard is never requested and the header stays empty.
                    mutableUiState.value = WeeklyStatsState.Error(HeaderText.Empty)
                }
                is o.ModerationResult.Success -> {
                    teamLeaderboardStore.fetchLeaderboard(teamContext.value, currentOrHistorical)
                }
            }
        }

        o.MetricSelectionFlow(uiState, this)
                .onEach { actions.onUpdateMetricSelection(it) }
                .launchIn(o.ViewModelScope.of(this))

        o.TeamMembersFlow(teamLeaderboardStore.leaderboard, this)
                .onEach { updatedTeamMembers ->
                    mutableUiState.updateSuccessState { copy(metricSelectionButtons = metricSelectionButtons.memberUpdated(updatedTeamMembers)) }
                }
                .launchIn(o.ViewModelScope.of(this))

        o.CurrentUserLeaderboardDisplayFlow(uiState, this)
                .onEach { actions.onUpdateCurrentUserLeaderboardDisplay(it) }
                .launchIn(o.ViewModelScope.of(this))

        // As a StateFlow this emits its initial null first, and it skips a value equal to the
        // previous one.
        centerOnUserRequests
                .onEach { actions.onUpdateCenterOnUserRequest(it) }
                .launchIn(o.ViewModelScope.of(this))
    }

    // Only try to refetch the team context if we weren't able to load a cached context
    suspend fun maybeFetchTeamContext(): o.ModerationResult<TeamContext> {
        val cachedTeamContext = o.awaitResult(teamContextStore.teamContext)
        if (o.isSuccess(cachedTeamContext)) {
            return cachedTeamContext
        }
        // The cast holds only if ModerationResult has just Success and Failure cases; any other
        // non-success value would throw here.
        socialDiagnosticsReporter.reportError(
                "Teams:Stats:fetchLeaderboard:teamContext",
                Throwable("Failed to load team context", (cachedTeamContext as o.ModerationResult.Failure).throwable),
                o.SocialScreen.TeamWeeklyStats
        )

        // The caller gets a fresh Success or a Failure that wraps the refetch error, not the
        // cached error reported above; both reports use the same tag.
        return when (val refetchedTeamContext = teamContextStore.refetchTeamContext()) {
            is o.ModerationResult.Failure -> {
                val throwable = Throwable("Failed to refetch team context", refetchedTeamContext.throwable)
                socialDiagnosticsReporter.reportError(
                        "Teams:Stats:fetchLeaderboard:teamContext",
                        throwable,
                        o.SocialScreen.TeamWeeklyStats
                )
                o.ModerationResult.Failure(throwable)
            }
            is o.ModerationResult.Success -> o.ModerationResult.Success(refetchedTeamContext.value)
        }
    }

    /**
     * For example, Success with selectedLeaderboardMetric set to some metric returns that metric,
     * while Loading or Error returns null, so paging sources made then have no metric.
     */
    fun WeeklyStatsState.selectedMetricOf(): LeaderboardMetric? = when (this) {
        is WeeklyStatsState.Success -> selectedLeaderboardMetric
        is WeeklyStatsState.Loading -> null
        is WeeklyStatsState.Error -> null
    }

    fun MutableStateFlow<WeeklyStatsState>.updateSuccessState(block: WeeklyStatsState.Success.() -> WeeklyStatsState) {
        // update applies a compare-and-set and may rerun the lambda under contention, so block
        // should have no side effects.
        update {
            when (it) {
                is WeeklyStatsState.Loading,
                is WeeklyStatsState.Error -> it
                is WeeklyStatsState.Success -> it.block()
            }
        }
    }

    /**
     * Parcelize generates the Parcelable code for Parameter.
     */
    @Parcelize
    data class Parameter(val currentOrHistorical: CurrentWeeklyStatsOrHistorical) : ViewModelParameter

    sealed class WeeklyStatsState {

        abstract val headerText: HeaderText

        data class Loading(
                override val headerText: HeaderText
        ) : WeeklyStatsState()

        data class Error(
                override val headerText: HeaderText
        ) : WeeklyStatsState()

        /**
         * Success is the only state that carries a metric, buttons and the user's display, so the
         * helpers above read or change these fields only in this state.
         */
        data class Success(
                override val headerText: HeaderText,
                val metricSelectionButtons: o.MetricSelectionButtons,
                val selectedLeaderboardMetric: LeaderboardMetric,
                val currentUserLeaderboardDisplay: o.CurrentUserLeaderboardDisplay?,
                val isLeaderboardLockedBecauseUserHasNoWorkouts: Boolean,
                val centerOnUserRequest: CenterOnUserRequest?
        ) : WeeklyStatsState()
    }

    companion object {
        const val initialIndex = 0
    }
}
