/*
 * Declares one callback that receives a route string and an optional navigation source.
 */
package o

import com.calmevan.navigation.common.NavigationSource

interface NavigationCallback {
    fun onNavigate(route: String, navigationSource: NavigationSource?)
}
