package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.navigation.HomeNavFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

/**
 * Opens the profile's workouts for ProfileWorkoutsDeepLinkHandler: the home shell turns to its profile
 * tab (ProfileNavigatorFragment). The workouts list within the profile stands out of this build.
 */
class ProfileWorkoutsNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun navigate() {
        selectHomeTab(activity, R.id.profileNavigatorFragment)
    }
}

/** Chooses the home shell's tab [tabId] through its bottom navigation, as a tap on it would; false without a shell. */
internal fun selectHomeTab(activity: FragmentActivity, tabId: Int): Boolean {
    val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as? HomeNavFragment
    val bottomNav = shell?.view?.findViewById<BottomNavigationView>(R.id.nav_bar) ?: return false
    bottomNav.selectedItemId = tabId
    return true
}
