/*
 * Pages workouts for a paged list by fetching each page through the serializer's request on a
 * background scheduler, pairing it with the augmenter's current snapshot so every workout in the
 * page gets extra data, and delivering the result on the foreground scheduler. loadInitial reuses
 * the supplied elements list when it already holds workouts; otherwise it fetches a first page.
 * Loaded pages are added to that shared list, appended for later pages and prepended for earlier
 * ones. Each load reports Loading and then Success or Error, and the optional callbacks receive
 * these states converted to a TotalCount.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.WorkoutListAPIResponse
import com.raltabex.dto.WorkoutPage

class WorkoutPager(
    private val serializer: SettingsManager,
    private val augmenter: WorkoutAugmenter,
    private val cursor: String?,
    private val elements: MutableList<Workout>
) : PagedLoader<WorkoutPage, Workout>() {

    /**
     * Holds every subscription started by loadPage, so clear() can dispose of them together.
     */
    private val disposables: SubscriptionBag = SubscriptionBag()

    /**
     * Set by the caller to follow a load's progress, including Loading; null means nobody listens.
     */
    var initialCallback: ((LoadResult<TotalCount, Throwable>) -> Unit)? = null
    var beforeCallback: ((LoadResult<TotalCount, Throwable>) -> Unit)? = null
    var afterCallback: ((LoadResult<TotalCount, Throwable>) -> Unit)? = null

    override fun toWorkoutPage(workout: Workout): WorkoutPage {
        // The page key is the workout's id and creation time; a null id throws a
        // NullPointerException here.
        return WorkoutPage(workout.id!!, workout.created)
    }

    override fun loadInitial(
        params: PagedLoader.Initial,
        callback: PagedLoader.Callback<Workout>
    ) {
        // Serve the already loaded workouts instead of requesting them again
        if (elements.isEmpty()) {
            // A first fetch has no key, so it starts at the beginning and moves in the AFTER
            // direction.
            loadPage(params.initialLoadSize, null, WorkoutPage.Direction.AFTER) { result: LoadResult<WorkoutListAPIResponse, Throwable> ->
                result.combine { data: WorkoutListAPIResponse, _ ->
                    elements.addAll(data.data)
                    callback.onResult(data.data)
                }
                initialCallback?.let {
                    it(toStatsPageWrapped(result))
                }
            }
        } else {
            // Cached workouts are handed over without a request, and initialCallback is not called
            // in this branch.
            callback.onResult(elements)
        }
    }

    override fun loadAfter(
        params: PagedLoader.Page,
        callback: PagedLoader.PageCallback<Workout>
    ) {
        loadPage(
            params.loadSize,
            params.key as WorkoutPage?,
            WorkoutPage.Direction.AFTER
        ) { result: LoadResult<WorkoutListAPIResponse, Throwable> ->
            result.combine { data: WorkoutListAPIResponse, _ ->
                elements.addAll(data.data)
                callback.onResult(data.data)
            }
            afterCallback?.let {
                it(toStatsPageWrapped(result))
            }
        }
    }

    override fun loadBefore(
        params: PagedLoader.Page,
        callback: PagedLoader.PageCallback<Workout>
    ) {
        // Earlier pages are inserted at index 0, so elements keeps the same order as the displayed
        // list.
        loadPage(
            params.loadSize,
            params.key as WorkoutPage?,
            WorkoutPage.Direction.BEFORE
        ) { result: LoadResult<WorkoutListAPIResponse, Throwable> ->
            result.combine { data: WorkoutListAPIResponse, _ ->
                elements.addAll(0, data.data)
                callback.onResult(data.data)
            }
            beforeCallback?.let {
                it(toStatsPageWrapped(result))
            }
        }
    }

    private fun loadPage(
        limit: Int,
        lastPage: WorkoutPage?,
        direction: WorkoutPage.Direction,
        onResult: (LoadResult<WorkoutListAPIResponse, Throwable>) -> Unit
    ) {
        // Loading is emitted synchronously before anything else, so listeners always see it first.
        onResult(LoadResult.Loading as LoadResult<WorkoutListAPIResponse, Throwable>)
        // With no cursor no request can be made, so listeners get Loading followed by an Error
        // wrapping a bare Throwable.
        if (cursor == null) {
            onResult(LoadResult.Error(Throwable() as Throwable) as LoadResult<WorkoutListAPIResponse, Throwable>)
            return
        }
        val disposable = serializer.request(cursor, limit, false, lastPage, direction)
            .executeOn(BackgroundScheduler.get())
            .combineWith(augmenter.current()) { response: WorkoutListAPIResponse, snapshot: WorkoutAugmenter.Snapshot ->
                // Attach the extra data to every workout of the page
                for (workout in response.data) {
                    // The snapshot's payload is applied to each workout before the response moves
                    // on to the foreground scheduler.
                    WorkoutAugmenter.apply(workout, snapshot.payload())
                }
                response
            }
            .deliverOn(ForegroundScheduler.get())
            .subscribe({ result: WorkoutListAPIResponse ->
                onResult(LoadResult.Success(result) as LoadResult<WorkoutListAPIResponse, Throwable>)
            }) { throwable: Throwable ->
                onResult(LoadResult.Error(throwable) as LoadResult<WorkoutListAPIResponse, Throwable>)
            }
        // The subscription is kept so that a request still pending when clear() runs is disposed.
        disposables.add(disposable)
    }

    /**
     * A Success keeps only the response total, so a total of 42 becomes Success(TotalCount(42)).
     * Error and Loading pass through unchanged apart from their type.
     */
    private fun toStatsPageWrapped(result: LoadResult<WorkoutListAPIResponse, Throwable>): LoadResult<TotalCount, Throwable> {
        return when (result) {
            is LoadResult.Success -> {
                val data = (result as LoadResult.Success<WorkoutListAPIResponse>).data
                LoadResult.Success(TotalCount(data.total)) as LoadResult<TotalCount, Throwable>
            }
            is LoadResult.Error -> result as LoadResult<TotalCount, Throwable>
            is LoadResult.Loading -> LoadResult.Loading as LoadResult<TotalCount, Throwable>
        }
    }

    override fun clear() {
        super.clear()
        // Disposing pending requests means their results are not delivered after the loader is
        // cleared.
        disposables.clear()
    }
}
