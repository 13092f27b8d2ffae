/*
 * Sends a schedule invite either by opening the invite-friends screen or by sending it directly
 * through the repository. The direct path marks the item pending and sends the parent invite. On
 * success it also sends every class item concurrently and emits InviteStarted; on failure it
 * reports the error on the main dispatcher and emits InviteFailed. Callers learn the result
 * through the shared flow they pass in.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.inviteId
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.isHost
import com.calmevan.schedule.core.common.dto.isScheduledClass
import com.calmevan.schedule.core.common.invitefriends.InviteFriendsException
import com.raltabex.dto.ScheduleType
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class InviteManager @Injected constructor(
  private val inviteRequester: InviteRequester,
  private val notifier: Notifier,
  private val router: ScheduleRouter,
  private val repository: ScheduleRepository,
  private val store: InviteStore,
  private val flowHolder: InviteFlowHolder,
  private val dispatchers: DispatcherProvider,
  private val formatter: ResourceFormatter,
) {

  suspend fun sendInvite(item: ScheduleItem, source: NavigationSource): Outcome<Unit, Throwable> {
    return repository.sendInvite(item, source, true)
  }

  suspend fun launchInvite(
    sourceLabel: String,
    instructorMode: ScheduleType,
    tracker: NavigationTracker,
    skipDirectSend: Boolean,
    item: ScheduleItem,
    flow: MutableSharedFlow<InviteEvent>,
    defaultInviteId: InviteId?,
    classItems: List<ScheduleItem.InviteClass>,
  ) = withContext(dispatchers.io) {

    // When skipDirectSend is true nothing is sent here; the invite screen opens with
    // defaultInviteId, else the first class item's inviteId, else null.
    if (skipDirectSend) {
      router.trackInviteClick(item, tracker.navigationSource)
      inviteRequester.openInviteFriends(
        tracker,
        sourceLabel,
        defaultInviteId ?: classItems.firstOrNull()?.inviteId,
        instructorMode,
        false,
        classItems
      )
    } else {
      // The pending mark is cleared on both outcome branches, so it lasts only while the parent
      // send runs.
      store.markInvitePending(item)
      flowHolder.setRefreshRequired(true)

      val outcome = sendInvite(
        item = item,
        source = tracker.navigationSource
      )

      outcome
        .onSuccess {
          // Fire all child invites concurrently while the parent continues
          launch(dispatchers.io) {
            classItems.map { sibling ->
              async {
                val childOutcome = sendInvite(sibling, tracker.navigationSource)
                childOutcome.onFailure {
                  withContext(dispatchers.main) {
                    notifier.report(it)
                  }
                }
              }
            }
          }

          // Update invite status
          store.clearInvitePending(item)
          flowHolder.onInviteSent(item, null)
          flow.emit(InviteEvent.InviteStarted(sourceLabel))
          // The check isHost == false excludes null, so a non-scheduled item whose isHost is null
          // adds no refresh flag here.
          if (item.isScheduledClass || item.isHost == false) {
            flowHolder.setRefreshRequired(true)
          }
        }
        .onFailure { error ->
          store.clearInvitePending(item)
          withContext(dispatchers.main) {
            // A user-size-limit error shows a message built with its limit instead of the generic
            // error report.
            if (error !is InviteFriendsException.UserSizeLimitExceeded) {
              notifier.report(error)
            } else {
              val message = formatter.format(R.string.invite_friends_user_limit_exceeded, error.limit)
              notifier.showMessage(message)
            }
          }
          flow.emit(InviteEvent.InviteFailed(sourceLabel))
        }
    }
  }
}
