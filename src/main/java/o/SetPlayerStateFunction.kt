/*
 * Suspending one-argument function value that gives the player state holder and its argument to
 * the controller's static adapter.
 */
package o

import o.`AppGroupCreationContent$Builder`

internal class SetPlayerStateFunction(private val receiver: PlayerStateHolder) :
    suspend (`AppGroupCreationContent$Builder`) -> Unit {
    override suspend fun invoke(p1: `AppGroupCreationContent$Builder`) {
        CircuitsWorkoutController.adaptedSetPlayerState(receiver, p1)
    }
}
