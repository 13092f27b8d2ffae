package o

import android.net.Uri

class UriControllerBuilder @Inject constructor(private val navigator: Navigator) : UriHandler {
    override suspend fun canHandle(uri: Uri): Boolean {
        // Accepts only a single "classes" segment with no query parameters; the URI is otherwise
        // unused.
        return    uri.hasPathSegmentAt("classes", 0)
            && uri.pathSegmentCount() == 1
            && uri.queryParameterNames.isEmpty()
    }

    override fun handle(uri: Uri) {
        navigator.openClasses()
    }
}
