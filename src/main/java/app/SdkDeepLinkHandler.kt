package app

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.dto.ScheduleType
import javax.inject.Inject

/**
 * Opens a scheduled class by its join token for ScheduledClassDeepLinkHandler. The scheduled-class
 * screen (com.calmevan.digital.details.ScheduledClassDetailsFragment) stands out of this build, so
 * there is nothing to show yet.
 */
class SdkDeepLinkHandler @Inject constructor() {
    fun openScheduledClass(
        joinToken: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        navigationTracker: NavigationTracker
    ) {
    }
}
