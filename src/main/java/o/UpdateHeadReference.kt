/*
 * Passes each workout state update unchanged to the held PlayerStateController.
 */
package o

internal class UpdateHeadReference(
    private val receiver: PlayerStateController
) {
    suspend fun updatePlayerState(observable: NonInstructedWorkoutState) =
        receiver.updatePlayerState(observable)
}
