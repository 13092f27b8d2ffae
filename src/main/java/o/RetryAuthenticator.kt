package o

import java.util.regex.Pattern
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class RetryAuthenticator(val reauthenticator: _reportTooLongIntegral, val excludedPaths: List<Pattern>) : Authenticator {
    override fun authenticate(route: Route?, okResponse: Response): Request? {
        // Requests can opt out of re-authentication with this header
        if (okResponse.request().header("ignore-authenticator-http-401-unauthorized-error") == "true") {
            // A null return tells OkHttp not to retry, so the 401 response reaches the caller.
            return null
        }
        for (pattern: Pattern in excludedPaths) {
            // matches() requires the whole encoded path to match the pattern; a partial match does
            // not exclude it.
            if (pattern.matcher(okResponse.request().url().encodedPath()).matches()) {
                return null
            }
        }
        return reauthenticator.cancelAll(okResponse, responseCount(okResponse))
    }

    // Number of responses in the chain, counting this one and all prior responses
    fun responseCount(okResponse: Response): Int {
        var result: Response? = okResponse.priorResponse()
        // Starts at 1 for this response; a response with two prior responses gives 3.
        var i = 1
        while (result != null) {
            i++
            result = result.priorResponse()
        }
        return i
    }

}
