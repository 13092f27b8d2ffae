/*
 * Builds the log text announcing that a Braze Action of a given type is being performed with its
 * data.
 */
package o

internal class BrazeActionPerformMessage(
    private val actionType: onGenericMotionEvent.cancel,
    private val actionData: removeOnChildAttachStateChangeListener
) : () -> String {

    override fun invoke(): String {
        return "Performing Braze Action type $actionType with data $actionData"
    }
}
