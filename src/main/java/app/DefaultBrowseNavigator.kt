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
import o.FilterStore
import androidx.viewpager.widget.ViewPager
import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment
import o.R as HomeNavR

/**
 * Opens the browse screens for the classes and collections links (ClassesLinkHandler,
 * CollectionsLinkHandler). Browse classes is the home shell's workouts tab (BrowseWorkoutsFragment):
 * the shell is opened if it is not shown, and the tab chosen on its bottom navigation as a tap
 * chooses it; a link's browse category is shown on the tab's classes page. The collections landing (CollectionsListFragment) is pushed onto the activity's
 * screens, as the browse navigation controller shows it, and so is the circuits browse screen
 * (CircuitsBrowseFragment). A collection's link (o.RoundFilterTracker) opens its detail screen
 * (CollectionDetailFragment) the same way.
 */
class DefaultBrowseNavigator @Inject constructor(
    private val activity: FragmentActivity,
    private val homeNavigator: HomeNavigator,
    private val fragmentNavigator: FragmentNavigator,
    private val filters: FilterStore,
) : BrowseNavigator, CollectionNavigator {
    /**
     * A [discipline] (a browse category's slug, from o.BrowseCategoryLinkHandler) becomes the browse
     * category among the on-demand filters, which the tab's classes page asks for; none leaves them.
     */
    override fun navigateToBrowseClasses(discipline: String?, source: NavigationSource?) {
        if (discipline != null) {
            filters.selectedFilters.value = filters.selectedFilters.value + (FilterStore.BROWSE_CATEGORY to listOf(discipline))
        }
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(HOME_NAV_TAG) == null) {
            homeNavigator.showHomeNav()
        }
        val shell = fragmentManager.findFragmentByTag(HOME_NAV_TAG) ?: return
        shell.view?.findViewById<BottomNavigationView>(HomeNavR.id.nav_bar)?.selectedItemId =
            HomeNavR.id.browseWorkoutsFragment
        if (discipline != null) {
            // A workouts screen already shown turns to its classes page, its first.
            shell.childFragmentManager.findFragmentByTag(BrowseWorkoutsFragment.TAG)?.view
                ?.findViewById<ViewPager>(HomeNavR.id.browse_workouts_view_pager)?.currentItem = 0
        }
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
