/*
 * Notifies the schedule API that a class is being scheduled, then either accepts an invite or
 * creates a reservation, depending on the item type. Both calls yield an Outcome. On success, the
 * invite path yields the scheduled class id and the reservation path yields the response id. A
 * success runs ReservationModelPublisher and passes the id through unchanged. A failure runs the
 * failure handler, notifies the failure and emits an event on the same shared flow.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InvitedUserStatus
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.CreateReservationRequest
import com.raltabex.dto.ThumbnailState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * Reserves the scheduled class, or accepts the invite when the item is an invited class.
 * If that fails, the failure is handled and an event carrying the scheduled class id is emitted.
 */
internal suspend fun ReservationCoroutine(
    classId: String,
    classModel: ScheduleItem,
    dispatchers: CoroutineDispatchers,
    scheduleApi: ScheduledClassAPI,
    inClassApi: InClassAPI,
    inviteApi: InviteAPI,
    sharedFlow: MutableSharedFlow<ReservationEvent>,
    entitlement: String,
    featuredModuleProperties: FeaturedModuleProperties?,
    pageBrowseProperties: PageBrowseProperties?,
    thumbnailState: ThumbnailState,
    navigationTracker: NavigationTracker,
): Outcome<String, Throwable> {
    // Read once and reused as the invite-path result, by the success publisher and in the failure
    // event.
    val scheduledClassId = classModel.scheduledClassDomainModel.id
    // Sent before either API call, so it goes out even when the call later fails.
    ReservationNotifier.notifyScheduled(scheduleApi, classModel)
    val outcome = if (classModel is ScheduleItem.InviteClass) {
        // Invited classes are joined by accepting the invite instead of creating a reservation
        inviteApi.acceptInvite(
            classModel.inviteDetails.inviteId,
            classModel.scheduledClassDomainModel.id,
            InvitedUserStatus.Accepted,
            navigationTracker.currentSource(),
        ).map { scheduledClassId }
    } else {
        // This path passes the source as its sourceName string, while the invite path passes the
        // source object itself.
        inClassApi.createReservation(
            CreateReservationRequest(classId),
            navigationTracker.currentSource().sourceName(),
            entitlement,
            featuredModuleProperties,
            pageBrowseProperties,
            thumbnailState,
        ).map(ReservationIdExtractor)
    }
    return outcome
        .mapSuspend { reservantId ->
            reservantId.also {
                // Because `also` returns its receiver, the publisher runs only for its side effect
                // and the id comes back unchanged.
                ReservationModelPublisher(dispatchers, classModel, scheduledClassId, sharedFlow)
            }
        }
        .recoverSuspend { error ->
            withContext(dispatchers.context()) {
                // Only the handler runs inside dispatchers.context(). The notification and emit
                // below run in the caller's context.
                ReservationFailureHandler(error, scheduleApi)
            }
            ReservationNotifier.notifyFailed(scheduleApi, classModel)
            // The event carries the scheduled class id even on failure, never a reservation id.
            sharedFlow.emit(ReservationEvent.Created(scheduledClassId))
        }
}
