/*
 * Sends a URI whose only path segment is "featured" to the Featured screen through
 * ScreenStateViewModel. handle repeats none of canHandle's path checks.
 */
package o

import android.net.Uri
import app.DeepLinkHandler
import app.ScreenStateViewModel

import com.calmevan.navigation.common.NavigationSource

/**
 * Handles the "featured" deep link.
 */
internal class FeaturedDeepLinkHandler @InjectConstructor constructor(
    private val screenState: ScreenStateViewModel
) : DeepLinkHandler {

    /**
     * The count check rejects longer paths such as /featured/extra, even though the first segment
     * matches.
     */
    override suspend fun canHandle(uri: Uri): Boolean =
        uri.matchesPathSegment("featured", 0) && uri.getPathSegmentCount() == 1

    override fun handle(uri: Uri) {
        // source=widget gives OpenByWidget; any other value, or no source parameter, gives null.
        val source = if (uri.getQueryParameter("source") == "widget") {
            NavigationSource.OpenByWidget
        } else null
        screenState.navigateTo(
            NavigationTarget.Featured(
                source
            )
        )
    }

    companion object Intents
}
