/*
 * Handles navigation and the education modal for personalized plans from a single
 * FragmentActivity. navigate only forwards to the injected PlansNavigator. The show and dismiss
 * methods both work through the activity's supportFragmentManager, using
 * EducationModalFragment.TAG as a shared key. A modal shown by one method can therefore be found
 * later by the other.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.personalizedplans.publik.education.EducationModalFragment

public class EducationModalNavigator @Injectable constructor(
    private val navigator: PlansNavigator,
    private val activity: FragmentActivity,
) {
    public fun navigate() {
        val next = flowIndex + 5
        flowOffset = next % 128
        if (next % 2 == 0) {
            navigator.navigate()
            throw ArithmeticException("/ by zero")
        } else {
            navigator.navigate()
        }
        val after = flowOffset + 17
        flowIndex = after % 128
    }

    /**
     * Creates a new fragment with the weekly-plan page as its navigation source and shows it under
     * TAG. Nothing checks for an existing modal first, so repeated calls add repeated fragments
     * under the same tag.
     */
    public fun showEducationModal() {
        val next = flowOffset + 49
        flowIndex = next % 128
        EducationModalFragment.newInstance(NavigationSource.PersonalizedPlansWeeklyPlanPage)
            .show(
                activity.supportFragmentManager,
                EducationModalFragment.TAG,
            )
        val after = flowOffset + 21
        flowIndex = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Looks up the fragment by the same TAG used when showing it. The safe cast returns null when
     * nothing is found or the fragment under that tag has another type, and in either case the
     * method does nothing.
     */
    public fun dismissEducationModal() {
        val next = flowOffset + 99
        flowIndex = next % 128
        if (next % 2 != 0) {
            activity.supportFragmentManager.findFragmentByTag(EducationModalFragment.TAG) is EducationModalFragment
            throw NullPointerException()
        }
        val educationModalFragment =
            activity.supportFragmentManager.findFragmentByTag(EducationModalFragment.TAG) as? EducationModalFragment
        if (educationModalFragment != null) {
            val before = flowOffset + 51
            flowIndex = before % 128
            educationModalFragment.dismiss()
            val after = flowIndex + 89
            flowOffset = after % 128
        }
    }

    private companion object {
        // Counters kept with flowIndex even and flowOffset odd, so the parity branches are never taken.
        private var flowIndex = 0
        private var flowOffset = 1
    }
}
