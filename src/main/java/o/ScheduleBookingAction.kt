/*
 * Bundles one scheduled class and its controller into a status callback. Each call starts one load
 * with that status, so it fits wherever a (ReservationStatus) -> Unit handler is expected.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

/**
 * Hands the reservation status and the scheduled class's details to the controller's loader.
 */
internal class ScheduleBookingAction(
    private val chunk: ScheduledClassController,
    private val model: ScheduledClassDomainModel
) : (ReservationStatus) -> Unit {

    /**
     * Only the status varies between calls. The class id and the controller's details are read at
     * call time.
     */
    override fun invoke(status: ReservationStatus) {
        // The intro flag is always true. When optionalDetails is null, the featured-module,
        // page-browse and thumbnail arguments are all passed as null.
        chunk.exerciseName.load(
            scope = chunk.scope,
            reservationStatus = status,
            scheduledClassId = model.id,
            inviteId = chunk.scheduledDetails.inviteId,
            scheduleType = chunk.scheduledDetails.scheduleType,
            navigationTracker = chunk.navigationTracker,
            shouldShowIntro = true,
            featuredModuleProperties = chunk.optionalDetails?.featuredModuleProperties,
            stepsToLaunchOnCreditIncrement = chunk.scheduledDetails.stepsToLaunchOnCreditIncrement,
            pageBrowseProperties = chunk.optionalDetails?.pageBrowseProperties,
            thumbnailState = chunk.optionalDetails?.thumbnailState
        )
    }
}
