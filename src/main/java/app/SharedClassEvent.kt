/*
 * Builds the "Shared Class" analytics event, setting every property once in the constructor from
 * the schedule item, optional attendance, navigation source and optional destination id.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.toAnalyticProperties

internal class SharedClassEvent(
    item: ScheduleItem,
    bundleId: ClassAttendance?,
    source: NavigationSource,
    prePurchaseId: String?
) : AnalyticsEvent() {
    init {
        // A null or empty prePurchaseId falls back to the sharesheet label, so "" yields "Android
        // Sharesheet".
        val destination = prePurchaseId?.takeIf { it.isNotEmpty() } ?: "Android Sharesheet"
        putProperty("Destination", destination)
        putAllProperties(item.toAnalyticProperties())
        putProperty("Is Invite", item is ScheduleItem.InviteClass)
        putPropertyIfNotNull("Members Counted In", bundleId?.memberCount())
        putProperty("Source", source.analyticsName())
    }

    override fun getName(): String = "Shared Class"

    companion object
}
