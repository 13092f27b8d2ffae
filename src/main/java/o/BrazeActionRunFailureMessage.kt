/*
 * Builds the log text for a failed run, naming the data it was given.
 */
package o

internal class BrazeActionRunFailureMessage(
    private val data: removeOnChildAttachStateChangeListener
) : () -> String {

    override fun invoke(): String {
        return "Failed to run with data $data"
    }
}
