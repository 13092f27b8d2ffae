package app

import com.raltabex.dto.UserOverview
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that loads the overview of the user with [userId].
 */
internal fun userOverviewBlock(
    repository: AccountRepository,
    userId: String
): suspend CoroutineScope.() -> ApiResult<UserOverview> = {
    repository.loadUserOverview(userId)
}
