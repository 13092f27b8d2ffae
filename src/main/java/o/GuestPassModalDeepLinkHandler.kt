/*
 * Accepts deep links that pass the "classes" path-segment check at index 0, have exactly one path
 * segment and carry modal=guestPassModal. It hands their UTM source and campaign to the injected
 * DeepLinkProcessor, and the enabled and supported checks keep the DeepLinkTarget defaults.
 */
package o

import android.net.Uri

class GuestPassModalDeepLinkHandler @Injectable constructor(
    private val deepLinkProcessor: DeepLinkProcessor,
) : DeepLinkTarget {

    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }

    override fun isSupported(): Boolean {
        return super.isSupported()
    }

    override suspend fun canHandle(uri: Uri): Boolean {
        return UriPaths.hasPathSegment(uri, "classes", 0) &&
            UriPaths.pathSegmentCount(uri) == 1 &&
            uri.getQueryParameter("modal") == "guestPassModal"
    }

    override fun handleDeepLink(uri: Uri) {
        val utmSource = UtmParams.getUtmSource(uri)
        val utmCampaign = UtmParams.getUtmCampaign(uri)
        deepLinkProcessor.process(utmSource = utmSource, utmCampaign = utmCampaign)
    }

    companion object
}
