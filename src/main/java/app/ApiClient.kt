/*
 * Wraps OkHttp to run HTTP requests synchronously and hand back raw results. The client is built
 * once from the timeouts, optional body logging and optional custom TLS. execute parses the URL,
 * and buildCall turns the ApiRequest into a Call: GET requests carry their parameters in the query
 * string, and any other method sends them as a Gson JSON body. buildCall also merges default
 * headers with per-request headers. execute then returns the status code, body stream and headers
 * as an ApiResponse.
 */
package app

import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import com.google.gson.Gson

import okhttp3.Call
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class ApiClient(
    connectTimeoutSec: Int,
    readTimeoutSec: Int,
    private val defaultHeaders: Map<String, String>,
    logging: Boolean,
    sslSocketFactory: SSLSocketFactory?,
    trustManager: X509TrustManager?
) : RequestExecutor {

    /**
     * Secondary constructor with defaults of 10-second timeouts, no default headers and no
     * logging, passing null for both TLS arguments so OkHttp's default TLS setup is used.
     */
    constructor(
        connectTimeoutSec: Int = 10,
        readTimeoutSec: Int = 10,
        defaultHeaders: Map<String, String> = emptyMap(),
        logging: Boolean = false
    ) : this(connectTimeoutSec, readTimeoutSec, defaultHeaders, logging, null, null)

    private val gson: Gson = GsonProvider.create()

    /**
     * Built once per ApiClient, so timeouts, logging and TLS cannot change afterwards; logging at
     * BODY level writes whole request and response bodies.
     */
    val client: OkHttpClient = OkHttpClient.Builder().apply {
        if (logging) {
            addInterceptor(
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
            )
        }
        connectTimeout(connectTimeoutSec.toLong(), TimeUnit.SECONDS)
        readTimeout(readTimeoutSec.toLong(), TimeUnit.SECONDS)
        // Custom TLS is applied only when both the factory and the trust manager are given; if
        // just one is supplied, it is ignored.
        if (sslSocketFactory != null && trustManager != null) {
            sslSocketFactory(sslSocketFactory, trustManager)
        }
    }.build()

    /**
     * toHttpUrl throws IllegalArgumentException on a malformed URL, and call.execute throws
     * IOException on network failure; the call blocks the calling thread.
     */
    @Throws(IllegalArgumentException::class, IOException::class)
    override fun execute(url: String, params: ApiRequest): ApiResponse {
        val parsedUrl: HttpUrl = url.toHttpUrl()
        val call = buildCall(parsedUrl, params)
        val response: Response = call.execute()
        val code = response.code
        val body = response.body!!.byteStream()
        // toMultimap groups repeated header names, so two Set-Cookie lines become one key holding
        // two values.
        val headers = response.headers.toMultimap()
        return ApiResponse(code, body, headers)
    }

    private fun buildCall(url: HttpUrl, params: ApiRequest): Call {
        val builder = Request.Builder()
        val httpUrlBuilder = url.newBuilder()

        // The verb handed to OkHttp is the method object's toString(); the GET branch passes a
        // null body.
        when (val produce = params.method()) {
            is ApiMethod.Get -> {
                // Only string values are sent as query parameters
                params.parameters()
                    .filterValues { it is String }
                    .forEach { (k, v) ->
                        httpUrlBuilder.addQueryParameter(k, v as String)
                    }
                builder.method(produce.toString(), null)
            }
            else -> {
                // Every parameter goes into one JSON object, whatever its value type, unlike the
                // GET branch.
                val body: RequestBody = gson.toJson(params.parameters())
                    .toRequestBody(JSON_MEDIA_TYPE)
                builder.method(produce.toString(), body)
            }
        }

        // Map plus lets request headers replace defaults with the same key, so defaults {Accept:
        // a} plus request {Accept: b} sends b.
        val allHeaders = (defaultHeaders + params.headers()).toHeaders()
        val request = builder
            .url(httpUrlBuilder.build())
            .headers(allHeaders)
            .build()

        return client.newCall(request)
    }

    companion object {
        @JvmField
        val JSON_MEDIA_TYPE: MediaType =
            "application/json; charset=utf-8".toMediaType()
    }
}
