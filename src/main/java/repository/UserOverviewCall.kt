package repository

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads one user's overview; the second request argument is always 2.
 */
internal class UserOverviewCall(
    private val number: UserRepository,
    private val userId: String
) {

    /**
     * Suspends until the overview request for [userId] completes and returns its result.
     */
    suspend fun invokeSuspend() =
            number.overviewApi.getUserOverview(userId, 2)


    /**
     * Runs the request in the calling coroutine; the scope itself is not used.
     */
    suspend fun invoke(scope: CoroutineScope) =
            invokeSuspend()
}
