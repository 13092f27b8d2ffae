package app

import android.net.Uri

import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject

/**
 * Handles `classes` deep links whose only query parameter is `source` by opening the "All" class list.
 */
internal class SourceUriHandler @Inject constructor(
        private val navigator: Navigator
) : DeepLinkHandler {

    companion object {
        const val PRIORITY = 8
    }

    /**
     * Any extra query parameter rejects the URI, leaving it to other handlers.
     */
    override suspend fun canHandle(uri: Uri): Boolean =
        uri.matchesSegment("classes", 0) &&
            uri.pathSegmentCount() == 1 &&
            uri.queryParameterNames.size == 1 &&
            uri.queryParameterNames.contains("source")

    override fun handle(uri: Uri) {
        // The value of source is never read; navigation always reports AppOpen.
        navigator.navigate("All", NavigationSource.AppOpen)
    }
}
