/*
 * Removes a schedule item for the current user: invite classes go through the invite repository,
 * which deletes the invite when isHost holds for its details and otherwise cancels this user's
 * place, while every other item is handed to the class action handler. After a successful invite
 * call, the item is marked removed in the schedule tracker and the class handler is notified
 * through onItemRemoved.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.raltabex.dto.ThumbnailState
import javax.inject.Inject

class ScheduleInviteActions @Inject constructor(
    private val inviteRepository: InviteRepository,
    private val classHandler: ClassActionHandler,
    private val scheduleTracker: ScheduleTracker,
    private val inviteTracker: InviteTracker
) {

    // Every branch maps its success value to Unit.
    suspend fun removeItem(
        item: ScheduleItem,
        source: NavigationSource,
        deleteEcOnLeave: Boolean = true,
        typeParamForTracking: ThumbnailState? = null
    ): Outcome<Unit, Throwable> = when (item) {
        is ScheduleItem.InviteClass -> {
            with(item.inviteDetails) {
                if (isHost(this)) {
                    inviteRepository.deleteInvite(inviteId, source)
                        .onSuccess {
                            scheduleTracker.markRemoved(item)
                            inviteTracker.trackInviteDeleted(item, source)
                            classHandler.onItemRemoved(item, null)
                        }
                        .map { }
                } else if (!isHost(this)) {
                    // The cancellation is tracked before the repository call, so the event is
                    // recorded even if cancelInvite fails; the host path tracks deletion only
                    // after success.
                    inviteTracker.trackInviteCancelled(item, source)
                    inviteRepository.cancelInvite(
                        inviteId = inviteId,
                        classId = item.scheduledClassDomainModel.id,
                        status = InvitedUserStatus.Cancelled,
                        source = source
                    )
                        .onSuccess {
                            scheduleTracker.markRemoved(item)
                            classHandler.onItemRemoved(item, null)
                        }
                        .map { }
                } else {
                    Outcome.Failure(IllegalStateException("Cannot cancel invite")).map { }
                }
            }
        }

        else -> {
            // deleteEcOnLeave and typeParamForTracking are used only on this path; invite classes
            // ignore them.
            classHandler.removeItem(item, source, deleteEcOnLeave, typeParamForTracking)
                .map { }
        }
    }
}
