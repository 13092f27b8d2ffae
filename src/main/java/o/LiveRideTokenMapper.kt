package o

import com.calmevan.schedule.core.common.api.RaltabexLiveScheduleApiModel
import com.raltabex.dto.extensions.chooseJoinToken

/**
 * Usable as a plain function value; invoke just delegates to map.
 */
internal class LiveRideTokenMapper(private val scheduler: LiveRideScheduler) :
  (RaltabexLiveScheduleApiModel) -> LiveScheduleResult {

  override fun invoke(scheduleApiModel: RaltabexLiveScheduleApiModel): LiveScheduleResult =
    map(scheduleApiModel)

  /**
   * Rides are fetched one at a time; a null schedule drops that ride, and the remaining item lists
   * are joined in liveRides order.
   */
  fun map(scheduleApiModel: RaltabexLiveScheduleApiModel): LiveScheduleResult {
    // Choose the join token for all live rides in the returned schedule
    val requestTokens = scheduleApiModel.liveRides.map { it.chooseJoinToken(it.ride) }

    // For each request token, load schedule and convert to list of ScheduleItem objects
    val scheduleItems = requestTokens.mapNotNull { requestToken ->

      val invites = scheduler.inviteRepository().fetchInvites(requestToken)

      // Load schedule for single Ride
      scheduler.scheduleRepository().fetchSchedule(requestToken, invites)
    }.flatten()

    return LiveScheduleResult(scheduleItems)
  }
}
