/*
 * Builds the log text for an action that cannot be parsed, naming its type and data.
 */
package o

internal class BrazeActionInvalidMessage(
    private val actionType: onGenericMotionEvent.cancel,
    private val actionData: removeOnChildAttachStateChangeListener
) : () -> String {

    override fun invoke(): String {
        return "Cannot parse invalid action of type $actionType and data $actionData"
    }
}
