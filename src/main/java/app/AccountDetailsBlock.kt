package app

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the coroutine block that loads the account details of the user with [userId].
 */
internal fun accountDetailsBlock(
    repository: AccountRepository,
    userId: String
): suspend CoroutineScope.() -> ApiResult<AccountDetails> = {
    repository.loadAccountDetails(userId)
}
