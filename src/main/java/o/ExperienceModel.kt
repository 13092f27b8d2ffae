package o

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.BrowseNavigator
import app.HomeNavigator
import com.calmevan.featured.digital.freeexperiencemodal.FreeExperienceModalFragment
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import com.calmevan.membership.free.FreeExperienceComponentHelper
import com.calmevan.navigation.common.NavigationSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

/**
 * The free experience modal's choices (FreeExperienceModalFragment, view logic o.DialogDelegate, which gets it
 * through FreeExperienceModalModule). Each choice marks the modal seen (FreeExperienceComponentHelper, which the
 * home screen asks before showing it), closes the modal (its opener shows it under FreeExperienceModalFragment.TAG)
 * and opens the place it names: just workout the just-work-out discipline sheet, the sample class the home tab
 * (the home screen holds the sample classes), circuits the circuits browse (the browse navigator), the activity
 * feed the home shell's feed tab; done only closes.
 */
class ExperienceModel @Inject constructor(
    private val activity: FragmentActivity,
    private val browseNavigator: BrowseNavigator,
    private val homeNavigator: HomeNavigator,
    private val freeExperienceHelper: FreeExperienceComponentHelper,
) : ViewModel() {

    fun justWorkout() = close {
        JustWorkoutDisciplineBottomSheetFragment.newInstance(SOURCE)
            .show(activity.supportFragmentManager, JustWorkoutDisciplineBottomSheetFragment.TAG)
    }

    fun sampleClass() = close { showHomeTab(R.id.featuredFragment) }

    fun circuits() = close { browseNavigator.navigateToBrowseCircuits(null, SOURCE) }

    fun activityFeed() = close { showHomeTab(R.id.userActivityFeedFragment) }

    fun done() = close {}

    private fun close(thenOpen: () -> Unit) {
        freeExperienceHelper.markFreeExperienceEducationalModalAsSeen()
        (activity.supportFragmentManager.findFragmentByTag(FreeExperienceModalFragment.TAG) as? DialogFragment)?.dismiss()
        thenOpen()
    }

    /** Chooses a tab of the home shell (HomeNavFragment) as a tap chooses it, opening the shell first. */
    private fun showHomeTab(tabId: Int) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(HOME_NAV_TAG) == null) {
            homeNavigator.showHomeNav()
        }
        val shell = fragmentManager.findFragmentByTag(HOME_NAV_TAG) ?: return
        shell.view?.findViewById<BottomNavigationView>(R.id.nav_bar)?.selectedItemId = tabId
    }

    private companion object {
        val SOURCE: NavigationSource = NavigationSource.AppFreeExperienceAnnouncement

        /** The tag app.HomeNavController shows the home shell under. */
        const val HOME_NAV_TAG = "HomeNavFragment"
    }
}
