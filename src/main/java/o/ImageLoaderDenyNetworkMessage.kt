/*
 * Builds the log text announcing the new image loader setting for denying network downloads,
 * ending with true or false.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ImageLoaderDenyNetworkMessage(private val denyNetwork: Boolean) : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Setting the image loader deny network downloads to " + this.denyNetwork
    }

    public override operator fun invoke(): String {
        return message()
    }
}
