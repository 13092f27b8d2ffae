/*
 * Feeds Android's paged list with activity-feed items, loading pages forward by cursor from the
 * repository. Each page is written to the cache, and progress is published as a state stream. The
 * lazily built paged list calls loadInitial and loadAfter on the IO executor. Both go through
 * loadPage, which emits Loading, fetches, replaces or appends the cache, emits Loaded or Error,
 * and returns the items and next cursor.
 */
package o

import androidx.paging.PageKeyedDataSource as PageKeyedSource
import androidx.paging.PagedList as PagedItems
import com.calmevan.useractivityfeed.common.dto.FeedItem
import o.Outcome as PageResult
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class FeedPagingSource(
    private val dispatchers: DispatcherProvider,
    private val dataSource: FeedRepository,
    private val feedCache: FeedCache
) : PageKeyedSource<String, FeedItem>() {

    companion object {
        /**
         * Pages hold 5 items, and the next page is requested once the reader is within 10 items of
         * the loaded end.
         */
        private val configProvider = PagedItems.Config.Builder()
            .setPageSize(5)
            .setPrefetchDistance(10)
            .build()
    }

    val provider: PagedItems<FeedItem> by lazy {
        PagedItems.Builder(this, configProvider)
            .setFetchExecutor(dispatchers.ioDispatcher().asExecutor())
            .setNotifyExecutor(dispatchers.mainDispatcher().asExecutor())
            .build()
    }

    /**
     * With one replayed value and DROP_OLDEST, tryEmit never fails, and a late collector still
     * gets the latest state.
     */
    private val mutableState = MutableSharedFlow<FeedState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val state: SharedFlow<FeedState> = mutableState

    override fun loadInitial(params: PageKeyedSource.LoadInitialParams<String>, callback: PageKeyedSource.LoadInitialCallback<String, FeedItem>) {
        // No previous key is given because backward paging is never used.
        loadPage(null, true, params.requestedLoadSize) { result, cursor ->
            callback.onResult(FeedStates.itemsOf(result), null, cursor)
        }
    }

    override fun loadAfter(params: PageKeyedSource.LoadParams<String>, callback: PageKeyedSource.LoadCallback<String, FeedItem>) {
        loadPage(params.key, false, params.requestedLoadSize) { loadResult, cursor ->
            callback.onResult(FeedStates.itemsOf(loadResult), cursor)
        }
    }

    private fun loadPage(
        cursor: String?,
        isRefresh: Boolean,
        pageSize: Int,
        callback: (PageResult<List<FeedItem>, Throwable>, cursor: String?) -> Unit
    ) {
        mutableState.tryEmit(FeedStates.build(isRefresh, StateSelector.Loading))

        // Blocks the fetch executor thread until the fetch and cache write finish, so the callback
        // runs before this load returns.
        runBlocking {
            // Stays null on failure, and a null next key stops any further loadAfter calls.
            var endCursor: String? = null
            val result: PageResult<List<FeedItem>, Throwable> = try {
                val response = dataSource.feedPage(cursor, pageSize)
                endCursor = response.pageInfo.endCursor
                if (isRefresh) {
                    feedCache.replaceAll(response.feedItems)
                } else {
                    feedCache.append(response.feedItems)
                }
                mutableState.tryEmit(FeedStates.build(isRefresh, StateSelector.Loaded))
                PageResult.Success(response.feedItems)
            } catch (t: Throwable) {
                mutableState.tryEmit(FeedStates.build(isRefresh, StateSelector.Error(t)))
                PageResult.Failure(t)
            }
            callback.invoke(result, endCursor)
        }
    }

    /**
     * The feed only grows forward.
     */
    override fun loadBefore(
        params: PageKeyedSource.LoadParams<String>,
        callback: PageKeyedSource.LoadCallback<String, FeedItem>
    ) {
        // no-op
    }
}
