/*
 * Turns the controller into a two-string callback that is routed through its dispatcher.
 */
package o

internal class MovementUiUrlUpdater(private val receiver: InClassController) : (String, String) -> Unit {
    override fun invoke(localSelf: String, remoteSelf: String) {
        // Reference to InClassController.updateMovementUiDataWithUrl, reached through the controller's dispatcher
        InClassController.dispatch(arrayOf<Any>(this.receiver, localSelf, remoteSelf), -461657943, 461657948, System.currentTimeMillis().toInt())
    }
}
