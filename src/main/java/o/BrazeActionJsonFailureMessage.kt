/*
 * Builds the log text for an action string that could not be decoded into JSON, quoting the
 * string.
 */
package o

internal class BrazeActionJsonFailureMessage(
    private val action: String
) : () -> String {

    override fun invoke(): String {
        return "Failed to decode action into json. Action:\n'$action'"
    }
}
