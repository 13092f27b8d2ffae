/*
 * Callback contract for navigate, navigated, close and reset navigation events.
 */
package o

import com.calmevan.navigation.common.NavigationSource

interface OnNavigationEventsListener {
    fun onNavigate(source: NavigationSource?, flag: Boolean)
    fun onNavigated(source: NavigationSource?)
    fun onClose()
    fun onReset()
}
