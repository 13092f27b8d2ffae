package repository

import com.raltabex.dto.UserOverview
import kotlinx.coroutines.CoroutineScope

/** Fetches the overview of the given user. */
internal fun UserRepository.userOverviewTask(userId: String): suspend CoroutineScope.() -> ApiResult<UserOverview> = {
    userOverviewApi.getUserOverview(userId, 2)
}
