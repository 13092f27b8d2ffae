package o

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class Part private constructor(
    val index: Int,
    val headers: List<Header>,
    private val rawBody: BufferedSource?,
    private val bytes: ByteString?,
) {

    /** Returns the body source, falling back to a buffer over the stored bytes; null if neither is set. */
    fun body(): BufferedSource? {
        // Stored bytes get a fresh Buffer per call, so each read starts at the beginning; rawBody
        // is the same source every time, so reading consumes it.
        return rawBody ?: bytes?.let { Buffer().write(it) }
    }

    class Builder(private val index: Int) {
        private val headers: MutableList<Header> = mutableListOf()
        private var rawBody: BufferedSource? = null
        private var bytes: ByteString? = null

        fun headers(headers: List<Header>): Builder = apply {
            this.headers.addAll(headers)
        }

        fun body(body: BufferedSource): Builder = apply {
            // Only one body may be set; a second call throws IllegalStateException.
            check(!hasBody()) { "body() can only be called once" }
            rawBody = body
        }

        fun build(): Part {
            // A copy of the builder's list is passed, so later headers() calls do not change
            // parts already built.
            return Part(index, headers.toList(), rawBody, bytes)
        }

        private fun hasBody(): Boolean = rawBody != null || bytes != null
    }
}
