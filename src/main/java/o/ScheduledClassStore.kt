/*
 * Keeps an in-memory map of Raltabex entries keyed by join token and exposes it as flows of
 * ScheduledClass items. put, putAll, attachReservation and clear each replace the whole map in one
 * MutableStateFlow, so every collector sees the change. scheduledFlow also re-emits the current
 * map whenever connection state changes or the ticker fires. Lookups build a ScheduledClass
 * through the mapper and drop entries with no ride.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.isHostOfAny
import com.raltabex.dto.Raltabex
import com.raltabex.dto.extensions.chooseJoinToken
import com.raltabex.dto.extensions.cloneWithReservationId
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ScheduledClassStore @Inject constructor(
    private val mapper: ScheduledClassMapper,
    connections: ConnectionSource,
    ticks: TickSource
) {

    /**
     * Each tick makes scheduledFlow emit again, so the mappings downstream rerun every ten seconds
     * even when the map is unchanged.
     */
    private val ticker: Flow<Long> =
        tickerFlow(10.toDuration(DurationUnit.SECONDS), dispatcher = ticks.dispatcher())

    private val scheduledState =
        MutableStateFlow<Map<String, Raltabex>>(emptyMap())

    val scheduledFlow: Flow<Map<String, Raltabex>> =
        combine(scheduledState, connections.states(), ticker) { m, _, _ -> m }

    @JvmField
    val connectedScheduled: Flow<Map<String, Raltabex>> = combine(scheduledState, connections.states()) { m, _ ->
        m
    }

    fun scheduledClassFlow(id: String): Flow<ScheduleItem.ScheduledClass> =
        scheduledFlow.map { scheduledClassFor(it, id) }.filterNotNull()

    fun raltabexFor(id: String): Raltabex? = scheduledState.value[id]
    fun scheduledClassOf(id: String): ScheduleItem.ScheduledClass? = scheduledClassFor(scheduledState.value, id)

    fun withScheduledClass(id: String, items: List<ScheduleItem>): List<ScheduleItem> =
        with(scheduledClassOf(id)) {
            when {
                // With no matching scheduled class, the given items are discarded too, not passed
                // through.
                this == null -> emptyList<ScheduleItem>()
                // If any item already reports a host, the list is returned without the scheduled
                // class in front.
                items.isHostOfAny() -> items
                else -> listOf(this) + items
            }
        }

    fun putAll(list: List<Raltabex>) = list.forEach { put(it) }
    /**
     * Entries are keyed by join token, not by Raltabex id, so a second put with the same token
     * replaces the first.
     */
    fun put(raltabex: Raltabex) {
        // A new map is assigned rather than mutated so the StateFlow emits; re-putting an equal
        // entry yields an equal map and no emission.
        scheduledState.value = scheduledState.value.plus((raltabex.chooseJoinToken(raltabex.ride) to raltabex))
    }

    fun attachReservation(item: ScheduleItem, reservationId: String?) {
        val id = item.scheduledClassDomainModel.id
        // The item's domain id is compared with each entry's join token; if nothing matches, the
        // state is left unchanged.
        scheduledState.value.values
            .find { it.chooseJoinToken(it.ride) == id }?.let {
                put(it.cloneWithReservationId(reservationId))
            }
    }

    fun scheduleItemFlow(id: String): Flow<ScheduleItem> = scheduledFlow.map {
        // Unlike scheduledClassFor, this matches on Raltabex id rather than the map key.
        it.values.firstOrNull { it.id == id }
    }.filterNotNull().map {
        // Entries without a ride produce null here and are filtered out.
        it.ride?.let { s ->
            ScheduleItem.ScheduledClass(mapper.toDomainModel(s, it))
        }
    }.filterNotNull()

    fun clear() {
        scheduledState.value = mapOf()
    }

    private fun scheduledClassFor(map: Map<String, Raltabex>, id: String): ScheduleItem.ScheduledClass? =
        map[id]?.let { raltabex ->
            raltabex.ride?.let {
                ScheduleItem.ScheduledClass(
                    mapper.toDomainModel(it, raltabex)
                )
            }
        }
}
