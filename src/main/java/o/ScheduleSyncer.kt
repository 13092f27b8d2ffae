/*
 * Records and observes a flag for the play-class-preview tooltip through a FlagStore. Recording
 * launches a coroutine on the application scope with the provided dispatcher, so the call returns
 * before the store write runs. Observing is routed through the static dispatchObserve, which takes
 * an argument array whose first element is the instance and returns the store's Flow. The
 * companion's counter and state fields are shared by all instances and updated on each call.
 */
package o

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ScheduleSyncer @Injected constructor(
    private val flagStore: FlagStore,
    private val scope: ApplicationScope,
    private val dispatchers: DispatcherProvider
) {

    /**
     * The store write runs asynchronously, so no completion or failure of it reaches the caller.
     */
    fun recordPlayClassPreviewTooltip() {
        val i = 2 % 2
        val i1 = state + 81
        counter = i1 % 128
        if (i1 % 2 != 0) {
            record(ScheduleTarget.PlayClassPreviewTooltip)
            throw NullPointerException()
        }
        record(ScheduleTarget.PlayClassPreviewTooltip)
        val i2 = state + 99
        counter = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 43 / 0
        }
    }

    private fun observe(target: ScheduleTarget): Flow<Boolean> {
        val i = 2 % 2
        val i1 = state + 113
        counter = i1 % 128
        val i2 = i1 % 2
        // ScheduleTarget values must also be FlagKey instances, or this cast throws
        // ClassCastException.
        val flow = flagStore.observe(target as FlagKey)
        val i3 = state + 7
        counter = i3 % 128
        val i4 = i3 % 2
        return flow
    }

    private fun record(target: ScheduleTarget) {
        val i = 2 % 2
        (scope as CoroutineScope).launch(dispatchers.dispatcher() as CoroutineContext) {
            flagStoreOf(this@ScheduleSyncer).record(target as FlagKey)
        }
        val i1 = state + 19
        counter = i1 % 128
        val i2 = i1 % 2
    }

    companion object {
        private var counter = 0
        private var state = 1

        @JvmStatic
        fun dispatchObserve(args: Array<Any?>, first: Int, second: Int, identityHash: Int): Any {
            return observeFromArgs(args)
        }

        private fun observeFromArgs(args: Array<Any?>): Any {
            // The args array must be non-empty, with a ScheduleSyncer at index 0, or indexing or
            // the cast throws.
            val schedule = args[0] as ScheduleSyncer
            val i = 2 % 2
            val i1 = counter + 119
            state = i1 % 128
            val i2 = i1 % 2
            val flow = schedule.observe(ScheduleTarget.PlayClassPreviewTooltip)
            val i3 = counter + 13
            state = i3 % 128
            val i4 = i3 % 2
            return flow
        }

        @JvmStatic
        fun flagStoreOf(schedule: ScheduleSyncer): FlagStore {
            val i = 2 % 2
            val i1 = counter + 65
            state = i1 % 128
            val i2 = state
            val i3 = i1 % 2
            // Returns the instance's injected store.
            val store = schedule.flagStore
            val i4 = i2 + 3
            counter = i4 % 128
            val i5 = i4 % 2
            return store
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Packs this into an array and passes it along with two constant ints and
     * System.identityHashCode(this), obtained by reflection, of which dispatchObserve uses only
     * the array; the result is then cast back to Flow<Boolean>.
     */
    fun observePlayClassPreviewTooltip(): Flow<Boolean> {
        return dispatchObserve(
            arrayOf<Any?>(this), 675018876, -675018876,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Flow<Boolean>
    }
}
