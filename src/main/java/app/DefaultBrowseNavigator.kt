package app

import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject

/**
 * Opens the browse screens for the classes and collections links (ClassesLinkHandler,
 * CollectionsLinkHandler). The browse screens (BrowseClassesNavigatorFragment and the collections
 * landing) stand out of this build, so there is nothing to show yet.
 */
class DefaultBrowseNavigator @Inject constructor() : BrowseNavigator {
    override fun navigateToBrowseClasses(discipline: String?, source: NavigationSource?) {
    }

    override fun navigateToCollectionsLanding(source: NavigationSource?) {
    }

    override fun navigateToBrowseCircuits(type: String?, source: NavigationSource?) {
    }

    override fun navigateBack() {
    }
}
