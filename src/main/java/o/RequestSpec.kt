/*
 * Describes one request: its URI, caching flag, optional headers and a timeout.
 */
package o

import android.net.Uri
import java.util.concurrent.TimeUnit

data class RequestSpec(
    val uri: Uri,
    val allowCache: Boolean = false,
    val headers: Map<String, String>? = null,
    val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(30),
) {
    /**
     * Labels in this text differ from the property names.
     */
    override fun toString(): String =
        "parseVersionSpec(cancelAll=$uri, cancel=$allowCache, valueOf=$headers, INotificationSideChannel=$timeoutMillis)"
}
