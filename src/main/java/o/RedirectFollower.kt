package o

import java.net.HttpURLConnection
import org.json.JSONException
import org.json.JSONObject

/**
 * A [UrlLoader] that loads a URL and, when the JSON response names another URL in "result.url",
 * loads that one instead. Otherwise it reports the Location header (or the expected URL) and the
 * response body.
 */
@Suppress("DEPRECATION")
open class RedirectFollower(
    private val headers: Map<String, String>? = null
) : UrlLoader(headers) {

    override fun load(url: String?, data: String?, type: String?) {
        val request = makeRequest(url)
        headers?.let { request.setHeaders(it) }
        request.setFlags(0)
        request.setOnResponse { connection, responseBody, _, _ ->
            handleResponse(url, this, connection, responseBody)
        }
        request.setErrorListener(object : HttpRequest.ErrorListener {
            // A failed request still completes, with no body set, while a cancel never does.
            override fun onFailure(connection: HttpURLConnection) = onComplete()
            override fun onCancel() = Unit
        })
        // Records the requested URL before the response arrives, so it holds even if the request
        // fails.
        setUrl(url)
        request.execute()
    }

    open fun makeRequest(url: String?): HttpRequest {
        return HttpRequest(url, null)
    }

    private companion object {
        /**
         * The redirect decision runs in finally, so it happens whether or not the body parsed as
         * JSON.
         */
        fun handleResponse(expected: String?, follower: RedirectFollower, connection: HttpURLConnection, responseBody: String?) {
            val url = connection.url.toString()
            // Falls back to the connection's URL when the body holds no redirect target
            var customRedirectUrl = url
            try {
                customRedirectUrl = JSONObject(responseBody).getJSONObject("result").getString("url")
            } catch (e: JSONException) {
                AppLog.warn("Response isn't a JSON object")
            } finally {
                redirectOrApply(follower, expected, customRedirectUrl, connection, responseBody)
            }
        }

        private fun redirectOrApply(follower: RedirectFollower, expected: String?, url: String, connection: HttpURLConnection, responseBody: String?) {
            // With no expected URL, or a target equal to it, the response is kept rather than
            // loaded again.
            if (expected == null || url == expected) {
                applyLocation(follower, expected, connection, responseBody)
            } else {
                follower.load(url)
            }
        }

        private fun applyLocation(follower: RedirectFollower, expected: String?, connection: HttpURLConnection, responseBody: String?) {
            // Only the first Location value is used; without one, the expected URL is kept.
            val homeLocation = connection.headerFields["Location"]?.get(0) ?: expected
            follower.setUrl(homeLocation)
            follower.setResponseBody(responseBody)
            follower.onComplete()
        }
    }
}
