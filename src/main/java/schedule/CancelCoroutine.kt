/*
 * Finds a schedule item for the given class, invite and schedule type, and stops quietly if there
 * is none. Otherwise it builds a shared flow, launches its collection in the caller's scope with
 * ClassEventAction handling each value, and then hands that flow and the item to one handler
 * chosen by reservation status.
 */
package schedule

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.ThumbnailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import o.PropertyNamingStrategy

/**
 * Every input is fixed at construction, and each call to run builds a fresh flow.
 */
internal class CancelCoroutine(
    private val strategy: PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy,
    private val classId: String,
    private val inviteId: InviteId,
    private val scheduleType: ScheduleType,
    private val reservationStatus: ReservationStatus,
    private val navigationTracker: NavigationTracker,
    private val isDefault: Boolean,
    private val inviteClasses: List<ScheduleItem.InviteClass>,
    private val sourceName: String,
    private val properties: FeaturedModuleProperties,
    private val pageBrowseProperties: PageBrowseProperties,
    private val thumbnailState: ThumbnailState
) {
    /**
     * Collection runs in the caller's scope, so cancelling that scope ends it.
     */
    public suspend fun run(coroutineScope: CoroutineScope) {
        // A missing item returns here, before any flow is created or collection is launched.
        val scheduleItem = PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.cancelAll(strategy).findScheduleItem(classId, inviteId, scheduleType) ?: return
        // It uses the default settings, so there is no replay and no extra buffer.
        val mutableSharedFlow = MutableSharedFlow<Any>()
        // flowOn moves the onEach step onto the strategy's context. launchIn returns at once, so
        // the handlers below get the flow with collection already launched.
        mutableSharedFlow
            .onEach(
                ClassEventAction(
                    strategy,
                    classId,
                    inviteId
                )
            )
            .flowOn(
                PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.cancel(strategy).flowContext()
            )
            .launchIn(coroutineScope)
        // Each reservation status has its own handler; any other status does nothing.
        when (reservationStatus) {
            is ReservationStatus.CountedIn -> {
                // Matched with is, so any instance of the CountedIn type lands here.
                PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.values(strategy).valueOf(
                    classId,
                    scheduleType,
                    navigationTracker,
                    isDefault,
                    scheduleItem,
                    mutableSharedFlow,
                    inviteId,
                    inviteClasses
                )
            }
            // Matched by equality, so only this one value is taken.
            ReservationStatus.CountedOut -> {
                // Only this branch receives sourceName, properties and pageBrowseProperties, and
                // it also gets the item's raltabexId as a separate argument.
                PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.INotificationSideChannel(strategy).INotificationSideChannel(
                    scheduleItem,
                    navigationTracker,
                    sourceName,
                    properties,
                    scheduleItem.scheduledClassDomainModel.raltabexId,
                    mutableSharedFlow,
                    pageBrowseProperties,
                    thumbnailState
                )
            }
            is ReservationStatus.JoinableNow -> {
                // Unlike the other branches, this one gets neither inviteId nor classId.
                PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.valueOf(strategy).cancelAll(
                    scheduleItem,
                    scheduleType,
                    navigationTracker,
                    mutableSharedFlow,
                    thumbnailState
                )
            }
            else -> {
            }
        }
    }
}
