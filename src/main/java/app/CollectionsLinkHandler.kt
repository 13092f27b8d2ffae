package app

import android.net.Uri

class CollectionsLinkHandler @InjectConstructor constructor(private val navigator: Navigator) : LinkHandler {

    override suspend fun canHandle(uri: Uri?): Boolean {
        // Requires exactly one path segment, checked against "collections" at position 0.
        return UriHelper.Segments.matches(uri, "collections", 0) &&
                UriHelper.Segments.count(uri) == 1
    }

    override fun handle(uri: Uri) {
        // The uri is not used; every match navigates the same way.
        navigator.navigate()
    }
}
