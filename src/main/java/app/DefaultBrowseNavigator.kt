package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.circuits.browse.CircuitsBrowseFragment
import com.calmevan.collections.digital.collections.CollectionsListFragment
import com.calmevan.collections.digital.programs.CollectionDetailFragment
import com.calmevan.navigation.common.NavigationSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import o.CollectionNavigator
import o.R as HomeNavR

/**
 * Opens the browse screens for the classes and collections links (ClassesLinkHandler,
 * CollectionsLinkHandler). Browse classes is the home shell's workouts tab (BrowseWorkoutsFragment):
 * the shell is opened if it is not shown, and the tab chosen on its bottom navigation as a tap
 * chooses it. The collections landing (CollectionsListFragment) is pushed onto the activity's
 * screens, as the browse navigation controller shows it, and so is the circuits browse screen
 * (CircuitsBrowseFragment). A collection's link (o.RoundFilterTracker) opens its detail screen
 * (CollectionDetailFragment) the same way.
 */
class DefaultBrowseNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val homeNavigator: HomeNavigator,
    private val fragmentNavigator: FragmentNavigator,
) : BrowseNavigator, CollectionNavigator {
    override fun navigateToBrowseClasses(discipline: String?, source: NavigationSource?) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(HOME_NAV_TAG) == null) {
            homeNavigator.showHomeNav()
        }
        val shell = fragmentManager.findFragmentByTag(HOME_NAV_TAG) ?: return
        shell.view?.findViewById<BottomNavigationView>(HomeNavR.id.nav_bar)?.selectedItemId =
            HomeNavR.id.browseWorkoutsFragment
    }

    /**
     * Opens a class for o.ClassDeepLinkHandler. The class details modal stands out of this build, so
     * the browse classes screen that the link's "classes" path names is shown.
     */
    fun openClass(classId: String) {
        navigateToBrowseClasses()
    }

    override fun navigateToCollectionsLanding(source: NavigationSource?) {
        fragmentNavigator.show(CollectionsListFragment(), CollectionsListFragment.tag)
    }

    override fun openCollection(collectionId: String) {
        val screen = CollectionDetailFragment.newInstance(collectionId, null, null)
        fragmentNavigator.show(screen, CollectionDetailFragment::class.java.simpleName)
    }

    override fun navigateToBrowseCircuits(type: String?, source: NavigationSource?) {
        fragmentNavigator.show(CircuitsBrowseFragment(), CircuitsBrowseFragment.TAG)
    }

    override fun navigateBack() {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    private companion object {
        /** The tag app.HomeNavController shows the home shell under. */
        const val HOME_NAV_TAG = "HomeNavFragment"
    }
}
