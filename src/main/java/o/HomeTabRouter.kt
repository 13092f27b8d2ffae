package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.AlertModalResultSender
import app.FragmentStackHelper
import com.calmevan.challenges.platform.digital.ChallengesFragment
import com.calmevan.featured.digital.HomeFragment
import com.calmevan.profile.screen.ProfileNavigatorFragment
import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment
import com.calmevan.ui.digital.modal.AlertModalResult
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * The home shell's [Router]: it keeps the shell's child fragment manager, the one that holds the
 * tab screens (R.id.native_fragment_holder), and opens each tab's screen there through
 * [FragmentStackHelper] (a tab's screen, once opened, is kept and shown again when its tab is chosen
 * again). HomeNavFragmentModule picks it for the handsets, HomeTabTvRouter for the TV platforms.
 */
open class HomeTabRouter @Inject constructor(private val tabStack: FragmentStackHelper) : Router {

    /** The shell's child fragment manager, once bound; null before. */
    var fragmentManager: FragmentManager? = null
        private set

    override fun bind(host: Fragment) {
        fragmentManager = host.childFragmentManager
    }

    override fun openTab(tabId: Int) {
        val screen = screenFor(tabId)
        if (screen == null) {
            Timber.d("HomeTabRouter: the tab $tabId has no screen in this build")
            return
        }
        tabStack.showFragment(screen.create, screen.tag)
    }

    /** The screen that a tab opens: the one [TAB_SCREENS] gives it. */
    protected open fun screenFor(tabId: Int): TabScreen? = TAB_SCREENS[tabId]

    /** The tab screens listen for alert results in the manager that holds them (the shell's child manager). */
    override fun onAlertResult(result: AlertModalResult) {
        fragmentManager?.let { AlertModalResultSender(it).setResult(result) }
    }

    /** A tab's screen: the fragment that [create] makes, kept under [tag] in the shell's holder. */
    class TabScreen(val tag: String, val create: () -> Fragment)

    companion object {
        /**
         * Each tab's screen by its id in R.menu.bottom_nav_menu, as the app's tab navigation maps them
         * (featuredFragment: the home screen, HomeFragment; challengesFragment: ChallengesFragment;
         * userActivityFeedFragment: the activity feed's navigator; browseWorkoutsFragment:
         * BrowseWorkoutsFragment; profileNavigatorFragment: ProfileNavigatorFragment). A screen joins
         * its tab here, by an entry `R.id.tab to TabScreen(tag) { Screen() }`, once it builds; until
         * then choosing the tab opens nothing.
         */
        val TAB_SCREENS: Map<Int, TabScreen> = mapOf(
            R.id.featuredFragment to TabScreen(HomeFragment.tag()) { HomeFragment() },
            R.id.challengesFragment to TabScreen(ChallengesFragment.fragmentTag) { ChallengesFragment() },
            R.id.profileNavigatorFragment to TabScreen(ProfileNavigatorFragment.TAG) { ProfileNavigatorFragment.newInstance() },
            R.id.browseWorkoutsFragment to TabScreen(BrowseWorkoutsFragment.TAG) { BrowseWorkoutsFragment() },
            R.id.userActivityFeedFragment to TabScreen(UserActivityFeedFragment.TAG, FeedTabFactory),
        )
    }
}
