/*
 * Decides OkHttp 401 retries: returns null, meaning no retry, when the request opts out via a
 * header set to "true" or its encoded path fully matches an ignored pattern; otherwise defers to
 * the delegate with an attempt count.
 */
package o

import java.util.regex.Pattern
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class IgnoredPathAuthenticator(
    val delegate: TokenAuthenticator,
    val ignoredPaths: List<Pattern>
) :
    Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        return when {
            response.request.header("ignore-authenticator-http-401-unauthorized-error") == "true" ->
                null
            ignoredPaths
                .any { it.matcher(response.request.url.encodedPath).matches() } ->
                null
            else -> delegate.retryRequest(
                response,
                countPriorResponses(response)
            )
        }
    }

    fun countPriorResponses(response: Response): Int {
        // Starts at 1 for this response, so one prior response gives 2 and no prior responses give
        // 1.
        var count = 1
        var priorResponse = response.priorResponse
        while (priorResponse != null) {
            count++
            priorResponse = priorResponse.priorResponse
        }
        return count
    }
}
