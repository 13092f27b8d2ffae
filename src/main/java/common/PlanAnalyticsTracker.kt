/*
 * Forwards plan-screen events to injected click, details and page-view trackers, and stores the
 * chosen plan before asking for a refresh. Every method moves the shared static guard counters
 * around its tracker call and picks a branch by parity. Adding an odd number to odd guardState, or
 * to even guardCounter, keeps guardCounter even and guardState odd, even after mod 128.
 * trackPageViewed packs its arguments into an array that dispatch passes to trackPageView.
 */
package common

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.analytics.core.inclass.PersonalizedPlanProperties
import java.lang.reflect.InvocationTargetException
import javax.inject.Inject as InjectionPoint

class PlanAnalyticsTracker @InjectionPoint constructor(
    private val classClickTracker: ClassClickTracker,
    private val classDetailsTracker: ClassDetailsTracker,
    private val pageViewTracker: PageViewTracker,
    private val planPreferences: PlanPreferences,
    private val planRefresher: PlanRefresher
) {

    companion object {
        // Guard counters; guardState stays odd and guardCounter even, so the parity checks
        // below always take the normal path.
        private var guardCounter: Int = 0
        private var guardState: Int = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, mask: Int, identity: Int): Any? {
            // Only the argument array is passed on.
            return trackPageView(args)
        }

        @JvmStatic
        private fun trackPageView(args: Array<Any?>): Any? {
            // Positional contract: index 0 is the tracker, 1 the view name, 2 the navigation
            // source. A wrong type throws ClassCastException.
            val tracker = args[0] as PlanAnalyticsTracker
            val s = args[1] as String
            val source = args[2] as NavigationSource
            val base = 2 % 2
            // With guardState 1, guardCounter becomes 26 and then 36. Because 36 is even, the
            // method returns null after tracking.
            val next = guardState + 25
            guardCounter = next % 128
            val nextParity = next % 2
            tracker.pageViewTracker.trackView(s, source.analyticsName())
            val after = guardState + 35
            guardCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }
    }

    fun trackClassSelected(
        errorMsg: String,
        nextPage: NavigationSource = NavigationSource.PersonalizedPlansWeeklyPlanPage,
        additionalAction: PersonalizedPlanProperties,
        extraActionText: FeaturedModuleProperties?
    ) {
        val base = 2 % 2
        // Starting from guardCounter 0, guardState becomes 91 (odd) and then guardCounter becomes
        // 124 (even).
        val next = guardCounter + 91
        guardState = next % 128
        val nextParity = next % 2
        classClickTracker.track(errorMsg, NavigationSourceMapping.toAnalytics(nextPage), extraActionText, additionalProperties = additionalAction)
        val after = guardState + 33
        guardCounter = after % 128
        val afterParity = after % 2
    }

    fun trackClassOpened(route: String, profileId: String, nextPage: NavigationSource, verifyInstructorScreenButtonClick: Boolean, profileClassVar: ClassSourceProperties?) {
        val base = 2 % 2
        val next = guardState + 55
        guardCounter = next % 128
        // With guardState 1, next is 56, which is even, so the details are tracked and the method
        // returns.
        if (next % 2 == 0) {
            classDetailsTracker.trackOpened(route, profileId, nextPage, verifyInstructorScreenButtonClick, profileClassVar)
            return
        }
        classDetailsTracker.trackOpened(route, profileId, nextPage, verifyInstructorScreenButtonClick, profileClassVar)
        throw NullPointerException()
    }

    fun recordPlan(argument: String) {
        val base = 2 % 2
        // With guardState 1, next is 92, which is even, so the block is skipped. In either branch
        // the active plan is stored before the refresh is requested.
        val next = guardState + 91
        guardCounter = next % 128
        if (next % 2 != 0) {
            planPreferences.setActivePlan(argument)
            planRefresher.refresh()
            throw NullPointerException()
        }
        planPreferences.setActivePlan(argument)
        planRefresher.refresh()
    }

    // Routes through dispatch, passing the identity hash of this instance.
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun trackPageViewed(primitiveVar: String, originName: NavigationSource) {
        // Failures in the reflective identityHashCode lookup surface as the declared reflection
        // exceptions.
        dispatch(arrayOf(this, primitiveVar, originName), 1209855187, -1209855187,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int)
    }
}
