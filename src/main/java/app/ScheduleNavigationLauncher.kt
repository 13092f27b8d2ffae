/*
 * Gates the launch of a schedule item behind a tiering check before handing it to the base
 * launcher. The item is looked up and its domain model turned into tiering info before the
 * coroutine starts. The coroutine then runs on the provider's context and delegates straight to
 * the superclass when there is no tiering info or when createClassListData() is false. Otherwise
 * it maps the navigation source and delegates only if tieringListener.canAccessClass allows it.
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

class ScheduleNavigationLauncher @InjectConstructor constructor(
    private val scheduleRepository: ScheduleRepository,
    private val tieringListener: TieringListener,
    private val contextProvider: ContextProvider,
    resolver: ResourceResolver,
    tracker: FrameTracker,
    packageResolver: PackageNameResolver,
    counterLimits: CounterLimits
) : BaseScheduleLauncher(
    scheduleRepository,
    contextProvider,
    resolver,
    tracker,
    packageResolver,
    counterLimits
) {
    override fun launchScheduleItem(
        coroutineScope: CoroutineScope,
        status: ReservationStatus,
        id: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        navTracker: NavigationTracker,
        isLive: Boolean,
        title: String?,
        analyticsProperties: FeaturedModuleProperties?,
        playlistConfiguration: List<ScheduleItem.InviteClass>,
        pageBrowseProperties: PageBrowseProperties?,
        thumbnailState: ThumbnailState?
    ): Job {
        // The lookup runs on the caller's thread before launch, so the coroutine captures its
        // result.
        val scheduledClass = scheduleRepository.findScheduleItem(
            id,
            inviteId,
            scheduleType
        )
        // This is null when the item is not found or has no domain model, and either case takes
        // the direct-launch branch below.
        val tieringInfo = scheduledClass?.scheduledClassDomainModel?.toTieringInfo()
        return coroutineScope.launch(contextProvider.coroutineContext()) {
            // Without tiering info or a gated reservation status the item launches directly
            if (tieringInfo == null || !status.createClassListData()) {
                super.launchScheduleItem(
                    coroutineScope,
                    status,
                    id,
                    inviteId,
                    scheduleType,
                    navTracker,
                    isLive,
                    title,
                    analyticsProperties,
                    playlistConfiguration,
                    pageBrowseProperties,
                    thumbnailState
                )
                // The early return keeps the item from reaching the tiering check and launching a
                // second time.
                return@launch
            }
            val source = navTracker.resolveNavigationSource()
            // When access is refused, nothing else runs and the returned job completes without
            // launching the item.
            if (tieringListener.canAccessClass(tieringInfo, source)) {
                super.launchScheduleItem(
                    coroutineScope,
                    status,
                    id,
                    inviteId,
                    scheduleType,
                    navTracker,
                    isLive,
                    title,
                    analyticsProperties,
                    playlistConfiguration,
                    pageBrowseProperties,
                    thumbnailState
                )
            }
        }
    }

    // Maps the tracker's current source to the one reported to the tiering check
    private fun NavigationTracker.resolveNavigationSource(): NavigationSource {
        val source = currentSource()
        // For example, Featured is reported as LiveAndEncore and YourSchedule as Schedule.
        return if (source == NavigationSource.Featured) {
            NavigationSource.LiveAndEncore
        } else if (source == NavigationSource.RaltabexSchedule ||
            source == NavigationSource.ScheduledClassDetails ||
            source == NavigationSource.YourSchedule
        ) {
            NavigationSource.Schedule
        } else {
            // Any other source is read from the tracker again and passed through unchanged.
            currentSource()
        }
    }
}
