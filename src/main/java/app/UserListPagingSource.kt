package app

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UserListAPIResponse
import kotlinx.coroutines.CoroutineScope

class UserListPagingSource(
    scope: CoroutineScope,
    dataSource: ListDataSource<SearchUser>,
    private val plugin: UserListService,
    private val pluginName: String
) : PageLoader(scope, dataSource) {

    override suspend fun loadPage(pageSize: Int, pageIndex: Int?): Pair<UserListAPIResponse<SearchUser>, Int> {
        // A null index requests page 0.
        val response = plugin.fetchUserList(
            pluginName, pageSize, pageIndex ?: 0
        )
        // The next index is one past the given one; a null index counts as 0, giving 1.
        val newPageIndex = (pageIndex ?: 0) + 1
        return Pair(response, newPageIndex)
    }
}
