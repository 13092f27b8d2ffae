/*
 * Builds the log text for a Braze Action that could not be split into version and JSON parts.
 */
package o

internal object BrazeActionDecodeFailureMessage : () -> String {
    override fun invoke(): String {
        return "Failed to decode Braze Action into both version and json components. Doing nothing."
    }
}
