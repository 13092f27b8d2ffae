package repository

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the account through the repository's account API.
 */
internal class AccountCall (private val repository: UserRepository) {

    /**
     * Suspends until the account request completes and returns its result.
     */
    suspend fun invokeSuspend() =
        repository.accountApi.getAccount()


    /**
     * Runs the request in the calling coroutine; the scope itself is not used.
     */
    suspend fun invoke(scope: CoroutineScope) =
        invokeSuspend()
}
