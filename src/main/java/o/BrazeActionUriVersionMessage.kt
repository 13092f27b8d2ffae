/*
 * Builds the log text for a uri whose version and encoded action could not be read.
 */
package o

import android.net.Uri

internal class BrazeActionUriVersionMessage(
    private val uri: Uri
) : () -> String {

    override fun invoke(): String {
        return "Failed to parse version and encoded action from uri: $uri"
    }
}
