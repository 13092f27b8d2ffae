/*
 * Sends analytics events about schedule items and scheduled classes, each carrying packets looked
 * up by the class id. Every public method launches a coroutine in the injected scope on the
 * provider's context and returns without waiting for it. Inside, getPackets reads the cache first
 * and falls back to the repository only on a miss. One event is then built and passed to
 * trackEvent, and no state is kept between calls.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.core.common.dto.getIsHost
import com.calmevan.schedule.core.common.dto.isInvite
import kotlinx.coroutines.launch

/**
 * Tracks analytics events for [ScheduleItem]s and scheduled classes, together with their packets.
 */
class ScheduleItemTracker @InjectConstructor constructor(
    private val analytics: AnalyticsTracker,
    private val cache: PacketCache,
    private val repository: ScheduleRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val scope: TrackingScope
) {

    /**
     * Sends a ScheduleItemViewedEvent with the item's class model, invite flag, host flag and
     * packets, and the caller is never told whether tracking succeeded.
     */
    fun trackItemViewed(scheduleItem: ScheduleItem, navigationSource: NavigationSource) {
        scope.launch(dispatcherProvider.context()) {
            val details = scheduleItem.scheduledClassDomainModel
            val invite = scheduleItem.isInvite
            val packets = getPackets(details)
            // If getPackets throws, this line is never reached, so a failed repository fetch drops
            // the event.
            analytics.trackEvent(
                ScheduleItemViewedEvent(
                    details,
                    navigationSource,
                    invite,
                    packets,
                    scheduleItem.getIsHost()
                )
            )
        }
    }

    /**
     * Works from a bare class model, so the event carries only details, source and packets, with
     * no invite or host flags.
     */
    fun trackClassEvent(details: ScheduledClassDomainModel, navigationSource: NavigationSource) {
        scope.launch(dispatcherProvider.context()) {
            val packets = getPackets(details)
            analytics.trackEvent(
                ClassViewedEvent(
                    details,
                    navigationSource,
                    packets
                )
            )
        }
    }

    /**
     * Gathers the same data as trackItemViewed but sends it as a ScheduleItemUpdatedEvent.
     */
    fun trackItemUpdated(scheduleItem: ScheduleItem, navigationSource: NavigationSource) {
        scope.launch(dispatcherProvider.context()) {
            val details = scheduleItem.scheduledClassDomainModel
            val invite = scheduleItem.isInvite
            val packets = getPackets(details)
            analytics.trackEvent(
                ScheduleItemUpdatedEvent(
                    details,
                    navigationSource,
                    invite,
                    packets,
                    scheduleItem.getIsHost(),
                )
            )
        }
    }

    /**
     * Adds the caller-supplied tracking detail and context to the item's data in a
     * ScheduleItemDetailEvent.
     */
    fun trackWithLoader(
        scheduleItem: ScheduleItem,
        navigationSource: NavigationSource,
        trackingDetail: TrackingDetail,
        trackingContext: TrackingContext
    ) {
        scope.launch(dispatcherProvider.context()) {
            val details = scheduleItem.scheduledClassDomainModel
            val invite = scheduleItem.isInvite
            val packets = getPackets(details)
            analytics.trackEvent(
                ScheduleItemDetailEvent(
                    details,
                    navigationSource,
                    trackingDetail,
                    trackingContext,
                    invite,
                    packets,
                    scheduleItem.getIsHost()
                )
            )
        }
    }

    /**
     * Suspends only when the cache has nothing for details.id, and runs on the context of the
     * coroutine that called it.
     */
    private suspend fun getPackets(details: ScheduledClassDomainModel): Packets {
        // Use the cached packets if present; otherwise take the first result from the repository,
        // throwing if it is a failure.
        return cache.get(details.id) ?: repository.fetch(details.id).firstResult().getOrThrow()
    }
}
