package o

import android.content.Context
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Provides new [CountingMemoryCache.EntryStateObserver] instances.
 */
class CountingMemoryCacheInspector : dagger.internal.Factory<Any> {

    /**
     * Get Entry state observer
     *
     * @return a new observer
     */
    val entryObserver: CountingMemoryCache.EntryStateObserver
        get() = createObserver()

    /**
     * Each call returns a new observer, because the getter creates one every time.
     */
    override fun get(): Any {
        return entryObserver
    }

    /**
     * Keeps the last loaded circuits workout and loads workouts through the supplier.
     *
     * @param supplier source of the workout data
     */
    class DumpInfo @Injectable constructor(private val supplier: DefaultEncodedMemoryCacheParamsSupplier) {
        private val mutableState = MutableStateFlow<CircuitsWorkoutFullData?>(null)

        /**
         * Java callers see this getter as values().
         */
        @get:JvmName("values")
        val workoutData: StateFlow<CircuitsWorkoutFullData?>
            get() = state

        /**
         * Must stay below mutableState: initializers run top to bottom, and asStateFlow reads
         * mutableState here, so moving this line up would read it before it is set.
         */
        private val state = mutableState.asStateFlow()

        suspend fun loadWorkout(
            id: String,
            forceReload: Boolean = false
        ): LoadResult<CircuitsWorkoutFullData> {
            // Read once so the null check and the id comparison see the same value.
            val stateValue = state.value
            // if we already have the data and forceReload is false, just return it so we don't
            // make a redundant request
            if (!forceReload && stateValue != null && stateValue.id == id) return LoadResult.Success(stateValue)

            val loadResult = supplier.cancel(id)
            // Only a success replaces the kept workout; a failed load leaves the previous one in
            // place.
            if (loadResult is LoadResult.Success) {
                mutableState.value = loadResult.data
            }
            return loadResult
        }
    }

    /**
     * Configures the given [SwipeRefreshLayout].
     */
    class DumpInfoEntry @Injectable constructor(context: Context) : ContextConfigurator(context) {
        override fun configure(layout: SwipeRefreshLayout, primaryFlag: Boolean, secondaryFlag: Boolean) {
            layout.values(true)
            layout.valueOf(2)
        }
    }

    /**
     * CountingMemoryCacheInspector instance Holder
     *
     */
    private class InstanceHolder {
        companion object {
            /**
             * Built once, on first call to instance, when the JVM initializes this holder class.
             */
            private val instance = CountingMemoryCacheInspector()

            /**
             * get instance CountingMemoryCacheInspector
             *
             * @return instance
             */
            fun get(): CountingMemoryCacheInspector {
                return InstanceHolder.instance
            }
        }
    }

    companion object {

        @JvmStatic
        val instance: CountingMemoryCacheInspector
            get() = InstanceHolder.get()

        @JvmStatic
        fun createObserver(): CountingMemoryCache.EntryStateObserver {
            return CountingMemoryCache.EntryStateObserver()
        }
    }
}
