package repository

import kotlinx.coroutines.CoroutineScope

/** Fetches the current user's data from [CurrentUserApi]. */
internal fun UserRepository.currentUserTask(): suspend CoroutineScope.() -> ApiResult<CurrentUserApi.Response> = {
    currentUserApi.fetch()
}
