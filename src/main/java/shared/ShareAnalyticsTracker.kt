package shared

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import javax.inject.Inject
import o.SharedClass

/** Tracks the "Shared Class" event once the share chooser reports the app the class went to. */
class ShareAnalyticsTracker @Inject constructor(private val tracker: AnalyticsTracker) {
    fun dispatchShare(item: ScheduleItem, plansData: PlansData?, source: NavigationSource, destination: String?) {
        tracker.trackEvent(SharedClass(item, plansData, source, destination))
    }
}
