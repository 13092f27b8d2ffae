/*
 * Adapts the controller's static cancel accessor into a two-string function value that forwards
 * both arguments.
 */
package o

internal class CancelFunction(private val receiver: CircuitsWorkoutController) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        CircuitsWorkoutController.accessCancel(receiver, p1, p2)
    }
}
