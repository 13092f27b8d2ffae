/*
 * Recognizes the active-challenges deep link and opens that screen through the injected navigator;
 * handle ignores the URI and relies on canHandle having accepted it.
 */
package o

import app.DeepLinkHandler
import android.net.Uri

class ActiveChallengesDeepLinkHandler @AutoInject constructor(private val relativeLayout: ChallengesNavigator) : DeepLinkHandler {

    // Matches links whose path is exactly "challenges/active".
    override suspend fun canHandle(uri: Uri): Boolean {
        return uri.matchesPathSegment("challenges", 0) &&
            uri.matchesPathSegment("active", 1) &&
            uri.getPathSegmentCount() == 2
    }

    override fun handle(uri: Uri) {
        relativeLayout.showActiveChallenges()
    }
}
