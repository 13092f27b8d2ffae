package o

import com.calmevan.navigation.common.NavigationSource

/** Opens the bookmarked items screen and closes it (o.BookmarkedItemsNavigator). */
interface BookmarkedItemsNavigation {
    fun openAllBookmarkedItems(navigationSource: NavigationSource)

    fun close()
}
