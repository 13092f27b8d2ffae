/*
 * Adds a membership-tier access check in front of the inherited schedule action. valueOf looks up
 * the schedule item synchronously and derives its tiering info. It then launches a coroutine on
 * the provider's context that asks the tier gate for access, passing a navigation source
 * normalized by resolveSource. Only when access is granted, or no check applies, does it run the
 * base valueOf with unchanged arguments.
 */
package app

import com.calmevan.membership.gating.model.toTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.raltabex.analytics.core.PageBrowseProperties
import com.raltabex.analytics.core.inclass.FeaturedModuleProperties
import com.raltabex.dto.ScheduleType
import com.raltabex.dto.ThumbnailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.PropertyNamingStrategies
import o.PropertyNamingStrategy

/**
 * Only the repository, gate and context provider are kept; the naming strategies go straight to
 * the base class along with the repository and provider.
 */
class TierGatedScheduleActions @InjectedConstructor constructor(
    private val validator: ScheduleItemRepository,
    private val regenerator: ClassTierGate,
    private val serializer: CoroutineContextProvider,
    lowerDot: PropertyNamingStrategy.LowerDotCaseStrategy,
    kebab: PropertyNamingStrategy.KebabCaseStrategy,
    snake: PropertyNamingStrategies.SnakeCaseStrategy,
) : PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy(validator, serializer, lowerDot, kebab, snake) {

    override fun valueOf(
        scope: CoroutineScope,
        status: ReservationStatus,
        id: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        tracker: NavigationTracker,
        flag: Boolean,
        name: String?,
        properties: FeaturedModuleProperties?,
        list: List<ScheduleItem.InviteClass>,
        pageProperties: PageBrowseProperties?,
        thumbnailState: ThumbnailState?,
    ): Job {
        // A missing item gives null info, which skips the tier check and lets the base action run.
        val item = validator.findScheduleItem(id, inviteId, scheduleType)
        val info = item?.scheduledClassDomainModel?.toTieringInfo()
        // The caller receives this outer job; the Job returned by the base valueOf is not used.
        return scope.launch(serializer.context()) {
            // The base action only runs when no tier check is needed or the check grants access.
            var proceed = true
            if (info != null && status.needsTierCheck()) {
                proceed = regenerator.checkAccess(info, resolveSource(tracker))
            }
            if (proceed) {
                super.valueOf(
                    scope,
                    status,
                    id,
                    inviteId,
                    scheduleType,
                    tracker,
                    flag,
                    name,
                    properties,
                    list,
                    pageProperties,
                    thumbnailState,
                )
            }
        }
    }

    // Maps the tracked navigation source onto the source reported to the tier check.
    private fun resolveSource(tracker: NavigationTracker): NavigationSource {
        // Three schedule-related sources collapse to Schedule and Featured becomes LiveAndEncore,
        // so a Featured tracker reports LiveAndEncore while any other source passes through
        // unchanged.
        return when (tracker.currentSource()) {
            NavigationSource.RaltabexSchedule -> NavigationSource.Schedule
            NavigationSource.YourSchedule -> NavigationSource.Schedule
            NavigationSource.Featured -> NavigationSource.LiveAndEncore
            NavigationSource.ScheduledClassDetails -> NavigationSource.Schedule
            else -> tracker.currentSource()
        }
    }
}
