/*
 * Runs invite processing in the caller's scope on the IO context and publishes each result in two
 * ways. One is a stream of single events. The other is a map that holds the latest result for each
 * class and invite pair. process builds the key, passes every argument to api.process, and writes
 * the result into the map before emitting it.
 */
package o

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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class ScheduleInviteRepository @InjectConstructor constructor(
    private val validator: InviteValidator,
    private val dispatchers: DispatcherProvider,
    private val analytics: InviteAnalytics,
    private val api: InviteApi,
    private val store: InviteStore
) {
    /**
     * Has no replay and no buffer, so emit suspends until every current collector has taken the
     * event, and an event emitted with no collectors is lost.
     */
    private val eventFlow = MutableSharedFlow<InviteEvent>()
    val events: Flow<InviteEvent> = eventFlow.asSharedFlow()
    /**
     * A later result for the same key replaces the earlier one, so the map never grows past one
     * entry per pair.
     */
    private val stateFlow =
        MutableStateFlow<Map<InviteKey, InviteEvent>>(emptyMap())
    val state: StateFlow<Map<InviteKey, InviteEvent>> = stateFlow

    /** Launches the invite processing for the given class in [scope]. */
    open fun process(
        scope: CoroutineScope,
        reservationStatus: ReservationStatus,
        classId: String,
        inviteId: InviteId?,
        scheduleType: ScheduleType,
        navigationTracker: NavigationTracker,
        enabled: Boolean,
        source: String? = null,
        featuredModuleProperties: FeaturedModuleProperties? = null,
        inviteClasses: List<ScheduleItem.InviteClass> = emptyList(),
        pageBrowseProperties: PageBrowseProperties? = null,
        thumbnailState: ThumbnailState? = null
    ): Job = scope.launch(dispatchers.ioContext()) {
        // A null inviteId is a key of its own, so ("c1", null) and ("c1", id) are separate
        // entries.
        val key = InviteKey(classId, inviteId)
        val event = api.process(
            reservationStatus,
            classId,
            inviteId,
            scheduleType,
            navigationTracker,
            enabled,
            source,
            featuredModuleProperties,
            inviteClasses,
            pageBrowseProperties,
            thumbnailState
        )
        // Keeps the latest event per class and invite
        stateFlow.update { it + (key to event) }
        // The map is updated first, so a collector reacting to this event already sees it in
        // state.
        eventFlow.emit(event)
    }

    /**
     * Being a data class, its equality and hash use both fields, which lets it serve as the state
     * map key.
     */
    data class InviteKey(@JvmField val classId: String, @JvmField val inviteId: InviteId?) {
        override fun toString(): String = "valueOf(cancel=" + classId + ", valueOf=" + inviteId + ")"
    }
}
