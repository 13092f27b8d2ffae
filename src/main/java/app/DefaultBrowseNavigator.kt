package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.circuits.browse.CircuitsBrowseFragment
import com.calmevan.collections.digital.collections.CollectionsListFragment
import com.calmevan.collections.digital.programs.CollectionDetailFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.classdetails.digital.ClassDetailsFragment
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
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
     * Opens a class for o.ClassDeepLinkHandler and the search: the class details modal, on the
     * activity's fragment manager under the class details screen's name, as the class details
     * navigator (app.ClassDetailsNavigatorImpl.openClassDetails, another version) shows it.
     */
    fun openClass(classId: String) {
        ClassDetailsParentFragment.newInstance(
            ClassDetailsParameter(classId, NavigationTracker(NavigationSource.DeepLink), ClassSourceProperties())
        ).show(activity.supportFragmentManager, ClassDetailsFragment::class.simpleName)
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
