package repository

import kotlinx.coroutines.CoroutineScope

/** Loads the profile of the given user. */
internal fun UserRepository.userProfileTask(userId: String): suspend CoroutineScope.() -> ApiResult<UserProfile> = {
    loadProfile(userId)
}
