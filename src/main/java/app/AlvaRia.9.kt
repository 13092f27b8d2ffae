/*
 * Cancels a schedule item by one of three paths, chosen by its type and by whether the invite
 * details mark a host. Hosts cancel the whole invite, guests mark only their own invited status
 * cancelled, and other items go to the schedule service's class cancellation. Each path maps its
 * success to Unit, so callers see only success or a Throwable.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.raltabex.dto.ThumbnailState
import o.Outcome

/**
 * Provides methods of cancelling [ScheduleItem]s, based on type of Schedule Item.
 */
public class AlvaRia @Inject internal constructor(
  private val inviteService: InviteService,
  private val scheduleService: ScheduleService,
  private val resolver: ScheduleItemResolver,
  private val analytics: ScheduleAnalytics,
) {
  /**
   * Perform all actions associated with cancelling a [ScheduleItem].
   */
  public suspend fun cancelScheduleItem(
    item: ScheduleItem,
    sourcePage: NavigationSource,
    isSilent: Boolean = false,
    thumbnailState: ThumbnailState? = null,
  ): Outcome<Unit, Throwable> {
    // isSilent and thumbnailState reach only the non-invite branch, and both invite paths ignore
    // them.
    return when (item) {
      is ScheduleItem.InviteClass -> {
        if (item.inviteDetails.isHost()) {
          // The follow-up steps run inside onSuccess, so a failed cancelInvite skips them and its
          // failure passes unchanged through mapSuccess.
          inviteService.cancelInvite(item.inviteDetails.inviteId, sourcePage).onSuccess { _, _ ->
            resolver.onScheduleItemCancelled(item)
            analytics.trackHostCancelled(item, sourcePage)
            scheduleService.notifyCancelled(item, null)
          }.mapSuccess { }
        } else {
          if (item.inviteDetails.isHost()) {
            Outcome.Failure(IllegalStateException("Cannot cancel invite")).mapSuccess { }
          } else {
            // Unlike the host path, guest cancellation is tracked before the status update, so it
            // is recorded even if that update fails.
            analytics.trackGuestCancelled(item, sourcePage)
            // The invited user's own status is set to cancelled instead of cancelling the invite.
            inviteService.updateInvitedUserStatus(
              item.inviteDetails.inviteId,
              item.scheduledClassDomainModel.id,
              InvitedUserStatus.Cancelled,
              sourcePage,
            ).onSuccess { _, _ ->
              resolver.onScheduleItemCancelled(item)
              scheduleService.notifyCancelled(item, null)
            }.mapSuccess { }
          }
        }
      }

      else -> scheduleService.cancelScheduledClass(item, sourcePage, isSilent, thumbnailState)
        .mapSuccess { }
    }
  }
}
