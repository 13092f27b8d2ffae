package app

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import javax.inject.Inject
import o.ScheduleNavigator

/**
 * Opens a scheduled class for ScheduledClassDeepLinkHandler: the link's join token is handed on as the
 * scheduled class's id (as the other version's handler, o.ScheduledClassDeepLinkHandler, hands it to
 * ScheduledClassNavigator's classId), and its details open in the scheduling modal.
 */
class SdkDeepLinkHandler @Inject constructor(private val scheduleNavigator: ScheduleNavigator) {
    fun openScheduledClass(
        joinToken: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        navigationTracker: NavigationTracker
    ) {
        scheduleNavigator.openSchedule(joinToken, inviteId, scheduleType, navigationTracker)
    }
}
