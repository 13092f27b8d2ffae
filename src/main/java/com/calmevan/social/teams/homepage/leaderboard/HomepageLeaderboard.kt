package com.calmevan.social.teams.homepage.leaderboard

import androidx.paging.PagingSource
import androidx.paging.PagingState
import common.ModerationResult
import javax.inject.Inject
import o.TeamLeaderboardStore
import shared.LeaderboardRow
import shared.TeamHomepageStore
import shared.TeamLeaderboardSource

/**
 * The pages of a week's teams' leaderboard, seen from the homepage's team, as the fullscreen
 * leaderboard pages through them; each first page hands the team's rank to the leaderboard store.
 */
class HomepageLeaderboard(
    private val teamId: String,
    private val leaderboardStore: TeamLeaderboardStore,
    private val source: TeamLeaderboardSource,
) : PagingSource<Int, LeaderboardRow>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeaderboardRow> {
        val page = params.key ?: 0
        return when (val result = source.getLeaderboard(teamId, leaderboardStore.leaderboardTime, page, params.loadSize)) {
            is ModerationResult.Success -> {
                if (page == 0) leaderboardStore.onPageLoaded(result.value)
                LoadResult.Page(result.value.rows, prevKey = if (page == 0) null else page - 1, nextKey = result.value.nextPage)
            }
            is ModerationResult.Failure -> LoadResult.Error(result.throwable)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LeaderboardRow>): Int? = null

    class PagingFactory @Inject constructor(
        private val store: TeamHomepageStore,
        private val leaderboardStore: TeamLeaderboardStore,
        private val source: TeamLeaderboardSource,
    ) {
        fun create(): HomepageLeaderboard = HomepageLeaderboard(store.teamId, leaderboardStore, source)
    }
}
