/*
 * Exposes the view model's getPurchaseDetailsMap call as a no-argument callback, discarding its
 * result.
 */
package o

internal class PurchaseDetailsMapRef(private val receiver: CircuitsWorkoutDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.getPurchaseDetailsMap()
    }
}
