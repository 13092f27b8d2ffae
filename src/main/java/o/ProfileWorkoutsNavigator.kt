package o

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.profile.screen.ProfileFragment
import com.calmevan.profile.screen.ProfileNavigatorFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

/**
 * Opens the profile's workouts for ProfileWorkoutsDeepLinkHandler: the home shell turns to its profile
 * tab (ProfileNavigatorFragment), and the profile screen it shows turns its pager to the Workouts page
 * (WorkoutListFragment), as a tap on that page's tab does. A profile screen covered by another one is left alone.
 */
class ProfileWorkoutsNavigator @Inject constructor(private val activity: FragmentActivity) {
    fun navigate() {
        if (!selectHomeTab(activity, R.id.profileNavigatorFragment)) return
        val tabs = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment")!!.childFragmentManager
        tabs.executePendingTransactions()
        val screens = tabs.findFragmentByTag(ProfileNavigatorFragment.TAG)?.childFragmentManager ?: return
        screens.executePendingTransactions()
        val pager = screens.findFragmentByTag(ProfileFragment.tag())?.view?.findViewById<ViewPager>(ProfileR.id.profile_view_pager)
        pager?.currentItem = ProfileDelegate.tabsFor(true).indexOf(ProfileTab.WORKOUTS)
    }
}

/** Chooses the home shell's tab [tabId] through its bottom navigation, as a tap on it would; false without a shell. */
internal fun selectHomeTab(activity: FragmentActivity, tabId: Int): Boolean {
    val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as? HomeNavFragment
    val bottomNav = shell?.view?.findViewById<BottomNavigationView>(R.id.nav_bar) ?: return false
    bottomNav.selectedItemId = tabId
    return true
}
