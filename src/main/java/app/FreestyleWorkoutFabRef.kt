/*
 * Adapts the host's FAB toggle into a suspend function value, passing the Boolean straight
 * through.
 */
package app

/** Suspend adapter for [FreestyleWorkoutHost.showFreestyleWorkoutFAB]. */
internal class FreestyleWorkoutFabRef(private val receiver: FreestyleWorkoutHost) : suspend (Boolean) -> Unit {

    override suspend fun invoke(z: Boolean) {
        receiver.showFreestyleWorkoutFAB(z)
    }
}
