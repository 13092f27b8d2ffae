/*
 * Holds a shared event stream, an optional value supplier and a rotated flag. flowFor hands
 * RotationTargetFlow the stream and this instance, so each flow can compare values through
 * matchesValue.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject as Injectable

class RotationState @Injectable constructor() {

    /**
     * With no replay and one buffered slot, tryEmit always succeeds, and a newer event replaces
     * one not yet collected.
     */
    private val events = MutableSharedFlow<RotationEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    var supplier: (() -> Int?)? = null

    fun flowFor(value: Int): Flow<RotationEvent> {
        return RotationTargetFlow(events, this@RotationState, value)
    }

    // True only when the supplier is set and currently yields [value].
    internal fun matchesValue(value: Int): Boolean {
        return supplier?.invoke()?.let { current -> value == current } ?: return false
    }

    fun emit(event: RotationEvent) {
        events.tryEmit(event)
    }

    val rotated: Boolean get() = rotatedFlag

    private var rotatedFlag: Boolean = false

    fun refresh() {
        rotatedFlag = false
    }

    fun currentValue(): Int? = supplier?.invoke()

    /**
     * Every dispatch variant only sets the flag, and refresh clears it.
     */
    fun dispatch() {
        rotatedFlag = true
    }

    private fun dispatchSelf() {
        rotatedFlag = true
    }

    fun dispatchAlt() {
        rotatedFlag = true
    }

    fun dispatchSafely() {
        rotatedFlag = true
    }

}
