/*
 * Loads workout summaries forward only, page by page: loadInitial and loadAfter both go through
 * emitLoad. emitLoad publishes a Loading event, then on a coroutine asks loader for a page with a
 * count of 10. It then publishes Loaded or Error, records the total count on a refresh, and passes
 * the workouts to params.update. Finally it hands the page and its end cursor to the paging
 * callback. The lazily built paged list uses the shared pagingConfig and the dispatcher provider's
 * executors. CacheTrimStrategy variants each apply a set of items to a CacheEntries and return a
 * new one.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MemoryCache(private val keyProvider: CacheKeyProvider?, private val extras: Map<String, Any>?, private val dispatchers: DispatcherProvider, private val scope: CoroutineScope, private val params: CacheParams, private val loader: ImageLoader, private val mapper: ResultMapper) : PageSource<String, CircuitsWorkoutSummaryData>() {

    /**
     * Stays at 0 until the first successful refresh writes totalCount; pages loaded by loadAfter
     * never change it.
     */
    private val countState = MutableStateFlow(0)

    /**
     * Total workout count reported by the latest refresh.
     */
    val count: StateFlow<Int> = countState.asStateFlow()

    /**
     * Paged list backed by this source, built on first access.
     */
    val provider: PagedListProvider<CircuitsWorkoutSummaryData> by lazy {
        PagedListProvider.Builder(this, pagingConfig)
            .fetchExecutor(dispatchers.fetchDispatcher().asExecutor())
            .notifyExecutor(dispatchers.notifyDispatcher().asExecutor())
            .build()
    }

    /**
     * With a replay of 1 and DROP_OLDEST, tryEmit never suspends or fails, and a new collector
     * sees only the most recent event.
     */
    private val eventsMutable = MutableSharedFlow<ScreenEvent>(1, 0, BufferOverflow.DROP_OLDEST)

    /**
     * Screen events published for observation.
     */
    val events = eventsMutable as SharedFlow<ScreenEvent>

    override fun loadInitial(initialParams: InitialParams<String>, callback: InitialCallback<String, CircuitsWorkoutSummaryData>) {
        // A null key asks the loader for the first page, and isRefresh true makes this the only
        // path that updates count.
        emitLoad(null, true) { result, nextKey ->
            callback.onResult(result.toScreenEvent(), null, nextKey)
        }
    }

    override fun loadAfter(pageParams: PageParams<String>, callback: PageCallback<String, CircuitsWorkoutSummaryData>) {
        emitLoad(pageParams.key, false) { result, nextKey ->
            callback.onResult(result.toScreenEvent(), nextKey)
        }
    }

    override fun loadBefore(pageParams: PageParams<String>, callback: PageCallback<String, CircuitsWorkoutSummaryData>) {
        // Only loading forward is supported so no action required.
    }

    /**
     * Loading is emitted synchronously before the launch, so observers get it even before the
     * coroutine starts. On failure, onResult gets null as the next key, so no cursor is passed on.
     */
    fun emitLoad(key: String?, isRefresh: Boolean, onResult: (Outcome<List<CircuitsWorkoutSummaryData>, Throwable>, String?) -> Unit) {
        eventsMutable.tryEmit(screenEventOf(isRefresh, ScreenState.Loading))

        scope.launch(dispatchers.context()) {
            // Both inputs are optional: a null extras map or key provider leaves result or
            // cacheParam null, and the load still runs without it.
            val result = extras?.let { mapper.transform(it) }
            val cacheParam = keyProvider?.key()?.let {
                CacheResource(it)
            }

            when (val load = loader.load(key, cacheParam, result, 10)) {
                is LoadResult.Success -> {
                    val endCursor = load.value.pageInfo.endCursor
                    eventsMutable.tryEmit(screenEventOf(isRefresh, ScreenState.Loaded))

                    if (isRefresh) {
                        countState.tryEmit(load.value.totalCount)
                    }
                    val workouts = load.value.circuitsWorkouts

                    // This runs before onResult, so params holds the page before the paging
                    // callback receives it.
                    params.update(workouts)

                    onResult(Outcome.Success(workouts), endCursor)
                }
                is LoadResult.Failure -> {
                    val error = load.error
                    eventsMutable.tryEmit(screenEventOf(isRefresh, ScreenState.Error(error)))
                    onResult(Outcome.Failure(error), null)
                }
            }
        }
    }

    /**
     * Each variant builds new entries from the given ones, with its own items written in.
     */
    sealed class CacheTrimStrategy {

        data class ByList(

            /**
             * The items to write into the cache entries.
             */
            @JvmField val items: List<CircuitsWorkoutFullData>
        ) : CacheTrimStrategy() {

            override fun trim(entries: CacheEntries): CacheEntries {
                // associate keeps the last item for a duplicated id, so each id gets only one
                // entry.
                val updates = items.associate { it.id to CacheItem(it) }
                return CacheEntries(entries.update(updates))
            }
        }

        data class ByItems(

            /**
             * The items to write into the cache entries.
             */
            @JvmField val items: List<CircuitsWorkoutSummaryData>
        ) : CacheTrimStrategy() {

            override fun trim(entries: CacheEntries): CacheEntries {
                // Same as ByList but for summary items; both key entries by the item's id.
                val updates = items.associate { it.id to CacheItem(it) }
                return CacheEntries(entries.update(updates))
            }
        }

        data class ByKey(

            /**
             * The item whose entry is updated by key.
             */
            @JvmField val item: CacheItem
        ) : CacheTrimStrategy() {

            override fun trim(entries: CacheEntries): CacheEntries {
                // Store a copy of the item with its stale flag flipped.
                val result = entries.update(item.key(), item.copy(isStale = !item.isStale()))
                return CacheEntries(result)
            }
        }

        abstract fun trim(entries: CacheEntries): CacheEntries
    }

    companion object {
        /**
         * Page size and prefetch distance are both 10, the same count that emitLoad passes to
         * loader.load.
         */
        val pagingConfig: PagedListProvider.Config = PagedListProvider.Config.Builder()
            .pageSize(10)
            .prefetchDistance(10)
            .build()
    }
}
