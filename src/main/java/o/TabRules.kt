package o

import com.calmevan.navigation.common.NavigationSource

/** Which requests to show the browse classes navigator's first tab ([InitialTabStore]) are followed. */
object TabRules {
    /** A request from the bottom navigation (the tab chosen again) goes back to the first tab. */
    fun shouldShow(source: NavigationSource): Boolean = source is NavigationSource.BottomNavigation
}
