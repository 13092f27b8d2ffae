/*
 * Attaches a profile image view to the profile item of a bottom navigation bar and shows or hides
 * it according to a ProfileState. bind() must run first: it creates the view, adds it to the item
 * and stores the callback that render() calls with an icon id or null. clear() hides the view and
 * drops both the view and the callback.
 */
package app

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.calmevan.callisto.navigation.BottomNavigationProfileImageView

class ProfileImageBinder @Injected constructor() {
    private var profileImageView: BottomNavigationProfileImageView? = null
    // No-op until bind() supplies a callback
    private var onSelected: (itemId: Int?) -> Unit = {}

    fun bind(navigationView: BottomNavigationView, callback: (itemId: Int?) -> Unit) {
        profileImageView = BottomNavigationProfileImageView(navigationView.context)
        // The bar's first child is expected to be the menu view that holds one item view per
        // entry; a failed cast or lookup yields null and throws below.
        val parentView = navigationView.getChildAt(0) as? BottomNavigationMenuView
        val profileItemView = parentView?.findViewById<View>(NavIds.Menu.profileNavigatorFragment) as? BottomNavigationItemView
        when {
            parentView == null ->
                throw Exception("The child of BottomNavigationView could not be cast to BottomNavigationMenuView.")
            profileItemView == null -> {
                throw Exception("The child of BottomNavigationMenuView at index PROFILE_OPTION_MENU_INDEX could not be cast" +
                        "to BottomNavigationItemView.")
            }
            else -> {
                profileImageView?.let { imageView ->
                    profileItemView.addView(imageView)

                    // Mirrors the item's current selection so the added image starts in the same
                    // state.
                    if (profileItemView.isSelected) {
                        imageView.isSelected = true
                    }
                }

                onSelected = callback
            }
        }
    }

    fun clear() {
        profileImageView?.hideView()
        profileImageView = null
        onSelected = {}
    }

    // Without a profile image the default icon is shown; with one the image view replaces it
    fun render(state: ProfileState) {
        // Any ProfileState other than Empty or Loaded falls through both branches and changes
        // nothing.
        if (state == ProfileState.Empty) {
            onSelected(NavIcons.Profile.navigation_icon_profile)
            profileImageView?.hideView()
        } else if (state is ProfileState.Loaded) {
            onSelected(null)
            profileImageView?.setProfileImageUrl(state.imageUrl)
            profileImageView?.showView()
        }
    }
}
