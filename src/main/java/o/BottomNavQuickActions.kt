/*
 * Builds a quick-actions view for the bottom navigation, forwards its clicks to a caller-supplied
 * listener, and places it inside the item view of the track-activity entry. The created view is
 * also kept in a field until clearQuickActions drops it. Separately, applyBottomPadding keeps the
 * horizontal padding and sets the top and bottom padding to the same dimension resource.
 */
package o

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calmevan.callisto.navigation.BottomNavigationQuickActionsView

class BottomNavQuickActions @InjectConstructor constructor(private val resources: ResourceProvider) {
    private var quickActionsView: BottomNavigationQuickActionsView? = null

    fun attachQuickActions(
        bottomNav: BottomNavigationView,
        listener: View.OnClickListener
    ) {
        val quickActionsView = BottomNavigationQuickActionsView(bottomNav.context).also {
            this.quickActionsView = it
        }
        quickActionsView.setOnClickedListener(listener)
        // When the item view can't be found this is null, so the view is not added, though the
        // field still holds it.
        val trackActivityMenuItem = bottomNav.findItemView(NavigationR.id.trackActivityBottomSheet)
        trackActivityMenuItem?.addView(quickActionsView)
    }

    fun applyBottomPadding(bottomNav: BottomNavigationView) {
        val padding = resources.getDimensionPixelSize(NavigationR.dimen.unlabeled_bottom_nav_padding)
        bottomNav.setPadding(
            bottomNav.paddingLeft,
            padding,
            bottomNav.paddingRight,
            padding
        )
    }

    /**
     * Only the first child is checked, and it must be the menu view; any other child type or item
     * type gives null.
     */
    private fun BottomNavigationView.findItemView(itemId: Int): BottomNavigationItemView? =
        getChildAt(0).let { it as? BottomNavigationMenuView }
            ?.findViewById<View>(itemId) as? BottomNavigationItemView

    /**
     * Only the reference is dropped; the view stays in whatever item view it was added to.
     */
    fun clearQuickActions() {
        quickActionsView = null
    }
}
