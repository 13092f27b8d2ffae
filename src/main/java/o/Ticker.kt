/*
 * Numbers ticks from an atomic counter and publishes them through a state flow. tick() stores an
 * unhandled Tick, and each emission of ticks rewrites the current state with flag set to true.
 */
package o

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class Ticker @Injectable constructor() {
    class Tick(@JvmField val id: Long, val flag: Boolean = false) {
        override fun toString(): String {
            return "INotificationSideChannel(values=$id, INotificationSideChannel=$flag)"
        }

        /**
         * Equality covers both fields, so the flag-true copy differs from its source and the state
         * flow does not drop it as a duplicate.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Tick

            if (id != other.id) return false
            if (flag != other.flag) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (if (flag) 1 else 0)
            return result
        }

        fun copy(id: Long = this.id, flag: Boolean = this.flag): Tick {
            return Tick(id, flag)
        }
    }

    /**
     * getAndIncrement yields ids 0, 1, 2 and so on, so successive ticks differ.
     */
    private val counter = AtomicLong(0)
    private val state = MutableStateFlow<Tick?>(null)

    // Emits once for each tick not yet handled, then marks the current tick as handled.
    val ticks: Flow<Unit> = FlowWrapper.wrap(
        FilteredFlow(
            state.filterNotNull()
        )
    ).onEach {
        // This runs only after a non-null value has flowed through, and state is never set back to
        // null.
        state.value = state.value!!.copy(flag = true)
    }

    fun tick() {
        state.tryEmit(Tick(counter.getAndIncrement()))
    }
}
