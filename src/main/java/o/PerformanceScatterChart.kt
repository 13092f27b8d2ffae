/*
 * Routes deep links whose first path segment is "profile" and second is "overview" to the injected
 * handler, which is called without the URI.
 */
package o

import android.net.Uri

class PerformanceScatterChart @Injected constructor(
    private val handler: DeepLinkHandler
) : DeepLinkFilter {
    override suspend fun matchesDeepLink(uri: Uri): Boolean = uri.matchesPathSegment(
        segment = "profile",
        position = 0,
    ) && uri.matchesPathSegment(
        segment = "overview",
        position = 1,
    )

    override fun handleDeepLink(uri: Uri) {
        handler.handle()
    }
}
