/*
 * Claims a deep link when matchesSegment finds membership at index 0 and navigates to the
 * destination DeepLinkParser builds from it. The unlock and enabled checks return the
 * DeepLinkHandler defaults.
 */
package app

import android.net.Uri

class MembershipDeepLinkHandler @Injected constructor(private val navigator: DeepLinkNavigator) : DeepLinkHandler {
    public override suspend fun canHandle(uri: Uri): Boolean {
        return uri.matchesSegment("membership", 0)
    }

    public override fun handle(uri: Uri) {
        navigator.navigate(DeepLinkParser.parse(uri))
    }

    public override fun needsUnlock(): Boolean {
        return super<DeepLinkHandler>.needsUnlock()
    }

    public override fun isEnabled(): Boolean {
        return super<DeepLinkHandler>.isEnabled()
    }
}
