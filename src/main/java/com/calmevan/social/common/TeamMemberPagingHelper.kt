package com.calmevan.social.common

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import o.TeamMemberPageValue
import o.TeamMemberUiState
import o.TeamMemberUiStateConverter
import shared.SecondaryAdminRepository
import shared.TeamImmutables

/**
 * The team's active members, as the members admin pages through them: the members' source answers
 * them in one page, each a row the signed-in admin may manage; [reload] asks again.
 */
class TeamMemberPagingHelper @Inject constructor(
    private val teamImmutables: TeamImmutables,
    private val membersSource: SecondaryAdminRepository,
    private val converter: TeamMemberUiStateConverter,
) {
    private var current: MembersSource? = null

    val pagedItems: Flow<PagingData<TeamMemberUiState>> =
        Pager(PagingConfig(pageSize = 50)) { MembersSource().also { current = it } }.flow

    fun reload() {
        current?.invalidate()
    }

    private inner class MembersSource : PagingSource<Int, TeamMemberUiState>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TeamMemberUiState> =
            when (val result = membersSource.getActiveMembers(teamImmutables.teamId)) {
                is common.ModerationResult.Success -> LoadResult.Page(
                    result.value.map {
                        converter.create(
                            teamImmutables.userId,
                            TeamMemberPageValue(it.userId, it.username, it.firstName, it.lastName, it.imageUrl),
                            true,
                        )
                    },
                    prevKey = null,
                    nextKey = null,
                )
                is common.ModerationResult.Failure -> LoadResult.Error(result.throwable)
            }

        override fun getRefreshKey(state: PagingState<Int, TeamMemberUiState>): Int? = null
    }
}
