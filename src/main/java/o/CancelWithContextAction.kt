/*
 * Runs CancelFailureHandler for a throwable inside a coroutine context taken from
 * INotificationSideChannel on the strategy, then continues in the caller's context.
 */
package o

import kotlinx.coroutines.withContext

class CancelWithContextAction(private val strategy: PropertyNamingStrategies.SnakeCaseStrategy) {
    suspend operator fun invoke(e: Throwable) {
        val context = PropertyNamingStrategies.SnakeCaseStrategy.INotificationSideChannel(strategy).context()

        withContext(context) {
            CancelFailureHandler(strategy, e)()
        }
    }
}
