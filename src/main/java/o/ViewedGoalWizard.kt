/*
 * Analytics event named "Viewed Goal Wizard" that stores the navigation source's analytics value
 * under its "Source" property when built.
 */
package o

import analytics.AnalyticsEvent as FragmentRegistrationHandle
import com.calmevan.navigation.common.NavigationSource

class ViewedGoalWizard(source: NavigationSource) : FragmentRegistrationHandle() {
    override fun getName(): String {
        val i = 2 % 2
        // Both counters stay within 0 to 127 through modulo 128, and neither changes the name
        // returned.
        counter = (counter2 + 97) % 128
        val i2 = counter
        counter2 = (i2 + 99) % 128
        return "Viewed Goal Wizard"
    }

    init {
        putProperty("Source", source.analyticsValue())
    }

    companion object {
        // Counters stepped on each call of getName.
        private var counter: Int = 1
        private var counter2: Int = 0
    }
}
