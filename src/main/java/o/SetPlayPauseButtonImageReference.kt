/*
 * Adapts setPlayPauseButtonImage into a suspend function value that forwards the Int argument.
 */
package o

internal class SetPlayPauseButtonImageReference(
        private val receiver: WorkoutEpoxyController
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(p1: Int) {
        receiver.setPlayPauseButtonImage(p1)
    }
}
