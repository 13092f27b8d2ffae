/*
 * Loads one page of user search results: load passes the query to search, which takes the source's
 * first emission, maps each edge's user, and pairs the list with the next-page link.
 */
package o

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SearchUserRepository(
    scope: CoroutineScope,
    config: LoaderConfig,
    private val source: UserSearchSource,
    private val endpoint: String
) : BaseLoader(scope, config) {

    override suspend fun load(page: Int, query: Any?): Any {
        return search(page, query as String?)
    }

    suspend fun search(
        page: Int,
        query: String?
    ): Pair<UserListAPIResponse<SearchUser>, String?> {
        var nextPageUrl: String? = null
        val users = try {
            // A null data payload or any missing level in the chain gives an empty list and leaves
            // the next page null.
            val json = source.fetchPage(endpoint, query).first().data
            json?.searchResult()
                ?.content()
                ?.userList()
                ?.let {
                    nextPageUrl = it.pageInfo().nextPage()
                    it.edges().map {
                        SearchUserMapper.map(it.node().user())
                    }
                }
                ?: emptyList()
        } catch (e: Throwable) {
            throw e
        }
        return UserListAPIResponse(4, 4, false, true, 0, 0, users, 4) to nextPageUrl
    }
}
