/*
 * Adapts the controller's scroll-to-movement-group call into a suspend function value taking an
 * Int.
 */
package o

internal class ScrollRecyclerViewReference(
        private val receiver: WorkoutEpoxyController
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(p1: Int) {
        receiver.scrollRecyclerViewToMovementGroup(p1)
    }
}
