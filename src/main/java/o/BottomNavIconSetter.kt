/*
 * Sets or clears the icon of the profile item in a bottom navigation view's menu; invoking the
 * object does the same.
 */
package o

import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomNavIconSetter(
    private val view: BottomNavigationView
) : (Int?) -> Unit {
    override fun invoke(icon: Int?) {
        setProfileIcon(icon)
    }

    fun setProfileIcon(icon: Int?) {
        val menuItem =
            view.menu
                .findItem(R.id.profileNavigatorFragment)
        // A null icon clears the item's icon instead of keeping the previous one.
        icon?.let { menuItem.setIcon(it) } ?: menuItem.setIcon(null)
    }
}
