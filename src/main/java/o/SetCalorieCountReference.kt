/*
 * Suspend function value that forwards a string to the controller's setCalorieCount.
 */
package o

internal class SetCalorieCountReference(private val receiver: InClassPlayerController) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        receiver.setCalorieCount(value)
    }
}
