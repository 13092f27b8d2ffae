/*
 * Contract for opening, closing and replacing a screen, each keyed by a NavigationSource.
 */
package o

import com.calmevan.navigation.common.NavigationSource

interface ScreenNavigationHandler {

    fun openScreen(source: NavigationSource)
    fun closeScreen(source: NavigationSource)
    fun replaceScreen(source: NavigationSource)
}
