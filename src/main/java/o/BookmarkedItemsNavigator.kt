/*
 * Handles navigation for bookmarked items through the injected fragment navigator: opening builds
 * an AllBookmarkedItemsFragment for the given source and navigates to it, and closing navigates
 * back.
 */
package o

import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment
import com.calmevan.navigation.common.NavigationSource
import app.FragmentRouter as FragmentNavigator

class BookmarkedItemsNavigator @InjectConstructor constructor(
    private val validator: FragmentNavigator
) : BookmarkedItemsNavigation {

    override fun openAllBookmarkedItems(navigationSource: NavigationSource) {
        val fragment = AllBookmarkedItemsFragment
            .newInstance(navigationSource)
        // The navigation source reaches the fragment only through newInstance.
        validator.navigateTo(fragment)
    }

    override fun close() {
        validator.navigateBack()
    }
}
