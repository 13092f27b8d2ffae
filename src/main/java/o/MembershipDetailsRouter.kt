/*
 * Routes deep links whose first path segment is "membership_details" to the membership details
 * screen, handing over whatever MembershipDeepLinkParser extracts from the same URI.
 */
package o

import app.DeepLinkHandler
import android.net.Uri
import javax.inject.Inject

class MembershipDetailsRouter
@Inject constructor(private val navigator: DeepLinkNavigator) : DeepLinkHandler {

    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }

    override fun needsUnlock(): Boolean {
        return super.needsUnlock()
    }

    override suspend fun canHandle(uri: Uri): Boolean {
        // No segment count is checked, so links with further segments after membership_details
        // also match.
        return uri.matchesPathSegment("membership_details", 0)
    }

    override fun handle(uri: Uri) {
        // The URI is parsed only here, after canHandle has accepted it.
        navigator.openMembershipDetails(MembershipDeepLinkParser.parse(uri))
    }
}
