/*
 * Analytics event named "Viewed Your Schedule" that records the navigation source and schedule
 * counts as properties when it is constructed.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.navigation.common.NavigationSource

class ViewedYourScheduleEvent(
    classesInSchedule: Int,
    classInvitesInSchedule: Int,
    pendingInvites: Int,
    source: NavigationSource
) : AnalyticsEvent() {

    init {
        // Source is stored as the navigation source's analytics name rather than as the object
        // itself.
        putProperty("Source", source.analyticsName())
        putProperty("Classes in Schedule", classesInSchedule)
        putPropertyIfNotNull("Number of Pending Invites", pendingInvites)
        putPropertyIfNotNull("Class Invites in Schedule", classInvitesInSchedule)
    }

    override fun getName(): String = "Viewed Your Schedule"

    companion object
}
