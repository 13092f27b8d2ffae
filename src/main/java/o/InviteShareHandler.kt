/*
 * Shares a class invite. It looks up the invite, loads the schedule for its id, and hands that
 * schedule to ShareLinkResults.handle. When the lambda is called with a share link, the link goes
 * to ShareUrlHelper together with the invite, its packets and a navigation source taken from the
 * tracker.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.details.utils.ShareUrlHelper

class InviteShareHandler @Injectable constructor(
    private val scheduleRepository: ScheduleRepository,
    private val shareUrlHelper: ShareUrlHelper,
    private val packetProvider: PacketProvider,
    private val inviteLookup: InviteLookup
) {

    suspend fun shareInvite(
        classId: String,
        inviteId: InviteId,
        navigationTracker: NavigationTracker
    ) {
        // If no invite is found, the call ends quietly and the schedule is never loaded.
        val invite = inviteLookup.findInvite(classId, inviteId) ?: return
        val schedule =
            scheduleRepository.loadSchedule(inviteId)
        // The lambda uses only its first string, the share link; packets come from the invite's
        // scheduled class id.
        ShareLinkResults.handle(schedule) { shareLink: String, _: String ->
            shareUrlHelper.share(
                invite,
                packetProvider.packetsFor(invite.scheduledClassDomainModel.id),
                NavigationTracker.navigationSourceOf(
                    arrayOf<Any?>(navigationTracker),
                    -245747835,
                    245747835,
                    (Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, navigationTracker) as Int)
                ) as NavigationSource,
                shareLink
            )
        }
    }
}
