/*
 * Wraps each navigation call in a NavigationRequest.Screen, inside NavigationEvent.Navigate, and
 * hands it to the injected dispatcher.
 */
package o

import com.calmevan.navigation.common.NavigationSource

class DeepLinkNavigationLauncher @InjectConstructor constructor(private val dispatcher: NavigationEventDispatcher)
    : NavigationLauncher {
    /**
     * A null source falls back to NavigationSource.DeepLink.
     */
    override fun navigate(navigationSource: NavigationSource?) {
        val event = NavigationRequest.Screen(
                navigationSource = navigationSource ?: NavigationSource.DeepLink)
        dispatcher.dispatch(NavigationEvent.Navigate(event))
    }

    /**
     * Always tagged DeepLink; a null target is passed through unchanged.
     */
    override fun navigateTo(activity: NavigationTarget?) {
        val event = NavigationRequest.Screen(navigationSource = NavigationSource.DeepLink, targetActivity = activity)
        dispatcher.dispatch(NavigationEvent.Navigate(event))
    }
}
