package o

import java.net.HttpURLConnection

/**
 *  Network request to the server
 *
 * @param headers optional headers added to the request
 */
open class ValueBytesRequest
/**
 * Constructs a new Request object
 *
 * @param headers optional headers added to the request
 */
@JvmOverloads constructor(private val headers: Map<String, String>? = null) : BaseRequest(headers) {

    override fun applyHeaders(url: String?, method: String?, body: String?) {
        val request = createRequest(url)
        // Headers are set only when some were passed to the constructor.
        headers?.let {
            request.setHeaders(it)
        }
        request.setTimeout(0)
        request.setResponseHandler { _, s, _, _ ->
            this.handleResponse(s)
        }
        request.setConnectionListener(object : ConnectionRequest.ConnectionListener {
            override fun onConnection(connection: HttpURLConnection?) {
                this@ValueBytesRequest.onConnected()
            }

            override fun onComplete() {}
        })
        request.send()
    }

    // Open so subclasses can supply their own ConnectionRequest; applyHeaders configures whatever
    // it returns.
    open fun createRequest(url: String?): ConnectionRequest {
        return ConnectionRequest(url, null)
    }

    // Only null counts as invalid; an empty string passes.
    override fun isInvalid(`data`: String?): Boolean {
        return `data` == null
    }

}
