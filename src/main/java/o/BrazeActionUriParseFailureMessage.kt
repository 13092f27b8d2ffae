/*
 * Builds the log text for a uri that could not be parsed as a Braze Action.
 */
package o

import android.net.Uri

internal class BrazeActionUriParseFailureMessage(
    private val uri: Uri
) : () -> String {

    override fun invoke(): String {
        return "Failed to parse uri as a Braze Action.\n'$uri'"
    }
}
