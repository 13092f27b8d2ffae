/*
 * Callback that receives a route string and the NavigationSource it came from.
 */
package app

import com.calmevan.navigation.common.NavigationSource

interface NavigationCallback {
    fun onNavigate(route: String, source: NavigationSource)
}
