/*
 * Handles deep links matched on a "code" segment by forwarding their user_code query value to the
 * injected UserCodeListener.
 */
package app

import android.net.Uri

class CodeVerifier @InjectableConstructor constructor(private val handler: UserCodeListener) : DeepLinkHandler {
    companion object

    // Accepts "code" links that carry a user_code query parameter
    override suspend fun canHandle(uri: Uri): Boolean {
        if (!UriPaths.hasSegment(uri, "code", 0)) return false
        if (!uri.queryParameterNames.contains("user_code")) return false
        return true
    }

    override fun handle(uri: Uri) {
        // If the query value comes back null, the listener is not called.
        uri.getQueryParameter("user_code")?.let { handler.onUserCode(it) }
    }
}
