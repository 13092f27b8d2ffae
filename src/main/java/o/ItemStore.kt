/*
 * Keeps item state that changes only by reducing events: write calls launch coroutines that emit
 * Set or Cancel events, and the collector started in init applies each event to the current state.
 * Reads take the current snapshot, so they may not yet reflect a write that was just requested.
 */
package o

import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ItemStore @InjectConstructor constructor(
    private val scope: AppCoroutineScope,
    private val dispatchers: DispatcherProvider,
) {
    private val _state = MutableStateFlow(ItemState(emptyMap()))

    private val events = MutableSharedFlow<StoreEvent>()

    init {
        // Each emitted event is reduced into the current state.
        events
            .onEach { event ->
                val old = _state.value
                // compareAndSet skips the update if the state was replaced between the read and
                // the write; that event's result is then dropped, not retried.
                _state.compareAndSet(old, event.applyTo(old))
            }
            .flowOn(dispatchers.context())
            .launchIn(scope)
    }

    val state: StateFlow<ItemState> = _state


    fun observe(id: String): Flow<ItemId?> = state.map { it.findId(id) }

    fun addAll(rides: List<Ride>) {
        scope.launch(dispatchers.context()) { events.emit(StoreEvent.Set(rides)) }
    }

    fun add(ride: Ride) = addAll(listOf(ride))

    fun cancel(id: String) {
        // An id with no match returns without emitting any event.
        cancel(state.value.findId(id) ?: return)
    }

    fun cancel(id: ItemId) {
        scope.launch(dispatchers.context()) { events.emit(StoreEvent.Cancel(id)) }
    }

    operator fun contains(id: String): Boolean = _state.value.contains(id)
    fun findId(id: String): ItemId? = state.value.findId(id)
}
