/*
 * Adapts the screen's showToast into a suspend function value taking a string resource id.
 */
package o

internal class ShowToastRef(private val receiver: CircuitsWorkoutDetailsScreen) : suspend (Int) -> Unit {
    /**
     * Shows a toast for the given string id.
     */
    override suspend operator fun invoke(stringId: Int) {
        receiver.showToast(stringId)
    }
}
