/*
 * Holds schedule item containers in a state flow keyed by ScheduleItemKey and turns them into
 * ScheduleItems through the factory. The schedule flow recomputes every item whenever the
 * containers, the repository flags or the minute tick change. Synchronous lookups read only the
 * current snapshot and convert on demand. Mutators replace the whole map through update.
 * selectClass and the removal methods also launch event emissions in the application scope.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.calmevan.schedule.core.common.dto.invites.isHost
import com.calmevan.schedule.core.common.dto.inviteId
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScheduleItemStore @InjectConstructor constructor(
    private val factory: ScheduleItemFactory,
    repository: ScheduleRepository,
    private val dispatchers: DispatcherProvider,
    private val scope: ApplicationScope,
) {
    /**
     * Each container sits under the key returned by its keyOf, so adding a container with an equal
     * key replaces the earlier one.
     */
    private val containers = MutableStateFlow<Map<ScheduleItemKey, ScheduleItemContainer>>(emptyMap())
    /**
     * Uses the default MutableSharedFlow with no replay, so an event emitted while nothing is
     * collecting is lost.
     */
    private val keyEvents = MutableSharedFlow<ScheduledClassKey>()
    private val selectionEvents = MutableSharedFlow<ClassSelected>()

    // Emits once a minute so the schedule items are rebuilt periodically.
    private val minuteTicks = tick(1.minutes, dispatcher = dispatchers.dispatcher())
    /**
     * combine emits nothing until all three sources have emitted once. After that it rebuilds
     * every item on each change; the flag value is ignored and acts only as a trigger.
     */
    private val schedule: Flow<Map<ScheduleItemKey, ScheduleItem>> =
        combine(containers, repository.flags(), minuteTicks) { map, _, _ ->
            map.mapValues { factory.toScheduleItem(it.value) }
        }

    val scheduledClassKeys: Flow<ScheduledClassKey> get() = keyEvents
    val classSelections: Flow<ClassSelected> get() = selectionEvents

    val selectedItems: Flow<Map<ScheduleItemKey, ScheduleItem>>
        get() = schedule

    /**
     * FilteredFlow may emit nulls, and filterNotNull drops them, so collectors receive only items
     * that matched.
     */
    fun itemsFor(classId: String, inviteId: InviteId?): Flow<ScheduleItem> =
        FilteredFlow(schedule, classId, inviteId).filterNotNull()

    fun itemFor(classId: String?, inviteId: InviteId?): ScheduleItem? =
        containers.value.findItem(classId, inviteId)

    /**
     * Looks up the stored container under the argument's key and converts that stored container,
     * not the one passed in.
     */
    fun itemFor(container: ScheduleItemContainer): ScheduleItem? =
        containers.value[container.keyOf()]?.let { factory.toScheduleItem(it) }

    private fun Map<ScheduleItemKey, ScheduleItemContainer>.findItem(
        classId: String?,
        inviteId: InviteId?,
    ): ScheduleItem? =
        this[keyOf(classId, inviteId)]?.let { factory.toScheduleItem(it) }

    /**
     * The cast is unchecked because of type erasure. It relies on every container with invite
     * details converting to an InviteClass.
     */
    @Suppress("UNCHECKED_CAST")
    fun invitesFor(classId: String?): List<ScheduleItem.InviteClass> = containers.value
        .values
        .filter { it.scheduledClass.id == classId && it.inviteDetails != null }
        .map { factory.toScheduleItem(it) } as List<ScheduleItem.InviteClass>

    // Picks the invite the user hosts (or the first one) and pairs its id with the remaining invites.
    fun hostAndInvites(
        classId: String?,
    ): Pair<InviteId?, List<ScheduleItem.InviteClass>> = invitesFor(classId)
        .takeIf { it.isNotEmpty() }
        ?.let { invites ->
            val inviteClass = invites.firstOrNull { it.inviteDetails.isHost() } ?: invites.first()
            // For invites [A, B where B is hosted, C] this yields B's invite id with the others
            // from otherInvites(B). With no host, A is chosen. With no invites at all, the result
            // is (null, empty list).
            inviteClass.inviteId to invites.otherInvites(inviteClass)
        } ?: (null to emptyList())

    fun addAll(list: List<ScheduleItemContainer>) {
        // When keys repeat, later entries overwrite both earlier list entries and existing ones.
        containers.update { it + list.map { item -> item.keyOf() to item } }
    }

    fun addClass(scheduledClass: ScheduledClasses.ScheduledClass) {
        containers.update { it + (scheduledClass.keyOf() to ScheduleItemContainer(scheduledClass)) }
    }

    fun put(container: ScheduleItemContainer) {
        containers.update { it + (container.keyOf() to container) }
    }

    /**
     * The emission runs in a launched coroutine, so collectors may receive the key before or after
     * addClass updates the map.
     */
    fun selectClass(classId: String, scheduledClass: ScheduledClasses.ScheduledClass) {
        scope.launch(dispatchers.context()) {
            keyEvents.emit(ScheduledClassKey(classId, scheduledClass))
        }

        addClass(scheduledClass)
    }

    fun removeContainer(container: ScheduleItemContainer) {
        containers.update { it - container.keyOf() }

        scope.launch(dispatchers.context()) {
            selectionEvents.emit(ClassSelected(container.scheduledClass.id))
        }
    }

    fun removeItem(item: ScheduleItem) {
        containers.update { it - item.keyOf() }

        scope.launch(dispatchers.context()) {
            selectionEvents.emit(ClassSelected(item.scheduledClassDomainModel.id))
        }
    }

    // Marks the stored class of the item depending on whether a flag value is present.
    fun setSelected(item: ScheduleItem, flag: String?) {
        containers.update { state ->
            val mutable = state.toMutableMap()

            val key = item.keyOf()

            mutable[key]?.run {
                // If the key is absent, the map is unchanged. Otherwise isHost becomes true for
                // any non-null flag, such as "x", and false for null.
                mutable[key] =
                    copy(scheduledClass = scheduledClass.copy(isHost = flag != null))
            }

            mutable.toMap()
        }
    }

    fun clear() {
        // Empties the map without emitting any selection events.
        containers.value = emptyMap()
    }

    class FilteredFlow(
        private val upstream: Flow<Map<ScheduleItemKey, ScheduleItem>>,
        private val classId: String,
        private val inviteId: InviteId?,
    ): Flow<ScheduleItem?> {
        /**
         * Each collect starts a new collection of the upstream schedule and hands every emitted
         * map to FilteringCollector.
         */
        override suspend fun collect(collector: FlowCollector<ScheduleItem?>) {
            upstream.collect(FilteringCollector(collector, classId, inviteId))
        }
    }
}
