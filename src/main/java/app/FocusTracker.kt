/*
 * Tracks which of the given views last gained focus and, on request, publishes its id through a
 * flow that replays the latest id to new collectors. Nothing is emitted until an attached view has
 * gained focus.
 */
package app

import android.view.View
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

class FocusTracker @Inject constructor() {
    /**
     * With DROP_OLDEST, tryEmit always succeeds, and a newer id replaces the buffered one.
     */
    private val flow = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    var lastFocusedId: Int? = null

    fun flow(): MutableSharedFlow<Int> = flow

    fun attachFocusListeners(components: List<View>) {
        components.forEach { component ->
            val previous = component.onFocusChangeListener
            // Keep the existing listener and remember which view gained focus
            component.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                previous?.onFocusChange(v, hasFocus)
                if (hasFocus) {
                    lastFocusedId = component.id
                }
            }
        }
    }

    fun emitLastFocusedId() {
        lastFocusedId?.let { flow.tryEmit(it) }
    }
}
