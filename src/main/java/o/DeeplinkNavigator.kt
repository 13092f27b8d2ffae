package o

import com.calmevan.navigation.common.NavigationSource

class DeeplinkNavigator @Injectable constructor(
    private val navigator: Navigator,
) {
    fun navigate(deeplink: String) {
        // Every deeplink is tagged with the social-share source, wherever it came from.
        navigator.open(deeplink, NavigationRoutes.fromSource(NavigationSource.SocialShareDeeplink))
    }
}
