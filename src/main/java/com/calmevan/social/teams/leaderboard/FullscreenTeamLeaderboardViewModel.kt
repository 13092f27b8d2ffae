/*
 * Backs the fullscreen leaderboard with a paged list and a combined header state. The paged list
 * is built through hqn with a page size from the provider, and each run of its block stores the
 * newest paging source in homepageLeaderboard. The module's factory calls activate after binding
 * arguments. activate watches the team rank and invalidates that stored source on each emission so
 * the list reloads. leaderboardState joins rank, week text and the my-team flag into one Triple.
 */
package com.calmevan.social.teams.leaderboard

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.team.leaderboard.LeaderboardWeekTimestamp
import com.calmevan.social.teams.homepage.TeamHomepageNavigator
import com.calmevan.social.teams.homepage.leaderboard.HomepageLeaderboard
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import common.StartHooks as Clearable
import common.CoroutineDispatchers
import o.ResourceProvider
import o.SocialDiagnosticsReporter
import o.TeamAnalyticsHelper
import o.TeamHomepageStore
import o.TeamLeaderboardStore
import o.TeamsPageSizeProvider
import o.TimestampFormatter
import o.LeaderboardRowDataMapper
import o.ctn
import o.hqn
import androidx.lifecycle.viewModelScope

class FullscreenTeamLeaderboardViewModel constructor(
    private val teamHomepageStore: TeamHomepageStore,
    private val teamLeaderboardStore: TeamLeaderboardStore,
    private val leaderboardPagingSourceFactory: HomepageLeaderboard.PagingFactory,
    private val dispatchers: CoroutineDispatchers,
    private val leaderboardRowDataMapper: LeaderboardRowDataMapper,
    private val teamAnalyticsHelper: TeamAnalyticsHelper,
    private val teamHomepageNavigator: TeamHomepageNavigator,
    private val activitySystemResources: ResourceProvider,
    private val actions: FullscreenTeamLeaderboardFragment.Actions,
    private val timestampFormatter: TimestampFormatter,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    teamsPageSizeProvider: TeamsPageSizeProvider,
) : BaseViewModel<FullscreenTeamLeaderboardViewModel.Parameter>(), Clearable {
    /**
     * Copied from the store once at construction, so later changes in teamHomepageStore do not
     * reach this field.
     */
    val teamColor: TeamColor = teamHomepageStore.teamColor

    /**
     * Parcelled into the fragment arguments under "boundViewModelParameter", where the module
     * reads it to build a TeamLeaderboardStore for that week.
     */
    @Parcelize
    data class Parameter(val leaderboardTime: LeaderboardWeekTimestamp) : ViewModelParameter

    override fun activate() {
        // flowOn moves the upstream, including onEach, onto the IO dispatcher. If the rank emits
        // before any paging source exists, the safe call invalidates nothing. Collection stops
        // when viewModelScope is cancelled.
        teamLeaderboardStore.myTeamRank
            .onEach { homepageLeaderboard?.invalidate() }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
        viewModelScope.launch {
        }
        viewModelScope.launch {
        }
    }

    /**
     * Holds only the latest source, overwritten by each run of the block below.
     */
    private var homepageLeaderboard: HomepageLeaderboard? = null
    /**
     * Declared after homepageLeaderboard so that its null initializer runs first. Otherwise that
     * initializer would wipe a source stored during construction. teamsPageSizeProvider is a bare
     * constructor parameter, so it can only be used in initializers like this one.
     */
    val pagedLeaderboard = hqn(
        ctn(teamsPageSizeProvider.pageSize()),
    ) {
        leaderboardPagingSourceFactory.create()
            .also {
                homepageLeaderboard = it
            }
    }.a()

    /**
     * Emits only after all three flows have emitted once. After that, any change pairs the new
     * value with the latest values of the other two.
     */
    val leaderboardState = combine(
        teamLeaderboardStore.myTeamRank,
        teamLeaderboardStore.leaderboardWeekText,
        teamHomepageStore.isMyTeam
    ) { teamRank, leaderboardWeekText, isMyTeam ->
        Triple(teamRank, leaderboardWeekText, isMyTeam)
    }
}
