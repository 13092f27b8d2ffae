/*
 * Gives the error text used when reading the feed from the offline cache and publishing it fails.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object OfflineFeedFailedMessage : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Failed to retrieve and publish feed from offline cache."
    }

    public override operator fun invoke(): String {
        return message()
    }
}
