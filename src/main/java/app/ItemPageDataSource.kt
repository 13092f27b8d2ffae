/*
 * Serves pages of PageItem to a keyed paging source by loading each page on a background
 * coroutine. The three load entry points all go through load, which reads the current request for
 * a key, loads items and the next key, and passes a LoadResult to a callback. Load state, shared
 * through loadState(), starts as Loading and, after the initial page, becomes the page's item
 * count.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ItemPageDataSource<T : PageRequests.Request>(
    private val repository: ItemRepository<T>,
    private val scope: CoroutineScope,
    private val challengeInjectors: DispatcherProvider,
    private val map: ItemStore
) : StatefulDataSource(
    challengeInjectors
) {

    init {
        loadState().setValue(
            LoadResult.Loading
        )
    }

    override fun loadInitial(
        params: KeyedDataSource.InitialParams<String>,
        callback: KeyedDataSource.InitialCallback<String, PageItem>
    ) {
        loadState().setValue(
            LoadResult.Loading
        )
        // A null key with refresh true starts the list from the beginning. The state then holds
        // the item count, for example Success(20) for 20 items.
        load(
            key = null,
            refresh = true
        ) { result, nextKey ->
            loadState().setValue(
                result.mapSuccess { it.size }
            )
            callback.onResult(
                result.dataOrEmpty(),
                null,
                nextKey
            )
        }
    }

    override fun loadAfter(
        params: KeyedDataSource.Params<String>,
        callback: KeyedDataSource.Callback<String, PageItem>
    ) {
        load(
            key = params.key,
            refresh = false
        ) { result, nextKey ->
            callback.onResult(
                result.dataOrEmpty(),
                nextKey
            )
        }
    }

    override fun loadBefore(
        params: KeyedDataSource.Params<String>,
        callback: KeyedDataSource.Callback<String, PageItem>
    ) {
        // Like loadAfter, this passes params.key with refresh false and hands nextKey to the
        // callback.
        load(
            key = params.key,
            refresh = false
        ) { result, nextKey ->
            callback.onResult(
                result.dataOrEmpty(),
                nextKey
            )
        }
    }

    private fun load(
        key: String?,
        refresh: Boolean,
        action: (result: LoadResult<List<PageItem>, Throwable>, nextKey: String?) -> Unit
    ) {
        scope.launch(challengeInjectors.background()) {
            var nextKey: String? = null
            val result: LoadResult<List<PageItem>, Throwable> = try {
                // first() takes only the request current at call time and ignores later emissions.
                val request = repository.observePage(key)
                    .first()
                    .request

                if (request == null) {
                    // With no request, the page is empty and nextKey stays null.
                    LoadResult.Success(emptyList())
                } else {
                    val pair = repository.loadItems(request, refresh)
                    // Hands the loaded items over to the store
                    ItemStore.dispatch(
                        arrayOf<Any?>(map, pair.second),
                        1767306537,
                        -1767306537,
                        System.identityHashCode(map)
                    )
                    nextKey = pair.first
                    LoadResult.Success(pair.second)
                }
            } catch (throwable: Throwable) {
                // Any throwable from either repository call becomes a Failure with a null nextKey,
                // and action still runs.
                LoadResult.Failure(throwable)
            }
            // The callback and state update run on the background dispatcher, not on the caller's
            // thread.
            action(
                result,
                nextKey
            )
        }
    }
}
