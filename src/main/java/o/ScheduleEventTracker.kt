/*
 * Turns schedule interactions into analytics events and hands each one to the injected tracker,
 * one event per call. Most methods pass their arguments through unchanged. trackScheduledClass is
 * the exception: it first decides whether reservation details should be reported, using the item's
 * reservation, its type and the reservation policy. No state is kept between calls, so the methods
 * can be called in any order.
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

internal class ScheduleEventTracker @InjectConstructor constructor(
    private val tracker: AnalyticsTracker,
    private val reservationPolicy: ReservationPolicy
) {

    /**
     * Nullable position is passed into the event as given, with no defaulting here.
     */
    fun trackInviteClass(
        item: ScheduleItem.InviteClass,
        position: Int?,
        inviterCount: Int,
        source: NavigationSource
    ) {
        tracker.trackEvent(
            InviteClassEvent(
                item,
                position,
                inviterCount,
                source
            )
        )
    }

    fun trackScheduledClass(
        item: ScheduledClassDomainModel,
        scheduleConfig: ScheduleConfig,
        source: NavigationSource,
        inviteeCount: Int?,
        thumbnail: ThumbnailState?,
        pageBrowse: PageBrowseProperties?
    ) {
        val isReserved = item.reservation.isReserved()
        // The isReserved check comes first, so isSession is evaluated only for reserved items.
        val isSessionType = isReserved && item.type.isSession()
        // All three conditions must hold. For example, a reserved session yields false when
        // canShowReservation() returns false. Because && short-circuits, the policy is consulted
        // only for reserved sessions.
        val shouldTrackReservation: Boolean = isReserved &&
            isSessionType &&
            reservationPolicy.canShowReservation()
        tracker.trackEvent(
            ScheduledClassEvent(
                item,
                scheduleConfig,
                source,
                shouldTrackReservation,
                inviteeCount,
                thumbnail,
                pageBrowse
            )
        )
    }

    /**
     * Unlike the scheduled-class methods, this one accepts a null scheduleConfig and forwards it
     * as given.
     */
    fun trackScheduleItem(
        item: ScheduleItem,
        scheduleConfig: ScheduleConfig?,
        source: NavigationSource,
        href: String?
    ) {
        tracker.trackEvent(
            ScheduleItemEvent(
                item,
                scheduleConfig,
                source,
                href
            )
        )
    }

    fun trackScheduledClassInstructor(
        item: ScheduledClassDomainModel,
        scheduleConfig: ScheduleConfig,
        source: NavigationSource,
        instructor: IndividualInstructor?,
        ride: Ride?
    ) {
        tracker.trackEvent(
            ScheduledClassInstructorEvent(
                item,
                scheduleConfig,
                source,
                instructor,
                ride
            )
        )
    }

    /**
     * This is the same as trackScheduleItem but with no schedule config.
     */
    fun trackScheduleItemContent(
        item: ScheduleItem,
        source: NavigationSource,
        href: String?
    ) {
        tracker.trackEvent(
            ScheduleItemContentEvent(
                item,
                source,
                href
            )
        )
    }
}
