/*
 * Holds an in-memory map of schedule containers keyed by class and invite, and serves mapped
 * schedule items from it. Writers add, replace or remove entries through atomic state updates.
 * Readers either take a one-off snapshot or observe a combined flow that re-maps every entry
 * whenever the containers, the permissions or a per-minute tick change. Adding a requested class
 * and removing entries also emit requests on shared flows from the application scope.
 */
package o

import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.inviteId
import com.calmevan.schedule.core.common.dto.invites.InviteId
import com.calmevan.schedule.core.common.dto.invites.ScheduleItemContainer
import com.calmevan.schedule.core.common.dto.invites.isHost
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScheduleItemRepository @Inject constructor(
    private val mapper: ScheduleItemMapper,
    permissionSource: PermissionSource,
    private val schedulers: SchedulerProvider,
    private val scope: ApplicationScope,
) {
    /**
     * Makes the combine below re-run the mapper every minute even when neither containers nor
     * permissions change.
     */
    private val ticker = tick(1.toDuration(DurationUnit.MINUTES), context = schedulers.tickContext())
    /**
     * Every change replaces the whole map, so readers always see a complete snapshot.
     */
    private val scheduleItems: MutableStateFlow<Map<ScheduleKey, ScheduleItemContainer>> =
        MutableStateFlow(emptyMap())
    /**
     * With no replay or buffer, a request emitted while nothing collects is dropped, and an emit
     * with subscribers suspends until they all receive it.
     */
    private val classRequests: MutableSharedFlow<ClassRequest> = MutableSharedFlow()
    private val permissionRequests: MutableSharedFlow<PermissionRequest> = MutableSharedFlow()

    // Re-maps the containers whenever they, the permissions or the ticker change.
    val scheduleItemMap: Flow<Map<ScheduleKey, ScheduleItem>> =
        combine(scheduleItems, permissionSource.permissions(), ticker) { items, _, _ ->
            items.mapValues { (_, item) ->
                mapper.toScheduleItem(item)
            }
        }

    fun classRequestFlow(): Flow<ClassRequest> = classRequests

    fun permissionRequestFlow(): Flow<PermissionRequest> = permissionRequests

    /**
     * filterNotNull drops the nulls produced for absent keys, so a removed item stops emitting
     * instead of emitting null; the same item repeats on each tick.
     */
    fun scheduleItemFlow(classId: String, inviteId: InviteId?): Flow<ScheduleItem> =
        ScheduleItemFlow(scheduleItemMap, classId, inviteId).filterNotNull()

    /**
     * Maps the current snapshot once and does not follow later changes.
     */
    fun findScheduleItem(classId: String?, inviteId: InviteId?) =
        scheduleItems.value.findItem(classId, inviteId)

    private fun Map<ScheduleKey, ScheduleItemContainer>.findItem(classId: String?, inviteId: InviteId?) =
        this[keyOf(classId, inviteId)]
            ?.let(mapper::toScheduleItem)

    /**
     * Returns the stored version under the container's key, which may differ from the container
     * passed in.
     */
    fun findScheduleItemFor(container: ScheduleItemContainer) =
        scheduleItems.value[keyOf(container)]?.let(mapper::toScheduleItem)

    /**
     * Keeps containers of the given class that carry invite details; the cast relies on the mapper
     * returning InviteClass for exactly those containers.
     */
    @Suppress("UNCHECKED_CAST")
    fun invitesFor(classId: String?): List<ScheduleItem.InviteClass> = scheduleItems.value.entries.filter { (_, item) ->
        item.scheduledClass.id == classId && item.inviteDetails != null
    }.map { (_, item) -> mapper.toScheduleItem(item) } as List<ScheduleItem.InviteClass>

    fun invitesForClass(classId: String?): Pair<InviteId?, List<ScheduleItem.InviteClass>> {
        val invites = invitesFor(classId)
        // No matching invites yields a null id and an empty list.
        if (invites.isEmpty()) return null to emptyList()

        // Prefers the invite whose details mark the host, else the first match in map order; with
        // guest A and host B, B is chosen and the list goes to otherInvites with B.
        val ic = invites.firstOrNull { it.inviteDetails.isHost() } ?: invites.first()
        return ic.inviteId to invites.otherInvites(ic)
    }

    /**
     * Map.plus lets later pairs win, so a duplicate key in the list or in the map keeps the last
     * container given.
     */
    fun addContainers(containers: List<ScheduleItemContainer>) = scheduleItems.update {
        it + containers.map { container -> keyOf(container) to container }
    }

    fun addContainer(container: ScheduleItemContainer) {
        scheduleItems.update { it + (keyOf(container) to container) }
    }

    /**
     * Wraps the bare class in a fresh container, replacing any entry under that key.
     */
    fun addClass(scheduledClass: ScheduledClasses.ScheduledClass) = scheduleItems.update {
        it + (keyOf(scheduledClass) to ScheduleItemContainer(scheduledClass))
    }

    /**
     * The request is emitted in a launched coroutine while addClass runs at once, so listeners and
     * map observers see the two in no fixed order.
     */
    fun requestClass(classId: String, scheduledClass: ScheduledClasses.ScheduledClass) {
        scope.launch(schedulers.dispatcher()) {
            classRequests.emit(ClassRequest(classId, scheduledClass))
        }
        addClass(scheduledClass)
    }

    fun removeContainer(container: ScheduleItemContainer) {
        // A missing key leaves the map unchanged, yet the permission request below is still
        // emitted.
        scheduleItems.update { it - keyOf(container) }
        scope.launch(schedulers.dispatcher()) {
            permissionRequests.emit(PermissionRequest(container.scheduledClass.id))
        }
    }

    fun removeItem(item: ScheduleItem) {
        scheduleItems.update { it - keyOf(item) }
        scope.launch(schedulers.dispatcher()) {
            permissionRequests.emit(PermissionRequest(item.scheduledClassDomainModel.id))
        }
    }

    /**
     * Empties the map without emitting any class or permission request.
     */
    fun clear() {
        scheduleItems.value = emptyMap()
    }

    /**
     * Only records whether tag is non-null as classFlag; the tag text itself is not stored, and an
     * absent key leaves the map unchanged.
     */
    fun updateClassFlag(item: ScheduleItem, tag: String?) {
        scheduleItems.update {
            it.toMutableMap().also { scheduledClassMap ->
                scheduledClassMap[keyOf(item)]?.let { scheduleItemContainer ->
                    scheduledClassMap[keyOf(item)] = scheduleItemContainer.copy(
                        scheduledClass = scheduleItemContainer.scheduledClass.copy(classFlag = tag != null),
                    )
                }
            }.toMap()
        }
    }
}
