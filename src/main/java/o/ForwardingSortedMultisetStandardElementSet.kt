/*
 * Implements bookmark navigation by handing the injected fragment navigator a new
 * all-bookmarked-items fragment built with the given source, or by asking it to go back.
 */
package o

import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment
import com.calmevan.navigation.common.NavigationSource

class ForwardingSortedMultisetStandardElementSet @InjectConstructor constructor(
    private val navigator: FragmentNavigator,
) : AllBookmarksNavigation {
    override fun openAllBookmarkedItems(source: NavigationSource) {
        val fragment = AllBookmarkedItemsFragment.newInstance(source)
        navigator.navigateTo(
            fragment
        )
    }

    override fun navigateBack() {
        navigator.navigateBack()
    }
}
