/*
 * Lets a PlayerStateListener serve as a suspending PlayerState callback, passing each call through
 * to the controller's static helper.
 */
package o

// Suspending reference to PlayerStateListener.setPlayerState.
internal class ConstructMessageReference(private val receiver: PlayerStateListener) : suspend (PlayerState) -> Unit {
    override suspend fun invoke(localSelf: PlayerState) {
        return InClassController.applyPlayerState(this.receiver, localSelf)
    }
}
