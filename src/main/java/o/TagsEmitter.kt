/*
 * Publishes tag-screen events to a shared flow and exposes it read-only as eventFlow. Each suspend
 * method wraps its argument in an event and starts the emit against the caller's continuation. It
 * then returns either COROUTINE_SUSPENDED or Unit, so the caller resumes once the emit completes.
 * emitText follows the same path through the companion's dispatch. Around each call, two counters
 * shared by all instances are stepped, and their parity can make the call throw.
 */
package o

import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class TagsEmitter @InjectionPoint constructor() {

    /**
     * A replay of 1 keeps the latest event for late collectors until resetEvents clears it. With
     * no extra buffer, emit suspends while a slow collector still holds the one slot.
     */
    private val events = MutableSharedFlow<TagsViewModelEvent>(1)

    // Read-only view of the emitted events.
    val eventFlow: Flow<TagsViewModelEvent> = events.asSharedFlow()
        get() {
            val next = primaryCounter + 39
            secondaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    suspend fun selectItem(id: String): Unit = suspendCoroutineUninterceptedOrReturn { completion ->
        val result = suspend { events.emit(TagsViewModelEvent.SelectItem(id)) }
            .startCoroutineUninterceptedOrReturn(completion)
        // When the emit suspends, the marker goes back to the caller and the flow resumes the
        // continuation later; only the immediate path below throws on the counters.
        if (result === COROUTINE_SUSPENDED) {
            val next = secondaryCounter + 115
            primaryCounter = next % 128
            return@suspendCoroutineUninterceptedOrReturn result
        }
        val next = primaryCounter + 71
        secondaryCounter = next % 128
        // From the start state primaryCounter is 1, so 1 + 71 = 72 is even and a first immediate
        // completion returns Unit.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        Unit
    }

    suspend fun bottomReached(wasAtBottom: TagsFragment.Position): Unit = suspendCoroutineUninterceptedOrReturn { completion ->
        val result = suspend { events.emit(TagsViewModelEvent.BottomReached(wasAtBottom)) }
            .startCoroutineUninterceptedOrReturn(completion)
        // Here the parity checks apply only on the suspended path; an immediate completion returns
        // Unit without touching the counters.
        if (result === COROUTINE_SUSPENDED) {
            val next = primaryCounter + 73
            var state = next % 128
            secondaryCounter = state
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            state += 119
            primaryCounter = state % 128
            if (state % 2 == 0) {
                throw NullPointerException()
            }
            return@suspendCoroutineUninterceptedOrReturn result
        }
        Unit
    }

    fun resetEvents() {
        val next = primaryCounter + 79
        secondaryCounter = next % 128
        // The replay cache is cleared before the parity check, so it is emptied even when the call
        // then throws.
        events.resetReplayCache()
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val after = secondaryCounter + 109
        primaryCounter = after % 128
    }

    // Emitted through the static dispatcher, keyed by the identity hash of this instance.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        java.lang.reflect.InvocationTargetException::class
    )
    suspend fun emitText(text: String): Unit = suspendCoroutineUninterceptedOrReturn { completion ->
        dispatch(
            arrayOf<Any?>(this, text, completion), -2073630197, 2073630197,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        )
    }

    companion object {
        // Call counters; some of their states make the calls throw.
        private var secondaryCounter = 0
        private var primaryCounter = 1

        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            return emitTextFromArgs(args)
        }

        private fun emitTextFromArgs(args: Array<Any?>): Any? {
            val emitter = args[0] as TagsEmitter
            val text = args[1] as String
            @Suppress("UNCHECKED_CAST")
            val continuation = args[2] as Continuation<Unit>
            // The emit is started with the caller's continuation taken from the array, so the
            // suspended emitText resumes when this emit finishes.
            val result = suspend { emitter.events.emit(TagsViewModelEvent.TextEvent(text)) }
                .startCoroutineUninterceptedOrReturn(continuation)
            if (result === COROUTINE_SUSPENDED) {
                val next = secondaryCounter + 13
                var state = next % 128
                primaryCounter = state
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                state += 115
                secondaryCounter = state % 128
                return result
            }
            return Unit
        }
    }
}
