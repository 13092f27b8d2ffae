/*
 * Declares navigation by a source, plus a release call for implementations.
 */
package app

import com.calmevan.navigation.common.NavigationSource

interface NavigationHandler {
    fun navigate(source: NavigationSource)
    fun release()
}
