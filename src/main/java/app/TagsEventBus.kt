/*
 * Broadcasts tags events to collectors through one shared flow that replays the most recent event
 * to new subscribers.
 */
package app

import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TagsEventBus @InjectConstructor constructor() {
    /**
     * A replay of 1 with no extra buffer means emit can suspend while slow collectors lag.
     */
    private val mutableFlow = MutableSharedFlow<TagsEvent>(1)
    private val sharedFlow: Flow<TagsEvent> = mutableFlow.asSharedFlow()

    val events: Flow<TagsEvent>
        get() = sharedFlow

    suspend fun emitText(value: String) = mutableFlow.emit(TagsEvent.Text(value))

    suspend fun emitInput(value: String) = mutableFlow.emit(TagsEvent.Input(value))

    suspend fun emitCancel(value: TagsFragment.State) = mutableFlow.emit(TagsEvent.Cancel(value))

    /**
     * Drops the replayed event so later collectors don't get a stale one.
     */
    fun resetReplayCache() = mutableFlow.resetReplayCache()
}
