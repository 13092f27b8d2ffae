/*
 * Builds the log text announcing an attempt to parse a Braze Action, naming its channel and uri.
 */
package o

import android.net.Uri
import com.appboy.enums.Channel

internal class BrazeActionParseAttemptMessage(
    private val channel: Channel,
    private val uri: Uri
) : () -> String {

    override fun invoke(): String {
        return "Attempting to parse Braze Action with channel $channel and uri:\n'$uri'"
    }
}
