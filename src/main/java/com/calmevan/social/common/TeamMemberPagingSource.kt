/*
 * Pages team members for either the banned-users list or the admins list, choosing which from the
 * PreferencesNavigator variant given at construction. Each load first makes sure team permissions
 * are available, then fetches one page from the list or search repository. It then turns the
 * response's prev and next links into user-id cursor keys and overrides each member's role from
 * the permission store. Every failure along that path is reported with a tag and screen that
 * depend on the list type, and is returned as LoadResult.Error instead of being thrown.
 */
package com.calmevan.social.common

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.calmevan.social.common.dto.TeamMembersResponseBody
import com.calmevan.social.common.pagination.PaginationNextOrPrevLinkParser
import com.calmevan.social.dto.user.TeamMember
import com.calmevan.social.dto.user.TeamRole
import o.ModerationResult
import o.PageKey
import com.calmevan.social.common.dto.Pagination
import o.SocialDiagnosticsReporter
import o.SocialScreen
import o.TeamCommentSource
import o.TeamMemberListsRepository
import o.TeamMemberSearchRepository
import o.TeamMetricsSource
import o.awaitResult
import o.isError
import o.isSuccess
import o.map

/**
 * PagingSource that loads team members for the banned users list or the admins list, with the
 * roles updated from the team permission store.
 *
 * For the admins list a non-empty search query runs a team member search instead.
 */
class TeamMemberPagingSource(
    private val teamMemberListsRepository: TeamMemberListsRepository,
    private val teamMemberSearchRepository: TeamMemberSearchRepository,
    private val teamIdOnHomePageProvider: TeamCommentSource,
    private val paginationNextOrPrevLinkParser: PaginationNextOrPrevLinkParser,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val teamPermissionStore: TeamMetricsSource,
    private val pagingSourceType: PreferencesNavigator
) : PagingSource<TeamMemberKey, TeamMember>() {

    /**
     * Gives a refresh key only while the last loaded page still has a next key; the key is the
     * user id of the item nearest the anchor position. A null result makes the next Refresh start
     * from PageKey.Start.
     */
    override fun getRefreshKey(state: PagingState<TeamMemberKey, TeamMember>): TeamMemberKey? {
        return if (state.pages.lastOrNull()?.nextKey != null) {
            state.anchorPosition?.let { anchorPos ->
                state.closestItemToPosition(anchorPos)?.let {
                    TeamMemberKey(it.userId)
                }
            }
        } else null
    }

    override suspend fun load(params: LoadParams<TeamMemberKey>): LoadResult<TeamMemberKey, TeamMember> {
        // Must run before any roles are read from teamPermissionStore further down; if it fails,
        // no member fetch happens at all, and loadPermissions has already reported the error.
        loadPermissions().let {
            if (it.isError) return LoadResult.Error((it as ModerationResult.Failure).error)
        }
        // The team id is read again on every load, so each page uses whatever team the provider
        // currently returns.
        val teamId = teamIdOnHomePageProvider.getTeamId()
        // Fetch failures are reported under a list-specific tag before being handed to Paging as
        // an error result.
        fetchTeamMembers(teamId, pagingSourceType, params).let {
            if (it.isError) {
                (it as ModerationResult.Failure).error.also { error ->
                    reportError(
                        when (pagingSourceType) {
                            is PreferencesNavigator.BannedUsers -> "Team:Settings:BannedUsers:fetchBannedUsers"
                            is PreferencesNavigator.Admins -> "Team:Settings:Permissions:Add:fetchAdmins"
                        },
                        error
                    )
                }
                return LoadResult.Error(it.error)
            }
            // Reached only after isError was false, so the result is treated as the Success
            // variant.
            val body = (it as ModerationResult.Success<TeamMembersResponseBody>).value

            // Extracting prev and next keys and if we can't - we fail.
            val prevKeyResult: ModerationResult<TeamMemberKey?> = body.pagination.prevLink?.let { link ->
                when (val linkResult = paginationNextOrPrevLinkParser.parseBeforeLink(link)) {
                    is ModerationResult.Failure -> ModerationResult.Failure(
                        IllegalStateException("Can't extract userId from 'prev' link: [$link]")
                    )
                    is ModerationResult.Success -> ModerationResult.Success(TeamMemberKey(userId = linkResult.value))
                }
            } ?: ModerationResult.Success(null)
            // A missing prevLink becomes Success(null), meaning there is no earlier page; only a
            // link the parser cannot read fails the whole load.
            if (prevKeyResult.isError) {
                (prevKeyResult as ModerationResult.Failure).error.also { error ->
                    reportError(
                        when (pagingSourceType) {
                            is PreferencesNavigator.BannedUsers -> "Team:Settings:BannedUsers:fetchBannedUsers:params"
                            is PreferencesNavigator.Admins -> "Team:Settings:Permissions:Add:fetchAdmins:params"
                        },
                        error
                    )
                }
                return LoadResult.Error(prevKeyResult.error)
            }
            // A null prevKey tells Paging there is nothing to prepend.
            val prevKey = (prevKeyResult as ModerationResult.Success<TeamMemberKey?>).value

            // The next link goes through parseAfterLink, and its user id becomes the Append
            // cursor; a null nextKey marks the end of the list.
            val nextKeyResult: ModerationResult<TeamMemberKey?> = body.pagination.nextLink?.let { link ->
                when (val linkResult = paginationNextOrPrevLinkParser.parseAfterLink(link)) {
                    is ModerationResult.Failure -> ModerationResult.Failure(
                        IllegalStateException("Can't extract userId from 'next' link: [$link]")
                    )
                    is ModerationResult.Success -> ModerationResult.Success(TeamMemberKey(userId = linkResult.value))
                }
            } ?: ModerationResult.Success(null)
            if (nextKeyResult.isError) {
                (nextKeyResult as ModerationResult.Failure).error.also { error ->
                    reportError(
                        when (pagingSourceType) {
                            is PreferencesNavigator.BannedUsers -> "Team:Settings:BannedUsers:fetchBannedUsers:params"
                            is PreferencesNavigator.Admins -> "Team:Settings:Permissions:Add:fetchAdmins:params"
                        },
                        error
                    )
                }
                return LoadResult.Error(nextKeyResult.error)
            }
            val nextKey = (nextKeyResult as ModerationResult.Success<TeamMemberKey?>).value

            // Every returned member is copied with a role that may be replaced from the store.
            val teamMembers = body.users.map { user ->
                // Roles known to the team permission store take precedence over the returned ones.
                user.copy(
                    role = when {
                        // isAdmin is checked before isSecondaryAdmin, so a user the store reports
                        // as both ends up as ADMIN.
                        teamPermissionStore.isAdmin(user.userId) -> {
                            TeamRole.ADMIN
                        }
                        teamPermissionStore.isSecondaryAdmin(user.userId) -> {
                            TeamRole.SECONDARY_ADMIN
                        }
                        else -> user.role
                    }
                )
            }

            // An empty result is an error only for an Admins list with a non-empty query. An empty
            // banned list or an empty unfiltered admins list still returns an empty page.
            return if (teamMembers.isEmpty() && (pagingSourceType as? PreferencesNavigator.Admins)?.query?.isNotEmpty() == true) {
                // Carries the query so whoever receives the error can tell which search had no
                // matches.
                LoadResult.Error(NoResultsReturnedForTeamMemberSearchException((pagingSourceType as? PreferencesNavigator.Admins)?.query.orEmpty()))
            } else {
                LoadResult.Page(teamMembers, prevKey, nextKey)
            }
        }
    }

    /**
     * Builds the cursor from the load params and calls one of three repository methods, depending
     * on the list type and the query.
     */
    private suspend fun fetchTeamMembers(
        teamId: String,
        pagingSourceType: PreferencesNavigator,
        params: LoadParams<TeamMemberKey>,
    ): ModerationResult<TeamMembersResponseBody> {
        // Pagination information
        val pageKey = when (params) {
            is LoadParams.Refresh -> params.key?.let { PageKey.Cursor.After(it.userId) } ?: PageKey.Start
            is LoadParams.Append -> PageKey.Cursor.After(params.key.userId)
            is LoadParams.Prepend -> PageKey.Cursor.Before(params.key.userId)
        }
        // Paging's requested loadSize becomes the page size; the search branch below uses neither
        // pageSize nor pageKey.
        val pageSize = params.loadSize

        // Calling the appropriate endpoint
        if (pagingSourceType is PreferencesNavigator.BannedUsers) {
            return teamMemberListsRepository.fetchBannedUsers(
                teamId, pageSize, pageKey
            )
        } else {
            // Any variant that is not BannedUsers is cast to Admins here.
            val query = (pagingSourceType as PreferencesNavigator.Admins).query
            return if (query.isEmpty()) {
                teamMemberListsRepository.fetchAdmins(
                    teamId, pageSize, pageKey
                )
            } else {
                // Search results come back without roles, so each member is built as NOT_ADMIN;
                // load then upgrades members the permission store knows as admins.
                teamMemberSearchRepository.searchTeamMembers(
                    teamId, query
                ).map { searchResults ->
                    TeamMembersResponseBody(
                        users = searchResults.map {
                            // Only userId, bio, username and profileImageUrl are carried over from
                            // each search result.
                            TeamMember(
                                userId = it.userId,
                                role = TeamRole.NOT_ADMIN,
                                bio = it.bio,
                                username = it.username,
                                profileImageUrl = it.profileImageUrl
                            )
                        },
                        pagination = Pagination()
                    )
                }
            }
        }
    }

    /**
     * Thrown back only as a LoadResult.Error value from load, never actually thrown.
     */
    class NoResultsReturnedForTeamMemberSearchException(val searchQuery: String) : Exception()

    /**
     * Every report from this class goes through here, so the screen always matches the list type.
     */
    private fun reportError(logMessage: String, error: Throwable) {
        val screen = when (pagingSourceType) {
            is PreferencesNavigator.BannedUsers -> SocialScreen.TeamSettingsBannedUsersList
            is PreferencesNavigator.Admins -> SocialScreen.TeamSettingsMembersAdmin
        }
        /**
         * The log message is the tag chosen by the caller, for example
         * "Team:Settings:BannedUsers:fetchBannedUsers" for a failed banned-users fetch.
         */
        socialDiagnosticsReporter.report(logMessage, error, socialScreen = screen)
    }

    /**
     * Makes sure team permissions are loaded before members are loaded, since the roles are
     * taken from them. If loading them fails, the permissions are refetched.
     */
    private suspend fun loadPermissions(): ModerationResult<*> {
        // Waits for the first result of the permissions stream; a success is returned as is and
        // the method ends.
        teamPermissionStore.observePermissions().awaitResult().let { result ->
            if (result.isSuccess) return result
            // Reached only when the awaited result was not a success.
            val loadError = (result as ModerationResult.Failure).error
            // The first failure is wrapped and reported, but the wrapper is not returned; the
            // outcome depends only on the refetch below.
            Throwable(
                message = "Failed to load team permissions",
                cause = loadError
            ).also { error ->
                reportError(
                    when (pagingSourceType) {
                        is PreferencesNavigator.BannedUsers -> "Teams:Settings:BannedUsers:loadPermissions"
                        is PreferencesNavigator.Admins -> "Teams:Settings:Permissions:Add:loadPermissions"
                    },
                    error
                )
            }
            // A second attempt through refetchPermissions decides the result. Its Success value is
            // re-wrapped, and its Failure is wrapped again with its own message.
            return when (val refetchResult = teamPermissionStore.refetchPermissions()) {
                is ModerationResult.Failure -> {
                    val error = Throwable(
                        message = "Failed to refetch team permissions",
                        cause = refetchResult.error
                    )
                    // The refetch failure gets its own tag, separate from the initial load
                    // failure, so one failed load can produce two reports.
                    reportError(
                        when (pagingSourceType) {
                            is PreferencesNavigator.BannedUsers -> "Teams:Settings:BannedUsers:refetchPermissions"
                            is PreferencesNavigator.Admins -> "Teams:Settings:Permissions:Add:refetchPermissions"
                        },
                        error
                    )
                    // load turns this Failure into LoadResult.Error with this wrapper as the
                    // cause.
                    ModerationResult.Failure(error)
                }
                is ModerationResult.Success -> ModerationResult.Success(refetchResult.value)
            }
        }
    }

    /**
     * A single user id is enough as a cursor: Append and Refresh load after it, and Prepend loads
     * before it.
     */
    data class TeamMemberKey(
        val userId: String
    )

    /**
     * Creates one source for a given list type; the type is fixed for that instance's lifetime.
     */
    interface Factory {
        fun create(pagingSourceType: PreferencesNavigator): TeamMemberPagingSource
    }
}
