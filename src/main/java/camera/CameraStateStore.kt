package camera

import com.raltabex.dto.Ride
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject as Injectable

/**
 * Stores, publishes and queries camera state.
 *
 * State updates are generated from [CameraEvent]s, which are published by the caller to the store.
 * [CameraStateStore] holds an immutable [CameraState] value and calls [CameraEvent.applyTo] on each event
 * received. State changes are propagated as new [CameraState] values.
 *
 * @param animatorType scope in which events are collected and published.
 * @param dispatchers provides the coroutine context used for collecting and publishing events.
 */
class CameraStateStore @Injectable constructor(
    private val animatorType: StoreScope,
    private val dispatchers: DispatcherProvider,
) {

    // Starts out as a state with no mappings.
    private val state = MutableStateFlow(CameraState(emptyMap()))

    // `events` is used to capture all events received in a single stream for deferred processing.
    private val events = MutableSharedFlow<CameraEvent>(replay = 0, extraBufferCapacity = 0)

    init {
        // Deferred store update based on events emitted by `events`.
        //
        // This is the only place where `state.value` is updated; events are applied one at a time.
        events.onEach { event ->
            // Replace the current state with the result of applying the event to it.
            val stateValue = state.value
            // Reads and writes within one collector, so events are applied strictly in order. The
            // Boolean result is ignored: a failed comparison leaves the state unchanged. StateFlow
            // compares by equality, so an event yielding an equal state emits nothing new.
            state.compareAndSet(expect = stateValue, update = event.applyTo(stateValue))
        }
            .flowOn(dispatchers.dispatcher())
            .launchIn(animatorType as CoroutineScope)
    }

    /**
     * Provides access to the latest camera state. Once a [CameraEvent] is published, the store calls
     * [CameraEvent.applyTo] on it to calculate the latest state, and that is emitted to [state].
     */
    fun currentState(): StateFlow<CameraState> = state

    /**
     * Publishes the given rides as a single event signaling a state change.
     */
    fun publish(events: List<Ride>) {
        (animatorType as CoroutineScope).launch(dispatchers.dispatcher()) {
            // With no replay and no extra buffer, emit suspends until collectors take the event,
            // so it first waits for the store's collector to subscribe. Launching keeps publish
            // non-suspending.
            this@CameraStateStore.events.subscriptionCount.first { it > 0 }
            this@CameraStateStore.events.emit(CameraEvent.RidesPublished(events))
        }
    }

    /**
     * Publishes a single ride signaling a state change.
     */
    fun publish(event: Ride) {
        // One ride becomes a one-element list, producing a single RidesPublished event.
        publish(listOf(event))
    }

    /**
     * Selects the [CameraAnimator] mapped to [key]; does nothing if no mapping exists.
     */
    fun select(key: String) {
        // Looks up the state already applied, so a mapping still queued in `events` is not found.
        emitEvent(lookup(key) ?: return)
    }

    /**
     * Publishes an event selecting [animator].
     */
    fun emitEvent(animator: CameraAnimator) {
        (animatorType as CoroutineScope).launch(dispatchers.dispatcher()) {
            // Same emit rules as publish: waits for the collector, then suspends until collected.
            events.subscriptionCount.first { it > 0 }
            events.emit(CameraEvent.AnimatorSelected(animator))
        }
    }

    /**
     * Returns whether [key] is mapped in the current state or not.
     */
    fun hasItem(key: String): Boolean = state.value.hasKey(key)

    /**
     * Returns the [CameraAnimator] instance associated with [key] in the current state, or null if no mapping exists.
     */
    fun lookup(key: String): CameraAnimator? {
        // Read once so the lookup works on one snapshot even if the state changes meanwhile.
        val value = state.value
        return CameraState.dispatch(
            arrayOf(value, key),
            1044625271,
            -1044625271,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, value) as Int,
        ) as CameraAnimator?
    }

    /**
     * Emits the [CameraAnimator] associated with [key] for every state value.
     */
    fun flowFor(key: String): Flow<CameraAnimator?> = StateMappingFlow(upstream = state, key = key)
}
