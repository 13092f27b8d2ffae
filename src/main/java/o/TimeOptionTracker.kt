/*
 * Reports which hours or minutes value the user picked, sending it under a property named after
 * the event itself, e.g. trackHours(3) pairs "hours-option-selected" with 3.
 */
package o

import javax.inject.Inject

class TimeOptionTracker @Inject constructor(
    private val eventTracker: AnalyticsTracker
) {
    fun trackHours(hours: Int) {
        eventTracker.trackEvent("hours-option-selected", getRealMaxBufferTimeBeforeFlush.Vo_("hours-option-selected" to hours))
    }

    fun trackMinutes(minutes: Int) {
        eventTracker.trackEvent("minutes-option-selected", getRealMaxBufferTimeBeforeFlush.Vo_("minutes-option-selected" to minutes))
    }
}
