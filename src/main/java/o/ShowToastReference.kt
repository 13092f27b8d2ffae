/*
 * Adapts showToast into a suspend function value that forwards its Int argument.
 */
package o

internal class ShowToastReference(
        private val receiver: WorkoutEpoxyController
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(p1: Int) {
        receiver.showToast(p1)
    }
}
