/*
 * Opens a deeplink string through the in-app link navigator, always tagging the route with the
 * social-share deeplink source.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import o.InAppLinkNavigator as Navigator

class DeeplinkNavigator @Injectable constructor(
    private val navigator: Navigator,
) {
    /**
     * The tracker argument is ignored, so passing one has no effect on the route or its source.
     */
    fun navigate(deeplink: String, @Suppress("UNUSED_PARAMETER") tracker: NavigationTracker? = null) {
        navigator.open(deeplink, NavigationRoutes.fromSource(NavigationSource.SocialShareDeeplink))
    }
}
