/*
 * Sends JSON HTTP requests with OkHttp and returns the status code, the body stream and the
 * headers. The init block builds one OkHttpClient from the timeouts, the logging flag and optional
 * TLS settings. request parses the URL, buildCall turns RequestParams into a Call, and the call
 * runs synchronously. Default headers from the constructor are merged into every request.
 */
package o

import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class JsonHttpClient(
    connectTimeout: Int,
    readTimeout: Int,
    headers: Map<String, String>,
    logging: Boolean,
    sslSocketFactory: SSLSocketFactory?,
    trustManager: X509TrustManager?
) : HttpClient {

    /**
     * Passes null for both TLS arguments, so the client keeps OkHttp's default TLS setup; timeouts
     * are in seconds.
     */
    constructor(
        connectTimeout: Int = 10,
        readTimeout: Int = 10,
        headers: Map<String, String> = emptyMap(),
        logging: Boolean = false
    ) : this(connectTimeout, readTimeout, headers, logging, null, null)
    
    private val headers = headers
    private val gson: Gson = GsonProvider.create()
    @JvmField
    val client: OkHttpClient
    
    init {
        val builder:OkHttpClient.Builder = OkHttpClient.Builder()
        if (logging) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        }
        builder.connectTimeout(connectTimeout.toLong(), TimeUnit.SECONDS)
        builder.readTimeout(readTimeout.toLong(), TimeUnit.SECONDS)
        // Custom TLS is applied only when both the factory and the trust manager are given; either
        // one alone is ignored.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        }
        this.client = builder.build()
    }
    
    @Throws(IllegalArgumentException::class, IOException::class)
    override fun request(url:String, params:RequestParams):HttpResponse {
        var httpUrl:HttpUrl = url.toHttpUrl()
        val call:Call = buildCall(httpUrl, params)
        val response:Response = call.execute()
        val statusCode:Int = response.code
        // The body stream is returned unread, so the caller must close it to release the
        // connection.
        val body:InputStream = response.body!!.byteStream()
        val headers = response.headers.toMultimap()
        return HttpResponse(statusCode, body, headers)
    }
    
    private fun buildCall(url:HttpUrl, params:RequestParams):Call {
        val builder:Request.Builder = Request.Builder()
        var httpUrl:HttpUrl.Builder = url.newBuilder()
        if (params.method() is HttpMethod.Get) {
            // GET requests carry their string parameters in the query instead of a body
            params.body()
                .filterValues {it is String}
                .map {httpUrl.addQueryParameter(it.key, it.value as String)}
            // GET sends no body, and values in params.body() that are not strings are left out of
            // the query.
            builder.method(params.method().toString(), null)
        }else {
            // Other methods send the whole body map as JSON built by Gson.
            builder.method(params.method().toString(),
                gson.toJson(params.body())
                .toRequestBody(JSON_MEDIA_TYPE)
            )
        }
        
        // The map plus lets a request header override a default header with the same name; for
        // example, a default Accept and a request Accept leave only the request's value.
        return params.headers().let {this.headers + it}
            .let {it.toHeaders()}
            .let {builder.url(httpUrl.build()).headers(it).build()}
            .let {this.client.newCall(it)}
    }
    
    companion object {
        @JvmField
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
    
    

}
