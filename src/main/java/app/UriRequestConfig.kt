/*
 * Holds immutable settings for a request to a URI: a flag, optional headers and a timeout
 * defaulting to 30 seconds (30000 ms).
 */
package app

import android.net.Uri
import java.util.concurrent.TimeUnit

data class UriRequestConfig(
    val uri: Uri,
    val flag: Boolean = false,
    val headers: Map<String, String>? = null,
    val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(30L)
) {
    override fun toString(): String =
        "getWriteTimeoutokhttp(setIconSize=$uri, accessgetALLcp=$flag, ProtoBufTypeBuilder=$headers, BuiltInFictitiousFunctionClassFactory=$timeoutMillis)"
}
