/*
 * Submits a chosen reservation status for one scheduled class. It passes the class id, the modal's
 * invite id and schedule type, the navigation tracker and detail properties to the view model's
 * reservation manager.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.SchedulingModalParameters
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

import kotlinx.coroutines.CoroutineScope

internal class ScheduledClassSubmitter(
    private val scope: ScheduledClassViewModel,
    private val model: ScheduledClassDomainModel
) : (ReservationStatus) -> Unit {

    /**
     * Modal parameters must be ScheduledClassDetails, or the invites cast throws; null scheduled
     * class details only leave the three detail arguments null.
     */
    override fun invoke(status: ReservationStatus) {
        // the eighth parameter is left at its default
        scope.reservationManager().valueOf(
            scope.coroutineScope() as CoroutineScope,
            status,
            model.id,
            scope.modalParameters().inviteId(),
            scope.modalParameters().scheduleType(),
            scope.navigationTracker(),
            true,
            featuredModuleProperties = (scope.scheduledClassDetails())?.featuredModuleProperties(),
            invites = (scope.modalParameters() as SchedulingModalParameters.ScheduledClassDetails).inviteClasses(),
            pageBrowseProperties = (scope.scheduledClassDetails())?.pageBrowseProperties(),
            thumbnailState = (scope.scheduledClassDetails())?.thumbnailState(),
        )
    }
}
