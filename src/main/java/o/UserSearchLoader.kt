/*
 * Loads pages of user search results for one fixed query through UserSearchClient, as an Int-keyed
 * PageLoader.
 */
package o

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import kotlinx.coroutines.CoroutineScope

class UserSearchLoader(
    loadingScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
    private val client: UserSearchClient,
    private val query: String
) : PageLoader<Int, UserListAPIResponse<SearchUser>>(loadingScope, dispatcherProvider) {
    override suspend fun searchUsers(page: Int, pageSize: Int?): Pair<UserListAPIResponse<SearchUser>, Int?> {

        // A null pageSize is sent as 0, and the second value of the pair adds one to that same
        // fallback, so a null size yields 1.
        return Pair(client.findUsers(query, page, pageSize ?: 0), (pageSize ?: 0) + 1)
    }
}
