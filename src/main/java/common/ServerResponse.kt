/*
 * Carries an HTTP status, body stream and headers. A response is successful for statuses 200
 * through 299, and it is JSON when any content-type value contains application/json, ignoring
 * case.
 */
package common

import java.io.InputStream
import java.util.Locale

data class ServerResponse(
    val statusCode: Int,
    val body: InputStream,
    val headers: Map<String, List<String>>
) {
    val isSuccessful: Boolean
        get() = statusCode in 200..299

    fun isJson(): Boolean =
        headers
            .mapKeys { it.key.lowercase(Locale.getDefault()) }["content-type"]
            ?.any { it.contains("application/json", ignoreCase = true) }
            ?: false
}
