/*
 * Turns schedule interactions into analytics events. Each public method wraps its arguments in one
 * event object and sends it to the injected AnalyticsTracker, and no state is kept between calls.
 * Only trackScheduledClass works anything out itself: a reservability flag that also depends on
 * HybridClassEligibility. The other methods forward their arguments unchanged.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.isSession
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.dto.IndividualInstructor
import com.raltabex.dto.Ride
import com.raltabex.dto.ThumbnailState

/**
 * Class that will wrap analytics and provide any schedule-specific instrumentation
 * that may be needed.
 */
class ScheduleTracker @Injected constructor(
    private val tracker: AnalyticsTracker,
    private val eligibility: HybridClassEligibility,
) {

    fun trackScheduledClass(
        classModel: ScheduledClassDomainModel,
        widgetSource: WidgetSource,
        source: NavigationSource,
        position: Int?,
        thumbnailState: ThumbnailState?,
        affiliateClassFetchedState: PageBrowseProperties?,
    ) {
        // The flag is true only when all three hold: the reservation says reservable, the class
        // type counts as a session, and hybrid classes are enabled. For example, a reservable
        // class that is not a session gives false. Because && short-circuits, the eligibility
        // check runs only when the first two conditions are true.
        val isReservable = classModel.reservation.isReservable && classModel.type.isSession &&
            eligibility.isHybridClassEnabled()
        tracker.trackEvent(
            ScheduledClassEvent(
                model = classModel,
                widgetSource = widgetSource,
                source = source,
                isReservable = isReservable,
                position = position,
                thumbnailState = thumbnailState,
                affiliateClassFetchedState = affiliateClassFetchedState,
            )
        )
    }

    /**
     * Unlike trackScheduledClass, this method accepts a null widgetSource, and the
     * NavigationSource goes into the event's navSource field. idempotenceUuid is passed through as
     * given, including null.
     */
    fun trackScheduleItem(
        classModel: ScheduleItem,
        widgetSource: WidgetSource?,
        source: NavigationSource,
        idempotenceUuid: String?,
    ) {
        tracker.trackEvent(
            ScheduleItemEvent(
                model = classModel,
                widgetSource = widgetSource,
                navSource = source,
                idempotenceUuid = idempotenceUuid
            )
        )
    }

    fun trackInstructorRide(
        model: ScheduledClassDomainModel,
        widgetSource: WidgetSource,
        source: NavigationSource,
        instructor: IndividualInstructor?,
        ride: Ride?,
    ) {
        tracker.trackEvent(
            InstructorRideEvent(
                model = model,
                widgetSource = widgetSource,
                source = source,
                instructor = instructor,
                ride = ride
            )
        )
    }

    /**
     * This works like trackScheduleItem without a widget source, building a
     * ScheduleItemSourceEvent from the same item, source and uuid.
     */
    fun trackScheduleItemSource(
        classModel: ScheduleItem,
        source: NavigationSource,
        idempotenceUuid: String?,
    ) {
        tracker.trackEvent(
            ScheduleItemSourceEvent(
                model = classModel,
                navSource = source,
                idempotenceUuid = idempotenceUuid
            )
        )
    }

    /**
     * position may be null, while visibleStartIndex is always required. Both go into the
     * InviteEvent unchanged.
     */
    fun trackInvite(
        classModel: ScheduleItem.InviteClass,
        position: Int?,
        visibleStartIndex: Int,
        source: NavigationSource,
    ) {
        tracker.trackEvent(
            InviteEvent(
                classModel = classModel,
                position = position,
                visibleStartIndex = visibleStartIndex,
                source = source
            )
        )
    }
}
