package com.calmevan.social.team.settings.requestedtojoin

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calmevan.social.team.settings.requestedtojoin.dto.JoinRequest
import com.calmevan.social.teams.dto.TeamMemberWithStatus
import com.calmevan.social.teams.dto.TeamUserInvitationStatus
import javax.inject.Inject
import shared.ModerationResult
import shared.TeamHomepageStore

/**
 * The members who asked to join the team, as the requested-to-join list pages through them: the
 * teams' repository answers one page of them (it takes no page key), so the first page is the last.
 */
class PageLoader(
    private val teamId: String,
    private val teamsRepository: o.TeamsRepository,
) : PagingSource<Int, JoinRequest>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JoinRequest> =
        when (val result = teamsRepository.getUserListPage(teamId, TeamUserInvitationStatus.REQUESTED_TO_JOIN, params.loadSize)) {
            is ModerationResult.Success -> LoadResult.Page(result.value.users.map { it.toJoinRequest() }, prevKey = null, nextKey = null)
            is ModerationResult.Failure -> LoadResult.Error(result.error)
        }

    override fun getRefreshKey(state: PagingState<Int, JoinRequest>): Int? = null

    /** Loads the list again, through a new loader. */
    fun reload() = invalidate()

    class Factory @Inject constructor(
        private val store: TeamHomepageStore,
        private val teamsRepository: o.TeamsRepository,
    ) {
        fun create(): PageLoader = PageLoader(store.teamId, teamsRepository)
    }
}

/** A request's row: the member's full name (first and last, as given) and username. */
internal fun TeamMemberWithStatus.toJoinRequest(): JoinRequest = JoinRequest(
    userId = userId,
    username = username,
    name = listOfNotNull(firstName, lastName).joinToString(" "),
    imageUrl = imageUrl,
    subtitle = null,
)
