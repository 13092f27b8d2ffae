/*
 * Declares browse and back navigation; navigateToBrowseCircuits alone has no default for source,
 * so callers must pass it.
 */
package app

import com.calmevan.navigation.common.NavigationSource

interface BrowseNavigator {
    fun navigateToBrowseClasses(discipline: String? = null, source: NavigationSource? = null)
    fun navigateToCollectionsLanding(source: NavigationSource? = null)
    fun navigateToBrowseCircuits(type: String? = null, source: NavigationSource?)
    fun navigateBack()
}
