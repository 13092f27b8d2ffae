/*
 * Builds the log text announcing that handling of a Braze uri has finished.
 */
package o

import android.net.Uri

internal class BrazeActionUriDoneMessage(
    private val uri: Uri
) : () -> String {

    override fun invoke(): String {
        return "Done handling Braze uri\n'$uri'"
    }
}
