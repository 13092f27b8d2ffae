/*
 * Holds an HTTP response's status code, body stream and headers, with checks for success and for a
 * JSON content type. Equality and hashing use all three fields, and the body is compared through
 * the stream's own equals and hashCode.
 */
package o

import java.io.InputStream
import java.util.Locale

class ServerResponse(
  val statusCode: Int,
  val body: InputStream,
  val headers: Map<String, List<String>>
) {
  /**
   * Only 2xx codes count: for example, 204 is successful but 304 is not.
   */
  val isSuccessful: Boolean
    get() = (statusCode in 200..299)

  // Header names are matched case-insensitively
  fun hasJsonContentType() =
    headers
      .mapKeys { it.key.lowercase(Locale.getDefault()) }
      .get("content-type")
      ?.let { it.any { it.contains("application/json", ignoreCase = true) } }
      ?: false

  override fun hashCode(): Int {
    var result = statusCode
    result = 31 * result + body.hashCode()
    result = 31 * result + headers.hashCode()
    return result
  }

  override fun toString(): String {
    return "ServerResponse(statusCode=$statusCode, body=$body, headers=$headers)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ServerResponse) return false

    if (statusCode != other.statusCode) return false
    if (body != other.body) return false
    if (headers != other.headers) return false

    return true
  }
}
