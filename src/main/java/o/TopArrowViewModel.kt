/*
 * Exposes top-arrow UI state as read-only flows, each written by one setter. Load state,
 * visibility, arrow state and the latest feed are state flows, so collectors get the current value
 * and then only distinct changes. Refresh requests and class-source events are one-shot shared
 * flows with no replay.
 */
package o

import o.LoadedValue as LoadState
import com.calmevan.analytics.digital.model.ClassSourceProperties
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

class TopArrowViewModel @InjectConstructor constructor() {
    /**
     * Starts as Loading, so collectors see a loading state before any updateState call.
     */
    private val mutableState = MutableStateFlow<LoadState<Feed, Failure>>(LoadState.Loading)
    val state: StateFlow<LoadState<Feed, Failure>> = mutableState.asStateFlow()

    private val mutableVisible = MutableStateFlow(false)
    val isVisible: StateFlow<Boolean> = mutableVisible.asStateFlow()

    /**
     * The arrow starts as Flipped(true) until setArrowState is called.
     */
    private val mutableArrowState: MutableStateFlow<ArrowState> = MutableStateFlow(ArrowState.Flipped(true))
    val arrowState: StateFlow<ArrowState> = mutableArrowState.asStateFlow()

    private val mutableFeed = MutableStateFlow<Feed?>(null)
    /**
     * The null starting value is filtered out, so collectors get nothing until the first setFeed.
     */
    val feed: Flow<Feed> = mutableFeed.asStateFlow().filterNotNull()

    /**
     * No replay and a one-slot buffer that drops the oldest, so tryEmit never fails, a refresh
     * with no collector is lost, and a burst leaves at most one pending.
     */
    private val refreshEvents = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val refreshFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    private val mutableEvents = MutableSharedFlow<ClassSourceProperties?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<ClassSourceProperties?> = mutableEvents.asSharedFlow()

    fun updateState(value: LoadState<Feed, Failure>) {
        mutableState.value = value
    }

    fun setVisible(visible: Boolean) {
        mutableVisible.value = visible
    }

    fun setArrowState(state: ArrowState) {
        mutableArrowState.value = state
    }

    fun setFeed(feed: Feed) {
        mutableFeed.value = feed
    }

    fun refresh() {
        refreshEvents.tryEmit(Unit)
    }

    fun emitEvent(event: ClassSourceProperties?) {
        mutableEvents.tryEmit(event)
    }
}
