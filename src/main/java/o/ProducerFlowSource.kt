/*
 * Exposes workout summary data, content states and counts as flows that all derive from one
 * MutableStateFlow holding the current MemoryCache. That value starts null and is filtered out, so
 * nothing is emitted until refresh() or reload() stores a cache. Each refresh releases the
 * previous cache before creating the next one. cancelKey passes straight to the bitmap cache, and
 * launchWorkout passes straight to the launcher.
 */
package o

import app.ViewModelScopes
import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class ProducerFlowSource @InjectConstructor constructor(
    private val stagingArea: StagingArea,
    private val bitmapCache: DefaultBitmapMemoryCacheParamsSupplier,
    params: MemoryCacheParams,
    private val launcher: GymTimerEventLauncher
) : BaseViewModel(), Refreshable {

    /**
     * Null until the first refresh, and every derived flow drops null, so collectors wait rather
     * than fail.
     */
    private val currentCache = MutableStateFlow<MemoryCache?>(null)
    /**
     * Each collection subscribes afresh to the non-null caches and hands them to a
     * MappingCollector wrapping the downstream collector.
     */
    private val mappedFlow: Flow<Resource<CircuitsWorkoutSummaryData, Throwable>> = object :
        Flow<Resource<CircuitsWorkoutSummaryData, Throwable>> {
        override suspend fun collect(collector: FlowCollector<Resource<CircuitsWorkoutSummaryData, Throwable>>) {
            currentCache.filterNotNull().collect(MappingCollector(collector))
        }
    }
    /**
     * transformLatest cancels the old cache's content-state stream as soon as a new cache is set,
     * so only the newest cache's states reach collectors.
     */
    private val transformedFlow: Flow<ContentState> =
        this.currentCache.filterNotNull().transformLatest { emitAll(it.contentStates()) }

    // Re-emits the latest data whenever the params flow emits.
    private val combinedFlow: Flow<Resource<CircuitsWorkoutSummaryData, Throwable>> =
        this.mappedFlow.combine(params.updates()) { resource , _ -> resource }

    /**
     * Uses the same switch-on-new-cache rule as transformedFlow, applied to counts.
     */
    private val countFlow: Flow<Int> = this.currentCache.filterNotNull()
        .transformLatest { emitAll(it.counts()) }

    val transformed: Flow<ContentState>
        get() = transformedFlow

    val combined: Flow<Resource<CircuitsWorkoutSummaryData, Throwable>>
        get() = combinedFlow

    val counts: Flow<Int>
        get() = countFlow

    override fun reload() = refresh()

    fun cancelKey(key: String) {
        bitmapCache.cancel(key)
    }

    // Releases the current cache and replaces it with a fresh one.
    fun refresh() {
        // On the first call the value is null, so nothing is released.
        currentCache.value?.release()
        updateCache()
    }

    private fun updateCache() {
        val coroutineScope: CoroutineScope = ViewModelScopes.scopeOf(this)
        currentCache.value = stagingArea.create(coroutineScope)
    }

    fun launchWorkout(id: String, data: CircuitsWorkoutSummaryData) {
        // The summary data is wrapped in an EncodedCountingMemoryCacheFactory, and the navigation
        // source is always CircuitsLibrary.
        launcher.launch(id, NavigationSource.CircuitsLibrary, EncodedCountingMemoryCacheFactory(data))
    }
}
