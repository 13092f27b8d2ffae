/*
 * Declares the navigation actions that implementations carry out.
 */
package o

import com.calmevan.navigation.common.NavigationSource

interface Navigator {
    fun navigateUp()

    fun navigateToCollectionsLanding(source: NavigationSource? = null)
    fun navigateToBrowseClasses(name: String? = null, source: NavigationSource? = null)
    /**
     * Source has no default here, so callers must always pass it, even when it is null.
     */
    fun navigateToBrowseCircuits(name: String? = null, source: NavigationSource?)
}
