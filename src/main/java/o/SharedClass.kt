/*
 * Builds the "Shared Class" analytics event for a shared schedule item. All properties are set in
 * the constructor from the item, an optional member count, the navigation source and the share
 * destination.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull
import com.calmevan.schedule.core.common.dto.toAnalyticProperties

class SharedClass(scheduleItem: com.calmevan.schedule.core.common.dto.ScheduleItem, memberCount: o.MemberCountInfo?, navigationSource: com.calmevan.navigation.common.NavigationSource, destination: kotlin.String?) : AnalyticsEvent() {

    override fun getName(): String = "Shared Class"

    init {
        // A missing or empty destination is reported as the system share sheet
        val resolvedDestination = if (destination.isNullOrEmpty()) "Android Sharesheet" else destination

        putProperty("Destination", resolvedDestination)
        putAllProperties(scheduleItem.toAnalyticProperties())
        // True only when the item is an InviteClass.
        putProperty("Is Invite", scheduleItem is com.calmevan.schedule.core.common.dto.ScheduleItem.InviteClass)
        // The property is left out when memberCount is null or its membersCountedIn value is null.
        putPropertyIfNotNull("Members Counted In", memberCount?.membersCountedIn())
        putProperty("Source", navigationSource.analyticsValue())
    }

    companion object

}
