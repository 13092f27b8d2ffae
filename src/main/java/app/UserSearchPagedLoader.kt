/*
 * Loads pages of user search results for PagedLoader by sending pluginKey as the query to the
 * plugin.
 */
package app

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import kotlinx.coroutines.CoroutineScope

class UserSearchPagedLoader(
    scope: CoroutineScope,
    source: ChallengeSource,
    private val plugin: OverlayPlugin,
    private val pluginKey: String
) : PagedLoader(scope, source) {

    override suspend fun loadPage(count: Int, cursor: Int?): Pair<UserListAPIResponse<SearchUser>, Int?> {
        val response = plugin.searchUsers(
            query = pluginKey,
            count = count,
            page = cursor ?: 0
        )
        // The cursor is a page number. A null cursor reads page 0, and the next cursor is the page
        // plus one, so page 2 returns 3.
        return response to (cursor ?: 0) + 1
    }
}
