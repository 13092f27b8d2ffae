/*
 * Holds an HTTP status code, headers and an optional body, assembled by the nested Builder, whose
 * build() copies the headers collected so far into a new list.
 */
package o

import com.apollographql.apollo3.api.http.HttpHeader as Header
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class HttpResponse private constructor(
    val code: Int,
    val headers: List<Header>,
    private val bodySource: BufferedSource?,
    private val bytes: ByteString?,
) {

    /**
     * Prefers the stored source; otherwise it wraps the bytes in a new Buffer on each read, so
     * every read of a bytes body starts at its beginning.
     */
    val body: BufferedSource?
        get() = bodySource ?: bytes?.let { Buffer().write(it) }

    class Builder(private val code: Int) {
        private var bodySource: BufferedSource? = null
        private var bytes: ByteString? = null
        private val headers = mutableListOf<Header>()

        fun build(): HttpResponse {
            return HttpResponse(
                code = code,
                headers = headers.toList(),
                bodySource = bodySource,
                bytes = bytes
            )
        }

        fun body(source: BufferedSource): Builder {
            // Counts either kind of body, so a second call fails.
            check(!hasBody()) { "body() can only be called once" }
            this.bodySource = source
            return this
        }

        fun headers(headers: List<Header>): Builder {
            // Appends to earlier headers rather than replacing them.
            this.headers += headers
            return this
        }

        private fun hasBody(): Boolean =
            bodySource != null || bytes != null
    }

}
