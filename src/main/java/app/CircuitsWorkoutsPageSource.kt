/*
 * Loads pages of circuit workout summaries for a keyed paged list and reports loading progress.
 * pagedList() lazily builds the list around this source, and the list's loadInitial and loadAfter
 * calls both go through loadPage. loadPage emits a Loading event, fetches one page in a coroutine,
 * caches the workouts and passes them to the list's callback with the page's end cursor as the
 * next key. A refresh also publishes the total count, and each outcome ends in a Loaded or Failed
 * event.
 */
package app

import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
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
import o.Outcome

class CircuitsWorkoutsPageSource(
  private val circuitRepository: CircuitRepository?,
  params: Map<String, Any>?,
  private val dispatcherProvider: DispatcherProvider,
  private val scope: CoroutineScope,
  private val remoteDataSource: RemoteDataSource,
  private val browseCircuitsDataSource: BrowseCircuitsDataSource,
  private val circuitsWorkoutSummaryDataConverter: CircuitsWorkoutSummaryDataConverter
) : KeyedPageSource<String, CircuitsWorkoutSummaryData>() {
  companion object {
    /**
     * Ten items per page, matching the size of 10 requested in loadPage.
     */
    val pageConfig: PagedResultList.Config =
      PagedResultList.Config.Builder().setPageSize(10).setPrefetchDistance(10).build()
  }

  private val params: Map<String, Any>?
  private val pageCount = MutableStateFlow(0)
  val pageCountState: StateFlow<Int> = pageCount.asStateFlow()
  /**
   * Built once on the first pagedList() call, with notify and fetch executors taken from the
   * provider's dispatchers.
   */
  private val pagedListLazy: kotlin.Lazy<PagedResultList<CircuitsWorkoutSummaryData>> = lazy {
    PagedResultList.Builder<CircuitsWorkoutSummaryData>(
      this@CircuitsWorkoutsPageSource,
      pageConfig)
      .setNotifyExecutor(dispatcherProvider.notifyDispatcher().asExecutor())
      .setFetchExecutor(dispatcherProvider.fetchDispatcher().asExecutor())
      .build()
  }

  // Keeps only the latest load state for new collectors
  private val loadStateEvents = MutableSharedFlow<LoadStateEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
  val viewportEvents: SharedFlow<LoadStateEvent> = loadStateEvents
  init {
    this.params = params
  }

  fun pagedList(): PagedResultList<CircuitsWorkoutSummaryData> = pagedListLazy.value

  override fun loadInitial(
    p0: KeyedPageSource.InitialParams<String>,
    p1: KeyedPageSource.InitialCallback<String, CircuitsWorkoutSummaryData>
  ) {
    // The previous key is null and the next key is the cursor from loadPage.
    loadPage(null, true) { it, s -> p1.onResult(LoadStates.itemsOf(it), null, s) }
  }

  override fun loadAfter(
    p0: KeyedPageSource.PageParams<String>,
    p1: KeyedPageSource.PageCallback<String, CircuitsWorkoutSummaryData>
  ) {
    // The key of the page being appended is passed on as the query argument.
    loadPage(p0.key, false) { it, s -> p1.onResult(LoadStates.itemsOf(it), s) }
  }

  fun loadPage(
    query: String?,
    refresh: Boolean,
    callback: (Outcome<List<CircuitsWorkoutSummaryData>, Throwable>, String?) -> Unit
  ) {
    // With replay 1 and DROP_OLDEST, tryEmit never fails, so late collectors see only the newest
    // state.
    loadStateEvents.tryEmit(LoadStates.event(refresh, LoadStatus.Loading))
    scope.launch(dispatcherProvider.launchDispatcher()) {
      // Rebuilt from the constructor params on every load; it stays null when params is null.
      val nextPageToken = params?.let { circuitsWorkoutSummaryDataConverter.convert(it) }
      when (val response = browseCircuitsDataSource.browseCircuits(
        query, circuitRepository?.currentId()?.let { IdParam(it) }, nextPageToken, 10)
      ) {
        is BrowseResult.Success -> {
          val circuitsPaginatedModel = response.data as BrowseCircuitsPaginatedModel
          val nextToken = circuitsPaginatedModel.pageInfo.endCursor
          loadStateEvents.tryEmit(LoadStates.event(refresh, LoadStatus.Loaded))
          if (refresh) {
            // Only initial loads update the count, so appending keeps the first total.
            pageCount.tryEmit(circuitsPaginatedModel.totalCount)
          }
          val circuitsWorkouts = circuitsPaginatedModel.circuitsWorkouts
          // The workouts are cached before the callback delivers them to the list.
          remoteDataSource.cacheWorkouts(circuitsWorkouts)
          callback(Outcome.Success(circuitsWorkouts), nextToken)
        }

        is BrowseResult.Error -> {
          val error = response.throwable
          loadStateEvents.tryEmit(LoadStates.event(refresh, LoadStatus.Failed(error)))
          // No next key is passed after a failure.
          callback(Outcome.Failure(error), null)
        }
      }
    }
  }

  override fun loadBefore(
    p0: KeyedPageSource.PageParams<String>,
    p1: KeyedPageSource.PageCallback<String, CircuitsWorkoutSummaryData>
  ) {
    // Not implemented
  }
}
