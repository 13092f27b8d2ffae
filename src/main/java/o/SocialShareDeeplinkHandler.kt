/*
 * Opens a deeplink that came from a social share by passing it to the injected DeeplinkNavigator,
 * together with a NavigationTracker marked with the SocialShareDeeplink source.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import javax.inject.Inject

class SocialShareDeeplinkHandler @Inject constructor(private val navigator: DeeplinkNavigator) {
    companion object {
        // Counters advanced on every call.
        private var lastState = 1
        private var state = 0
    }

    fun openSocialShareDeeplink(deeplink: String) {
        val state1 = state + 121
        lastState = state1 % 128
        // A new tracker is built on each call, so every navigation carries the social share
        // source.
        val navigationSource: NavigationTracker =
            NavigationTracker(NavigationSource.SocialShareDeeplink)
        this.navigator.navigate(deeplink, navigationSource)
        state = lastState + 29
        state = state % 128
        val tempState = state
        tempState % 2
    }
}
