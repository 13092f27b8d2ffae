package app

import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OkHttpEngine(private val callFactory: Call.Factory) :
    HttpEngine {

    /**
     * Creates an engine that executes requests with the given OkHttp client.
     *
     * @param client A custom OkHttpClient instance.
     */
    constructor(client: OkHttpClient) : this(callFactory = client as Call.Factory)

    /**
     * Creates an engine backed by a new OkHttp client.
     *
     * @param timeoutMillis Will be used for both connect and read timeouts.
     */
    constructor(
        timeoutMillis: Long = 60_000
    ) : this(
        connectTimeoutMillis = timeoutMillis,
        readTimeoutMillis = timeoutMillis
    )

    /**
     * Creates an engine backed by a new OkHttp client.
     *
     * @param connectTimeoutMillis Will be used for connect timeout.
     * @param readTimeoutMillis Will be used for read timeout.
     */
    constructor(
        connectTimeoutMillis: Long,
        readTimeoutMillis: Long
    ) : this(
        client = OkHttpClient.Builder()
            .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
            .build()
    )

    override suspend fun execute(request: HttpRequest): HttpResponse {
        val requestBuilder = Request.Builder()
            .url(request.url())
            .headers(HeaderConverter.toOkHttpHeaders(request.headers()))
        // Every method other than Get is sent as POST with a body.
        when (request.method()) {
            HttpMethod.Get -> requestBuilder.get()
            else -> {
                requestBuilder.post(
                    object : RequestBody() {
                        // This is read when the body object is built, before any call. A non-GET
                        // request without a body fails here with IllegalStateException.
                        private val contentBody =
                            request.body()
                                ?: error("HTTP POST requires a request body")

                        // toMediaType throws if the body's content type string is malformed.
                        override fun contentType(): MediaType? =
                            contentBody.contentType().toMediaType()

                        override fun contentLength(): Long = contentBody.contentLength()

                        // Bodies of this type can be written only once.
                        override fun isOneShot(): Boolean = contentBody is OneShotHttpBody

                        override fun writeTo(sink: BufferedSink) {
                            contentBody.writeTo(sink)
                        }
                    }
                )
            }
        }
        // call.execute() blocks the calling thread until a response or failure arrives. Cancelling
        // the coroutine cancels the OkHttp call.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val call = callFactory.newCall(requestBuilder.build())
            continuation.invokeOnCancellation { call.cancel() }
            try {
                val response = call.execute()
                continuation.resume(response)
            } catch (e: IOException) {
                // Only IOException is wrapped as ApolloNetworkException. Other exceptions leave
                // the block unwrapped.
                continuation.resumeWithException(ApolloNetworkException("Failed to execute GraphQL http network request", e))
            }
        }

        // Responses from execute carry a body. Its source is handed on unread and is not closed
        // here, so the reader must consume it.
        return HttpResponse.Builder(response.code).body(response.body!!.source()).addHeaders(
            response.headers.map { HttpHeader(it.first, it.second) }
        ).build()
    }

    /**
     * Nothing is released. A client built by the constructors is not shut down.
     */
    override fun dispose() {
    }
}
