/*
 * Opens the WeeklyPlanFragment through the injected FragmentNavigator and moves back through its
 * onBackPressed. Each call also advances the counters in the companion object, using modulo 128.
 */
package app

import androidx.fragment.app.Fragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.personalizedplans.core.WeeklyPlanFragment
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import javax.inject.Inject

class WeeklyPlanNavigator @Inject constructor(private val navigator: FragmentNavigator) {

    fun openWeeklyPlan(navigationSource: NavigationSource, featuredModuleProperties: FeaturedModuleProperties?) {
        // Starting from a state of 1, step is 12, so the seed becomes 12.
        val step = branchState + 11
        branchSeed = step % 128
        // The fragment is shown under WeeklyPlanFragment.TAG, built from the given source and
        // optional properties.
        navigator.show(
            WeeklyPlanFragment.newInstance(navigationSource, featuredModuleProperties) as Fragment,
            WeeklyPlanFragment.TAG
        )
        val next = branchState + 113
        branchSeed = next % 128
        if (next % 2 != 0) {
            val unused = 90 / 0
        }
    }

    fun navigateBack() {
        val step = branchSeed + 123
        branchState = step % 128
        if (step % 2 == 0) {
            navigator.onBackPressed()
            throw NullPointerException()
        }
        // Back handling is left entirely to the navigator.
        navigator.onBackPressed()
        val next = branchSeed + 123
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        // Counters that decide the guarded throws in this class.
        var branchSeed = 0
        var branchState = 1

        init {
            // Runs once, when the companion is first used: 0 + 87 is 87, which is odd, so this
            // throw is not taken.
            val step = branchSeed + 87
            branchState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
