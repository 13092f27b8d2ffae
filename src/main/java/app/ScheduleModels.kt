/*
 * Provides an initial empty schedule model and helpers that match entries by day and pull invite
 * ids from items.
 */
package app

import com.calmevan.schedule.core.common.dto.invites.InviteId
import org.joda.time.DateTime

val emptyScheduleModel: ScheduleModel = ScheduleModel(
    SelectableItems(emptyList(), { _: Int -> }),
    emptyList(),
    ScheduleModel.Status.Initial,
)

/** Compares only the day of the year, not the year. */
fun ScheduleModel.Entry.isSameDayOfYear(other: DateTime): Boolean {
    val time = dateTime()
    // An entry with no date never matches.
    return time != null && time.dayOfYear == other.dayOfYear
}

fun ScheduleModel.Entry.Item.inviteIdOrNull(): InviteId? =
    (this as? ScheduleModel.Entry.Item.Invitation)?.invite()?.inviteId()
