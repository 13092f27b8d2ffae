/*
 * Builds, on demand, the warning text for a failed Content Cards refresh, appending whether the
 * request falls back to the cache, e.g. "...from cache: true".
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ConnectionSuspendedMessage(private val fromCache: Boolean) : Lambda<String>(0), Function0<String> {
    fun message(): String {
        return "Failed to request Content Cards refresh. Requesting from cache: " + this.fromCache
    }

    public override operator fun invoke(): String {
        return message()
    }
}
