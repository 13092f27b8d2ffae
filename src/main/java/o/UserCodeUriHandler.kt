/*
 * Accepts URIs that pass the "code" path-segment check and carry a user_code query parameter, then
 * saves that parameter's value to the store.
 */
package o

import app.DeepLinkHandler
import android.net.Uri

/**
 * Handles incoming URIs with the user-code
 */
class UserCodeUriHandler @InjectConstructor constructor(
    private val store: UserCodeStore,
) : DeepLinkHandler {

    override suspend fun canHandle(uri: Uri): Boolean = uri.matchesPathSegment("code", 0) && uri.queryParameterNames.contains("user_code")

    override fun handle(uri: Uri) {
        // If the parameter is absent, nothing is saved.
        uri.getQueryParameter("user_code")?.let {
            store.saveUserCode(it)
        }
    }

    companion object {
        const val CODE_SIZE = 8
    }
}
