/*
 * When a token exists, fetches the stored user id, saves it into the sender and records success or
 * failure in analytics.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class UserIdSaver(
    private val outer: WorkoutSender,
    private val userId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val hasToken = outer.tokenProvider().hasToken()
        // Without a token it returns quietly, with no analytics event.
        if (!hasToken) return
        val savedId = outer.userIdSource().fetchUserId()
        if (savedId == null) {
            outer.analytics().trackFailure(
                userId = userId,
                reason = "user id not available",
            )
            // On a missing id, nothing is saved or cleared.
            return
        }
        outer.analytics().trackSuccess(userId = userId)
        outer.saveUserId(savedId)
        outer.clearUserId(null)
    }
}
