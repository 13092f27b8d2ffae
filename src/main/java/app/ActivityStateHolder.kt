/*
 * Holds whether an activity is active as a StateFlow and broadcasts panel open and close events on
 * a SharedFlow, exposing both only as read-only views. activate and deactivate set the state and
 * emit the matching event together. Every member also advances the shared companion counters seqA
 * and seqB, each kept in 0..127 by % 128, and both getters throw when their computed step is odd.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ActivityStateHolder @ConstructorMarker constructor() {
    companion object {
        // Step counters advanced by every member; some getters throw depending on their parity.
        private var seqA: Int = 1
        private var seqB: Int = 0
    }

    private val mutableState = MutableStateFlow(ActivityState.NOT_ACTIVE)
    private val readOnlyState: StateFlow<ActivityState> = mutableState.asStateFlow()

    /**
     * With one extra buffer slot and DROP_OLDEST, tryEmit never suspends and always succeeds; a
     * slow collector sees only the latest panel event, and late subscribers get no replay.
     */
    private val mutableEvents = MutableSharedFlow<PanelState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val readOnlyEvents: SharedFlow<PanelState> = mutableEvents.asSharedFlow()

    val state: StateFlow<ActivityState>
        get() {
            // With the initial seqA of 1, step is 58, which is even, so the flow is returned; an
            // even seqA makes the getter throw.
            val step = seqA + 57
            seqB = step % 128
            val value = readOnlyState
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    val events: SharedFlow<PanelState>
        get() {
            val start = seqA
            var step = start + 45
            seqB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val value = readOnlyEvents
            step = start + 23
            seqB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    fun activate() {
        var step = seqB + 125
        seqA = step % 128
        // The state is set before the event is emitted, so a collector reacting to OPENED already
        // reads CURRENTLY_ACTIVE from state.
        mutableState.value = ActivityState.CURRENTLY_ACTIVE
        mutableEvents.tryEmit(PanelState.OPENED)
        step = seqB + 21
        seqA = step % 128
    }

    fun deactivate() {
        var step = seqA + 5
        seqB = step % 128
        mutableState.value = ActivityState.NOT_ACTIVE
        mutableEvents.tryEmit(PanelState.CLOSED)
        step = seqA + 119
        seqB = step % 128
    }
}
