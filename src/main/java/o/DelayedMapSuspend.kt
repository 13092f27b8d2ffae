/*
 * Suspends for a fixed 500 milliseconds and ignores the friend map argument.
 */
package o

import kotlinx.coroutines.delay

internal class DelayedMapSuspend {
    suspend fun awaitDelay(map: Map<String, InviteFriendRepository.FriendEntry>) {
        // Sleep a bit
        delay(500)
    }
}
