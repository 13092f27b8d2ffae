/*
 * Loads a schedule item for a class and invite on the IO context, then passes it with a private
 * cookie flow to one of three handlers chosen by the reservation status. Cookies that a handler
 * emits on that flow are rebroadcast on cookieFlow and stored as the latest value per class and
 * invite in cookies. Each process call gets its own flow and collector, so concurrent calls share
 * only the broadcast flow and the keyed map.
 */
package app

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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class ReservationProcessor @Injectable constructor(
    private val scheduleRepository: ScheduleRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val joinHandler: JoinHandler,
    private val countedInHandler: CountedInHandler,
    private val notifier: ReservationNotifier,
    flags: FeatureFlagSource
) {
    /**
     * Has no replay buffer, so a cookie emitted while nobody collects cookieFlow is not delivered
     * later; cookies keeps the last one per key instead.
     */
    private val cookieEvents = MutableSharedFlow<Cookie>()
    val cookieFlow: Flow<Cookie> = cookieEvents.asSharedFlow()

    /**
     * Keys stored cookies; a null inviteId is its own key, so the same class with and without an
     * invite keeps two separate entries.
     */
    data class CookieKey(val classId: String, val inviteId: InviteId?) {
        override fun toString(): String =
            "ProtoBufTypeBuilder(accessgetALLcp=" + classId + ", ProtoBufTypeBuilder=" + inviteId + ")"
    }

    private val cookieState = MutableStateFlow(emptyMap<CookieKey, Cookie>())
    /**
     * Exposed read-only; it starts empty and only gains or overwrites entries, as no code here
     * removes any.
     */
    val cookies: StateFlow<Map<CookieKey, Cookie>> = cookieState

    val flagFlow = flags.flagStates

    /*
        Loads the schedule item and hands it to the handler for the reservation status.
        Cookies emitted on the orchestrate flow are republished and kept per class and invite.
    */
    open fun process(
        coroutineScope: CoroutineScope,
        reservationStatus: ReservationStatus,
        classId: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        tracker: NavigationTracker,
        playAudioCues: Boolean,
        subtitleText: String? = null,
        featuredModuleProperties: FeaturedModuleProperties? = null,
        joinedTrayMembers: List<ScheduleItem.InviteClass> = listOf(),
        pageBrowseProperties: PageBrowseProperties? = null,
        callerThumbnailState: ThumbnailState? = null
    ): Job {
        // The returned Job covers the lookup, the handler call and the cookie collector launched
        // inside it, so cancelling it stops all three.
        return coroutineScope.launch(dispatcherProvider.ioContext()) {
            // When the repository returns null, nothing is collected or dispatched and the job
            // ends at once.
            val scheduleItem =
                scheduleRepository.getScheduleItem(classId, inviteId, scheduleType) ?: return@launch
            val orchestrate = MutableSharedFlow<Cookie>()
            // launchIn(this) makes the collector a child of this job; since a shared flow never
            // completes, the job stays active after the handler returns until it is cancelled.
            orchestrate
                .onEach {
                    // Emission and storage run on the flow context set by flowOn below, not on the
                    // IO context of the launch.
                    cookieEvents.emit(it)
                    // save the latest cookie in key store
                    cookieState.update { current ->
                        current.toMutableMap().apply {
                            // update retries the copy and put if another call changed the map
                            // meanwhile, so concurrent process calls keep each other's entries; a
                            // new cookie for the same key replaces the old one.
                            put(CookieKey(classId, inviteId), it)
                        }
                    }
                }
                .flowOn(dispatcherProvider.flowContext())
                .launchIn(this)
            // Every branch receives orchestrate, which is how handlers send cookies back to the
            // collector above.
            when (reservationStatus) {
                is ReservationStatus.CountedIn -> {
                    // Only this branch forwards playAudioCues and joinedTrayMembers.
                    notifier.notifyCountedIn(
                        classId = classId,
                        scheduleType = scheduleType,
                        tracker = tracker,
                        playAudioCues = playAudioCues,
                        scheduleItem = scheduleItem,
                        orchestrate = orchestrate,
                        inviteId = inviteId,
                        joinedTrayMembers = joinedTrayMembers
                    )
                }
                ReservationStatus.CountedOut -> {
                    // Only this branch passes the raltabex id from the loaded item, along with the
                    // subtitle, featured-module and page-browse properties.
                    countedInHandler.notifyCountedOut(
                        scheduleItem, tracker, subtitleText,
                        featuredModuleProperties,
                        scheduleItem.scheduledClassDomainModel.raltabexId,
                        orchestrate,
                        pageBrowseProperties = pageBrowseProperties,
                        callerThumbnailState = callerThumbnailState
                    )
                }

                is ReservationStatus.JoinableNow -> {
                    // Joinable classes get the schedule type and caller thumbnail state but none
                    // of the counted-out properties.
                    joinHandler.handleJoinable(
                        scheduleItem, scheduleType, tracker, orchestrate,
                        callerThumbnailState = callerThumbnailState
                    )
                }
            }
        }
    }
}
