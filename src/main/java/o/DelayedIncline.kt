/*
 * Waits timeout milliseconds, then hands the controller and the calling scope to onDelayElapsed.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.delayedIncline(timeout: Long, members: InClassController, debug: Boolean) {
    // If the scope is cancelled during this wait, the callback never runs.
    delay(timeout)
    InClassController.onDelayElapsed(members, this, debug)
}
