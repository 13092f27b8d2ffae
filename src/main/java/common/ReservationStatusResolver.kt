/*
 * Declares a resolver that maps a schedule entry to a ReservationStatus and reports whether it
 * applies to a given Raltabex.
 */
package common

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.raltabex.dto.Raltabex

public interface ReservationStatusResolver {
    fun resolveStatus(scheduleEntry: ScheduleItemContainer, areInviteesRequired: Boolean): ReservationStatus
    fun isApplicable(ride: Raltabex): Boolean
}
