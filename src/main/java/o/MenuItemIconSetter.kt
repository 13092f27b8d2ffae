package o

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * A delegate class that sets the icon of the profile bottom nav item.
 */
internal class MenuItemIconSetter(private val navView: BottomNavigationView) :
    (Int?) -> Unit {

    /**
     * A null icon clears the item's icon; a non-null value is a drawable resource id.
     */
    override fun invoke(icon: Int?) {
        val item = navView.menu.findItem(R.id.profileNavigatorFragment)
        if (icon != null) item.setIcon(icon) else item.icon = null
    }
}
