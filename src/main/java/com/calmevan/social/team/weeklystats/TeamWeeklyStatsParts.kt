package com.calmevan.social.team.weeklystats

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calmevan.social.common.dto.LeaderboardMetric
import com.calmevan.social.dto.colors.TeamColor
import common.BaseViewModel
import common.dismiss
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import o.CurrentUserLeaderboardDisplay
import o.MetricSelectionButtons
import o.TeamMemberStats

// The team weekly stats page's missing parts: its team context, header, requests and paged rows.

/** The team the stats are of: its id, colour and name. */
data class TeamContext(val teamId: String, val teamColor: TeamColor, val teamName: String = "")

/** The weekly stats' header: none yet, or its text. */
sealed class HeaderText {
    data object Empty : HeaderText()
    data class Text(val value: String) : HeaderText()
}

/** A request to scroll the leaderboard to the signed-in member's row. */
data class CenterOnUserRequest(val index: Int)

/** The view model's bound parameter. */
internal val BaseViewModel<*>.arguments: Any?
    get() = parameterOrNull()

/**
 * The members' rows of one metric's weekly leaderboard, a page at a time. No client of the team's
 * stats is in this build: each page fails as an unreachable server does (a stand-in).
 */
class WeeklyStatsPagingSource(private val metric: LeaderboardMetric?) : PagingSource<Int, TeamMemberStats>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TeamMemberStats> =
        LoadResult.Error(IOException("Unable to resolve host: the weekly stats of ${metric ?: "the default metric"}"))

    override fun getRefreshKey(state: PagingState<Int, TeamMemberStats>): Int? = null

    class Factory @Inject constructor() {
        fun create(metric: LeaderboardMetric?): WeeklyStatsPagingSource = WeeklyStatsPagingSource(metric)
    }
}

/** What the weekly stats hand their opener: the metric buttons, the member's place and scroll requests. */
class TeamWeeklyStatsStates @Inject constructor() : TeamWeeklyStatsFragment.Listener {
    val metricSelection = MutableStateFlow<MetricSelectionButtons?>(null)
    val currentUserLeaderboardDisplay = MutableStateFlow<CurrentUserLeaderboardDisplay?>(null)
    val centerOnUserRequest = MutableStateFlow<CenterOnUserRequest?>(null)

    override fun onUpdateMetricSelection(selection: MetricSelectionButtons?) {
        metricSelection.value = selection
    }

    override fun onUpdateCurrentUserLeaderboardDisplay(display: CurrentUserLeaderboardDisplay?) {
        currentUserLeaderboardDisplay.value = display
    }

    override fun onUpdateCenterOnUserRequest(request: CenterOnUserRequest?) {
        centerOnUserRequest.value = request
    }
}

/** Answers the weekly stats' dismissal requests on its [fragment]: the page is left. */
class DismissalCollector(
    private val fragment: TeamWeeklyStatsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) {
        fragment.dismiss()
    }
}
