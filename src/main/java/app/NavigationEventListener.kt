/*
 * Declares callbacks for navigation and layout events. The two onNavigationEvent overloads take
 * their arguments in different orders, and only the first also gets milliseconds and a DateTime.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import org.joda.time.DateTime

interface NavigationEventListener {
    fun onSubSequence()
    fun onViewportPluginDefaultImpls()
    fun onTransitionDefault()
    fun onNavigationEvent(navigationSource: NavigationSource, coordinates: Coordinates, millis: Long, dateTime: DateTime)
    fun onNavigationEvent(coordinates: Coordinates, navigationSource: NavigationSource)
    fun onPurchaseDetailsMap()
    fun onLayoutRequested()
}
