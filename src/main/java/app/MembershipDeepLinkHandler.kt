package app

import android.net.Uri

class MembershipDeepLinkHandler @Injected constructor(private val navigator: DeepLinkNavigator) : DeepLinkHandler {
    public override suspend fun checkMembership(uri: Uri): Boolean {
        // Only path segment 0 is compared with "membership"; the rest of the path does not affect
        // the match.
        return uri.matchesPathSegment("membership", 0)
    }

    public override fun onUriReceived(uri: Uri) {
        navigator.navigate(DeepLinkParser.parse(uri))
    }

    public override fun isEnabled(): Boolean {
        // The qualified super call keeps the interface's default result.
        return super<DeepLinkHandler>.isEnabled()
    }

    public override fun requiresAuthentication(): Boolean {
        return super<DeepLinkHandler>.requiresAuthentication()
    }
}
