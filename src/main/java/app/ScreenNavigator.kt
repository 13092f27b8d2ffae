/*
 * Declares navigation to an in-app route with optional arguments, or to a URL with an optional
 * title, each tagged with its source.
 */
package app

import com.calmevan.navigation.common.NavigationSource

public interface ScreenNavigator {
    public fun navigateTo(route: String, args: NavigationArgs?, source: NavigationSource)

    public fun navigateToUrl(url: String, title: String?, source: NavigationSource)
}
