package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.CreateLiveInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateNewOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.CreateScheduledOnDemandInviteInput
import com.calmevan.schedule.core.common.dto.invites.InviteInput
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import kotlin.coroutines.cancellation.CancellationException

/** Creates an invite of the kind given by [input] and returns the resulting schedule item, or the error that stopped it. **/
internal suspend fun createInvite(
  input: InviteInput,
  schedule: ScheduleProvider,
  scheduleItemFlow: ScheduleItemFlow,
  source: NavigationSource,
): Outcome<ScheduleItem, Throwable> = try {
  // With no else branch, this when only compiles while every InviteInput subtype is listed, so a
  // new invite kind must be handled here.
  val action: ScheduleItemContainer = when (input) {
    is CreateLiveInviteInput -> schedule.createLiveInvite(input, source)
    is CreateNewOnDemandInviteInput -> schedule.createNewOnDemandInvite(input, source)
    is CreateScheduledOnDemandInviteInput -> schedule.createScheduledOnDemandInvite(input, source)
  }

  scheduleItemFlow.remove(action)
  // The success value is what add returns, not the container itself.
  Outcome.Success(scheduleItemFlow.add(action))
} catch (e: CancellationException) {
  throw e
} catch (e: Throwable) {
  // Coroutine cancellation is rethrown above; other errors become a Failure.
  Outcome.Failure(e)
}
