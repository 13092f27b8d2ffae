/*
 * Wraps the group's resolveStatus call as a plain function value from group to status.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus

internal object ReservationStatusMapper :
    (ReservationGroup) -> ReservationStatus {

    override operator fun invoke(group: ReservationGroup): ReservationStatus =
        group.resolveStatus()
}
