package o

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class UserSearchFetcher(
    scope: CoroutineScope,
    source: FetcherConfig,
    private val api: UserSearchApi,
    private val endpoint: String
) : PagingFetcher<SearchUser, UserListAPIResponse<SearchUser>>(scope, source) {
    override suspend fun fetchPage(page: Int, query: String?): Pair<UserListAPIResponse<SearchUser>, String?> = search(page, query)

    suspend fun search(page: Int, query: String?): Pair<UserListAPIResponse<SearchUser>, String?> {
        // Cursor of the next page; stays null when the response has none
        var cursor: String? = null
        val users: List<SearchUser> = try {
            // Only the first value the flow emits is used; page is not passed on, so later pages
            // depend on the returned cursor.
            val response = api.userSearchFlow(endpoint, query).first()
            response.data?.searchUsers()?.result()?.userPage()?.let { userPage ->
                cursor = userPage.pageInfo().nextCursor()
                userPage.edges().map { SearchUserMapper.toSearchUser(it.node().user()) }
            } ?: emptyList()
        } catch (e: Throwable) {
            // Errors, cancellation included, fail the fetch; only a missing userPage gives an
            // empty user list.
            throw e
        }

        val apiResponse = UserListAPIResponse<SearchUser>(4, 4, false, true, 0, 0, users, 4)

        return Pair(apiResponse, cursor)
    }
}
