package o

import android.view.View
import androidx.annotation.IdRes
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calmevan.callisto.navigation.BottomNavigationQuickActionsView
import app.ResourceProvider as ResourceDimens

class BottomNavigationBinder @InjectableConstructor constructor(resourceism: ResourceDimens) {
    private var quickActionsView: BottomNavigationQuickActionsView? = null
    private val resources: ResourceDimens

    init {
        resources = resourceism
    }

    /**
     * Creates a quick actions view and adds it to the bottom navigation item with the
     * activity bottom sheet id, if that item exists.
     *
     * @param bottomNavigationView the bottom navigation view holding the item.
     * @param listener listener for the quick actions view.
     */
    fun attachQuickActions(bottomNavigationView: BottomNavigationView, listener: View.OnClickListener) {
        val context = bottomNavigationView.context
        val actionsView = BottomNavigationQuickActionsView(context)
        // Replaces any earlier reference without removing the earlier view from its parent.
        quickActionsView = actionsView
        actionsView.setOnClickedListener(listener)
        // If the item is missing, the view is still created and kept with its listener set, but it
        // is never added to the layout.
        findItemView(bottomNavigationView, R.id.trackActivityBottomSheet)?.addView(actionsView)
    }

    /**
     * Sets the top and bottom padding of the bottom navigation view to the unlabeled padding dimension.
     *
     * @param bottomNavigationView the bottom navigation view to apply the padding change.
     */
    fun applyPadding(bottomNavigationView: BottomNavigationView) {
        val padding: Int = resources.getDimensionPixelSize(R.dimen.unlabeled_bottom_nav_padding)
        // Left and right padding are kept; top and bottom both get the same dimension.
        bottomNavigationView.setPadding(bottomNavigationView.paddingLeft, padding, bottomNavigationView.paddingRight, padding)
    }

    /**
     * Drops the reference to the quick actions view.
     */
    fun clearQuickActions() {
        // Only the reference is cleared; an attached view stays in the hierarchy.
        quickActionsView = null
    }

    private fun findItemView(bottomNavigationView: BottomNavigationView, @IdRes id: Int): BottomNavigationItemView? {
        // Only the first child is searched. If it is not a BottomNavigationMenuView, no item is
        // found.
        val item: View? = bottomNavigationView.getChildAt(0)
        var menuView: BottomNavigationMenuView? = null
        if (item is BottomNavigationMenuView) {
            menuView = item
        }
        menuView?.let {
            val v: View? = it.findViewById(id)
            return v as? BottomNavigationItemView
        }
        return null
    }
}
