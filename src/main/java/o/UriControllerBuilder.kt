/*
 * Takes URIs whose single path segment matches classes and that have no query parameters, and
 * routes them to the classes screen.
 */
package o

import android.net.Uri

class UriControllerBuilder @Inject constructor(private val navigator: Navigator) : UriHandler {
    override suspend fun canHandle(uri: Uri): Boolean {
        return    uri.matchesPathSegment("classes", 0)
            && uri.getPathSegmentCount() == 1
            && uri.queryParameterNames.isEmpty()
    }

    /**
     * Checks nothing itself and opens the classes screen for any uri given.
     */
    override fun handle(uri: Uri) {
        navigator.openClasses()
    }
}
