package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import o.R as HomeNavR

/**
 * Opens the browse screens for the classes and collections links (ClassesLinkHandler,
 * CollectionsLinkHandler). Browse classes is the home shell's workouts tab (BrowseWorkoutsFragment):
 * the shell is opened if it is not shown, and the tab chosen on its bottom navigation as a tap
 * chooses it. The collections landing and the circuits browse screens stand out of this build, so
 * those show nothing yet.
 */
class DefaultBrowseNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val homeNavigator: HomeNavigator,
) : BrowseNavigator {
    override fun navigateToBrowseClasses(discipline: String?, source: NavigationSource?) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(HOME_NAV_TAG) == null) {
            homeNavigator.showHomeNav()
        }
        val shell = fragmentManager.findFragmentByTag(HOME_NAV_TAG) ?: return
        shell.view?.findViewById<BottomNavigationView>(HomeNavR.id.nav_bar)?.selectedItemId =
            HomeNavR.id.browseWorkoutsFragment
    }

    override fun navigateToCollectionsLanding(source: NavigationSource?) {
    }

    override fun navigateToBrowseCircuits(type: String?, source: NavigationSource?) {
    }

    override fun navigateBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    private companion object {
        /** The tag app.HomeNavController shows the home shell under. */
        const val HOME_NAV_TAG = "HomeNavFragment"
    }
}
