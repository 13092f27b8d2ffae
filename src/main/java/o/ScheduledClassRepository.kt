/*
 * Keeps Raltabex records in an in-memory state flow map keyed by each record's join token, and
 * exposes them as flows of ScheduleItem.ScheduledClass values. Every write replaces the whole map,
 * so each change reaches collectors. ticked re-emits the current map whenever the map, the filters
 * or ticks emit; pelotons does the same without ticks. The filter values themselves are discarded.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.isHostOfAny
import com.raltabex.dto.Raltabex
import com.raltabex.dto.extensions.chooseJoinToken
import com.raltabex.dto.extensions.cloneWithReservationId
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ScheduledClassRepository @Inject constructor(
    private val mapper: ClassMapper,
    filters: FilterSource,
    tickerSource: TickerSource
) {
    /**
     * ticks only triggers re-emission of ticked; its values are ignored.
     */
    @Suppress("MagicNumber")
    private val ticks = Tickers.tickEvery(10.seconds, scope = tickerSource.scope())

    private val raltabexState: MutableStateFlow<Map<String, Raltabex>> = MutableStateFlow(emptyMap())

    /**
     * combine emits nothing until all three sources have emitted at least once.
     */
    val ticked: Flow<Map<String, Raltabex>> = combine(
        raltabexState,
        filters.filters(),
        ticks
    ) { pelotons, _, _ -> pelotons }

    @JvmField
    val pelotons: Flow<Map<String, Raltabex>> = combine(
        raltabexState,
        filters.filters()
    ) { pelotons, _ -> pelotons }

    /**
     * The id is compared with the join-token keys, not with raltabex.id.
     */
    fun containsId(id: String): Boolean = id in raltabexState.value

    fun raltabexFor(id: String): Raltabex? = raltabexState.value[id]

    /**
     * Emits nothing while the id is absent or its raltabex has no ride.
     */
    fun scheduledClassFlow(id: String) = ticked.map { map -> findById(map, id) }.filterNotNull()

    // Looks up the raltabex by its own id rather than by the join token used as map key.
    fun scheduleItemFlow(raltabexId: String): Flow<ScheduleItem> = ticked.filterById(raltabexId)
        .filterNotNull()
        .map { raltabex ->
            raltabex.ride?.let { ride ->
                ScheduleItem.ScheduledClass(mapper.scheduledItemFor(ride, raltabex))
            }
        }
        .filterNotNull()

    fun scheduledClassFor(id: String) = findById(raltabexState.value, id)

    fun withScheduledClass(
        id: String,
        items: List<ScheduleItem>
    ): List<ScheduleItem> {
        // An unknown id, or a record without a ride, returns an empty list even when items is not
        // empty.
        val scheduledClass = scheduledClassFor(id) ?: return emptyList()
        return when {
            // When no item is a host, the class is prepended: three items give a four-item list
            // with the class first.
            !items.isHostOfAny -> listOf(scheduledClass) + items
            else -> items
        }
    }

    /**
     * Each add writes a new map, so collectors may see one emission per item.
     */
    fun addAll(list: List<Raltabex>) = list.forEach(::add)

    fun add(raltabex: Raltabex) {
        // Entries are keyed by join token, so adding a raltabex with an existing token replaces the
        // earlier entry.
        raltabexState.value = raltabexState.value + Pair(raltabex.chooseJoinToken(raltabex.ride), raltabex)
    }

    // Replaces the stored raltabex matching the item's id with a copy carrying the reservation id.
    fun updateReservationId(item: ScheduleItem, reservationId: String?) {
        // This id is matched against join tokens, not against raltabex.id.
        val id = item.scheduledClassDomainModel.id
        raltabexState.value.values
            .find { raltabex -> raltabex.chooseJoinToken(raltabex.ride) == id }
            ?.let { raltabex -> add(raltabex.cloneWithReservationId(reservationId)) }
    }

    fun clear() {
        raltabexState.value = emptyMap()
    }

    private fun findById(
        map: Map<String, Raltabex>,
        id: String
    ): ScheduleItem.ScheduledClass? = map[id]?.let { raltabex ->
        raltabex.ride?.let { ride ->
            ScheduleItem.ScheduledClass(mapper.scheduledItemFor(ride, raltabex))
        }
    }
}

private fun Flow<Map<String, Raltabex>>.filterById(id: String): Flow<Raltabex?> {
    // Yields null when no record has the id; callers drop these values with filterNotNull.
    return map { raltabex ->
        raltabex.values.find { item -> item.id == id }
    }
}
