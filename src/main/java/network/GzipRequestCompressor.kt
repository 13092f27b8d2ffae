/*
 * Rewrites an OkHttp request so its body is gzip-compressed and held in memory with a known
 * length. gzipRequest wraps the body in gzipBody, then bufferBody, and rebuilds the request with
 * the same method; bodiless requests come back unchanged.
 */
package network

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestCompressor {
    fun gzipRequest(request: Request): Request {
        val body = request.body ?: return request
        val build = request.newBuilder().run {
            // Order matters: buffering the gzip wrapper makes the compression run once here, so
            // the final length is the compressed size instead of -1.
            val newBody = bufferBody(gzipBody(body))
            OkHttp3Instrumentation.build(method(request.method, newBody))
        }
        return build
    }

    // Writes the body into memory up front so its length is known.
    private fun bufferBody(body: RequestBody): RequestBody {
        return object : RequestBody() {
            /**
             * Compression runs during construction; writeTo copies a snapshot, so the body can be
             * written again.
             */
            private val buffer = Buffer().also { body.writeTo(it) }
            override fun contentType() = body.contentType()
            override fun contentLength() = buffer.size
            override fun writeTo(sink: BufferedSink) {
                sink.write(buffer.snapshot())
            }
        }
    }

    // Compresses the body with gzip while it is written; the length is unknown.
    private fun gzipBody(body: RequestBody): RequestBody {
        return object : RequestBody() {
            override fun contentType() = body.contentType()
            override fun contentLength() = -1L
            override fun writeTo(sink: BufferedSink) {
                // Closing flushes and writes the gzip trailer.
                GzipSink(sink).buffer().also { body.writeTo(it) }.close()
            }
        }
    }
}
