/*
 * Places a profile image view inside the bottom navigation's profile item and switches that item
 * between a static icon and the image. attach must run first: it creates the view, inserts it and
 * stores the listener that update later calls with a drawable id or null. detach hides the view
 * and resets the listener, so later update calls have no visible effect.
 */
package o

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calmevan.callisto.navigation.BottomNavigationProfileImageView
import javax.inject.Inject

class ProfileTabIcon @Inject constructor() {
    private var profileImage: BottomNavigationProfileImageView? = null
    private var listener: (resourceId: Int?) -> Unit = {}

    fun attach(bottomNav: BottomNavigationView, listener: (resourceId: Int?) -> Unit) {
        val context = bottomNav.context
        profileImage = BottomNavigationProfileImageView(context)

        // Throws when the navigation's first child is not a BottomNavigationMenuView, before any
        // listener is stored.
        val bottomNavElement = (bottomNav.getChildAt(0) as? BottomNavigationMenuView
            ?: throw Exception("The child of BottomNavigationView could not be cast to BottomNavigationMenuView."))

        (bottomNavElement.findViewById<View>(R.id.profileNavigatorFragment) as? BottomNavigationItemView)?.let {
            profileImage?.let { profile ->
                it.addView(profile)
                // Copies the item's current selection onto the new view, so an already selected
                // profile tab shows the image as selected.
                if (it.isSelected) {
                    profile.isSelected = true
                }
                this.listener = listener
                return
            }
            this.listener = listener
            return
        }

        // Reached when no BottomNavigationItemView has the profileNavigatorFragment id, so the
        // image view stays unattached and the previous listener is kept.
        throw Exception("The child of BottomNavigationMenuView at index PROFILE_OPTION_MENU_INDEX could not be cast" +
                "to BottomNavigationItemView.")
    }

    fun detach() {
        profileImage?.let { ViewVisibility.hide(it) }
        profileImage = null
        listener = {}
    }

    fun update(tab: ProfileTabState) {
        when (tab) {
            // No image: fall back to the static icon and hide the image view
            ProfileTabState.NoImage -> {
                listener(NavigationR.drawable.navigation_icon_profile)
                profileImage?.let { ViewVisibility.hide(it) }
            }
            is ProfileTabState.WithImage -> {
                // Passes null rather than a drawable id, the opposite of the NoImage branch.
                listener(null)
                profileImage?.setProfileImageUrl(tab.imageUrl())
                profileImage?.let { ViewVisibility.show(it) }
            }
        }
    }
}
