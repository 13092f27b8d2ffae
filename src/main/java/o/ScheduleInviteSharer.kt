/*
 * Shares a schedule item together with its invite. First it looks up the item from both ids, and
 * it stops quietly if none is found. Only then does it load the invite. Finally, the result
 * handler's callback passes the item, the encoded class id, the current screen and the invite to
 * the share helper.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.details.utils.ShareUrlHelper
import javax.inject.Inject

class ScheduleInviteSharer @Inject constructor(
    private val inviteRepository: InviteRepository,
    private val shareUrlHelper: ShareUrlHelper,
    private val idEncoder: IdEncoder,
    private val itemLookup: InviteItemLookup
) {
    suspend fun shareInvite(
        scheduleItemId: String,
        inviteId: InviteId,
        analyticsTracker: NavigationTracker
    ) {
        // A null lookup returns before the repository is called, so nothing is loaded or shared.
        val scheduleItem = itemLookup.findScheduleItem(scheduleItemId, inviteId) ?: return

        val result = inviteRepository.loadInvite(inviteId)
        // The callback's second argument is ignored, and only the invite is used.
        handleInviteResult(result) { invite, _ ->
            shareUrlHelper.shareScheduleItem(
                scheduleItem,
                idEncoder.encodeId(scheduleItem.scheduledClassDomainModel.id),
                analyticsTracker.currentScreen(),
                invite
            )
        }
    }
}
