/*
 * Turns calls to tick into one-shot Unit signals. Each tick stores a new Event with a fresh id in
 * a MutableStateFlow. The events flow passes an event on only while its flag is false, then writes
 * back a flagged copy. The stored value is replaced rather than queued, so ticks made before a
 * collector reads are merged into the latest one. A collector that subscribes after delivery finds
 * only the flagged value and receives nothing.
 */
package app

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class ConsumableEventEmitter @InjectConstructor constructor() {
    /**
     * Supplies event ids starting at 0. getAndIncrement gives each tick a distinct id, even when
     * ticks run concurrently.
     */
    private var nextId: AtomicLong
    private var eventFlow: Flow<Unit>
    val events: Flow<Unit>
        get() {
            2 % 2
            val i = opCounter + 81
            opIndex = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return eventFlow
        }
    private var mutableState: MutableStateFlow<Event?>

    /**
     * Value held by the state flow. equals compares both id and flag, so a flagged copy differs
     * from its unflagged original and the state flow emits it again.
     */
    class Event(@JvmField val id: Long, private val flag: Boolean) {
        constructor(id: Long) : this(id, false) {
            val current = opIndex
            var i = current + 119
            opCounter = i % 128
            i % 2
            i = current + 25
            opCounter = i % 128
            if (i % 2 == 0) {
                2 % 2
            }
        }

        override fun hashCode(): Int {
            2 % 2
            val i1 = opIndex + 61
            opCounter = i1 % 128
            i1 % 2
            // Combines the same two fields that equals compares, so equal events get equal hashes.
            val result = id.hashCode() * 31 + flag.hashCode()
            val i4 = opIndex + 17
            opCounter = i4 % 128
            i4 % 2
            return result
        }

        fun isFlagged(): Boolean {
            2 % 2
            val i1 = opIndex + 51
            val i2 = i1 % 128
            opCounter = i2
            i1 % 2
            val value = flag
            val i4 = i2 + 3
            opIndex = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 81 / 0
            }
            return value
        }

        override fun equals(other: Any?): Boolean {
            2 % 2
            val i1 = opIndex + 97
            var i2 = i1 % 128
            opCounter = i2
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                i2 += 17
                opIndex = i2 % 128
                i2 % 2
                return true
            }
            if (other !is Event) {
                i2 += 79
                opIndex = i2 % 128
                return i2 % 2 == 0
            }
            if (id != other.id) {
                i2 += 25
                opIndex = i2 % 128
                i2 % 2
                return false
            }
            return flag == other.flag
        }

        fun copy(id: Long, flag: Boolean): Event {
            2 % 2
            val event = Event(id, flag)
            val i = opIndex + 69
            opCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return event
        }

        // Copy that keeps the current id
        fun copy(flag: Boolean): Event {
            2 % 2
            val i = opCounter + 43
            opIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return copy(id, flag)
        }

        override fun toString(): String {
            2 % 2
            val sb = "ProtoBufTypeBuilder(accessgetALLcp=$id, setIconSize=$flag)"
            val i = opCounter + 27
            opIndex = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return sb
        }

        companion object {
            private var opCounter = 0
            private var opIndex: Int = 1
        }
    }

    fun tick() {
        2 % 2
        // tryEmit on a MutableStateFlow just sets the value. The id is always new, so the event
        // never equals the stored one and is not skipped as a duplicate.
        mutableState.tryEmit(Event(nextId.getAndIncrement()))
        val i = opCounter + 7
        opIndex = i % 128
        i % 2
    }

    init {
        nextId = AtomicLong(0)
        // Starts at null, so nothing is delivered before the first tick; filterNotNull drops this
        // initial value.
        mutableState = MutableStateFlow(null)
        // Only events not yet flagged are delivered; each delivered event is then flagged
        eventFlow = FlowExtensions.mapToUnit(mutableState.filterNotNull().filter { !it.isFlagged() })
            .onEach {
                // The flagged copy is emitted again by the state flow and then dropped by the
                // filter, so the same id is delivered only once.
                mutableState.value = mutableState.value!!.copy(flag = true)
            }
    }

    companion object {
        private var opCounter = 1
        private var opIndex: Int = 0
    }
}
