/*
 * Loads one page of users for the given name through deps.fetchUsers, as a PageLoader keyed by Int
 * page numbers.
 */
package o

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 通过 [NativeDeps] 分页加载用户列表。
 */
class MergedSoMapping(
    scope: CoroutineScope,
    serializer: PageSerializer,
    private val deps: NativeDeps,
    private val name: String
) : PageLoader<Int, UserListAPIResponse<SearchUser>>(
    scope = scope,
    serializer = serializer
) {
    override suspend fun load(
        page: Int,
        pageSize: Int?
    ): Pair<UserListAPIResponse<SearchUser>, Int?> {
        // load only delegates, widening the non-null next key to the Int? that the base signature
        // declares.
        return fetchPage(page, pageSize)
    }

    /**
     * The next key is pageSize + 1, so pageSize 20 gives 21 and a null pageSize gives 1.
     */
    suspend fun fetchPage(
        page: Int,
        pageSize: Int?
    ): Pair<UserListAPIResponse<SearchUser>, Int> {
        // A null pageSize is passed to fetchUsers as 0.
        val response = deps.fetchUsers(
            name = name,
            page = page,
            pageSize = pageSize ?: 0
        )
        // 返回下一次请求使用的键
        return response to ((pageSize ?: 0) + 1)
    }
}
