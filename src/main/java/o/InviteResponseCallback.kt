package o

import com.calmevan.schedule.core.common.dto.ScheduleItem

/**
 * Passes the given response for the schedule item on to the invite response strategist.
 */
internal class InviteResponseCallback(
    private val strategist: HandleClassClickStrategist,
    private val scheduleItem: ScheduleItem
) : (String) -> Unit {
    override fun invoke(response: String) {
        // The FTUE source value is read each time a response arrives, not when the callback is
        // built.
        strategist.getInviteResponseStrategist().answer(scheduleItem, strategist.getFtueSource().getValue(), response)
    }
}
