/*
 * Has one abstract method, so a lambda can be passed as a dispatcher.
 */
package app

import com.calmevan.navigation.common.NavigationSource

fun interface NavigationDispatcher {
    fun dispatch(navigationSource: NavigationSource)
}
