package o

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestInterceptor {
    fun gzipRequest(request: Request): Request {
        val body = request.body ?: return request
        // The whole gzipped body is written into memory up front, so its exact length can be
        // reported and it can be sent more than once.
        val gzippedAndBufferedBody = bufferedBody(gzipBody(body))
        val builder = request
            .newBuilder()
            .method(request.method, gzippedAndBufferedBody)
        val newRequest: Request = builder.build()
        return newRequest
    }

    /**
     * Wraps a [RequestBody] inside of a [GzipSink].
     *
     * @param inner the object to be wrapped
     * @return a Gzipped request body that wraps the inner value
     */
    private fun gzipBody(inner: RequestBody): RequestBody =
        GzipRequestBody(inner)

    /**
     * Adds buffering to an [inner][RequestBody].
     *
     * @param inner the object to add buffering to
     * @return a buffered version of the inner value
     */
    private fun bufferedBody(inner: RequestBody): RequestBody {
        val buffer = Buffer()
        inner.writeTo(buffer)

        return BufferedRequestBody(inner, buffer)
    }

    class GzipRequestBody(private val body: RequestBody) : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = -1 // gzipped length is unknown until the body is written

        override fun writeTo(sink: BufferedSink) {
            val gzipSink: BufferedSink = GzipSink(sink).buffer()
            body.writeTo(gzipSink)
            // Closing finishes the deflate stream and writes the gzip trailer; without it the
            // compressed output is incomplete.
            gzipSink.close()
        }
    }

    class BufferedRequestBody(private val body: RequestBody, private val buffer: Buffer) :
        RequestBody() {
        override fun contentType(): MediaType? = body.contentType()

        /**
         * This is the compressed byte count, not the length of the original body.
         */
        override fun contentLength(): Long = buffer.size
        override fun writeTo(sink: BufferedSink) {
            // Snapshot leaves the buffer unread, so a retried request resends the same bytes.
            sink.write(buffer.snapshot())
        }
    }
}
