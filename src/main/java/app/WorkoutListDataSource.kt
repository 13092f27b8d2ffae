/*
 * Pages workouts for a BaseWorkoutLoader and keeps every loaded item in the shared purchaseDetails
 * list, appending later pages and prepending earlier ones. The initial, after and before loads all
 * go through loadWithCallback. It reports Loading, then Success or Failure, registers each
 * returned workout in the store, and keeps the request in a disposable bag that onCleared clears.
 * Each load passes only the response total to its optional listener, while the loader callback
 * gets items only on success.
 */
package app

import com.raltabex.dto.Workout
import com.raltabex.dto.WorkoutListAPIResponse
import com.raltabex.dto.WorkoutPage

class WorkoutListDataSource(
    private val requestFactory: RequestFactory,
    private val store: WorkoutStore,
    private val nextToken: String?,
    private val purchaseDetails: MutableList<Workout>
) : BaseWorkoutLoader<WorkoutPage, Workout>() {

    /**
     * Each listener gets Loading first and then the outcome, whether success or failure; nothing
     * is called while it is null.
     */
    var loadAfterListener: ((ApiResult<TotalWorkouts, Throwable>) -> Unit)? = null
    var loadInitialListener: ((ApiResult<TotalWorkouts, Throwable>) -> Unit)? = null
    var loadBeforeListener: ((ApiResult<TotalWorkouts, Throwable>) -> Unit)? = null
    private val disposables = DisposableBag()

    /**
     * Throws when the workout has no id, so every paged item must carry one.
     */
    override fun toPage(item: Workout): WorkoutPage =
        WorkoutPage(item.id!!, item.created)

    override fun loadWithCache(
        request: BaseWorkoutLoader.Request<WorkoutPage>,
        callback: BaseWorkoutLoader.Callback<Workout>
    ) {
        // Workouts handed in at construction are served without a request
        if (purchaseDetails.isNotEmpty()) {
            // Neither a request nor a loadInitialListener call happens on this path, so that
            // listener only hears about loads that go to the network.
            callback.onLoaded(purchaseDetails)
            return
        }

        loadWithCallback(request.loadSize) { result ->
            result.whenSuccess { response, _ ->
                purchaseDetails.addAll(response.data)
                callback.onLoaded(response.data)
            }
            // Runs for every result, including Loading and Failure, whereas callback receives
            // items only on success.
            loadInitialListener?.invoke(toTotalResult(result))
        }
    }


    override fun loadAfter(
        request: BaseWorkoutLoader.PageRequest<WorkoutPage>,
        callback: BaseWorkoutLoader.PageCallback<Workout>
    ) {

        loadWithCallback(
            request.loadSize,
            request.page,
            WorkoutPage.Direction.AFTER
        ) { result ->
            result.whenSuccess { response, _ ->
                purchaseDetails.addAll(response.data)
                callback.onPage(response.data)
            }
            loadAfterListener?.invoke(toTotalResult(result))
        }
    }

    override fun loadBefore(
        request: BaseWorkoutLoader.PageRequest<WorkoutPage>,
        callback: BaseWorkoutLoader.PageCallback<Workout>
    ) {

        // Earlier pages go in at index 0 so purchaseDetails keeps page order: a before-page of 2
        // items ahead of 10 loaded ones gives 12, with the new 2 first.
        loadWithCallback(
            request.loadSize,
            request.page,
            WorkoutPage.Direction.BEFORE
        ) { result ->
            result.whenSuccess { response, _ ->
                purchaseDetails.addAll(0, response.data)
                callback.onPage(response.data)
            }
            loadBeforeListener?.invoke(toTotalResult(result))
        }
    }

    private fun loadWithCallback(
        loadSize: Int,
        page: WorkoutPage? = null,
        direction: WorkoutPage.Direction = WorkoutPage.Direction.AFTER,
        callback: (ApiResult<WorkoutListAPIResponse, Throwable>) -> Unit
    ) {
        callback(ApiResult.Loading)
        // Without a token the load fails at once with a bare Throwable, right after the Loading
        // already sent.
        val token = nextToken ?: return callback(ApiResult.Failure(Throwable()))
        val disposable = requestFactory.createWorkoutRequest(
            token,
            loadSize, false,
            page, direction
        )
            .withDefaults(NetworkDefaults.transformer())
            // Registers every returned workout in the store's map before it is delivered
            .setAdapter(store.loadBuilder()) { response, builder ->
                response.data.forEach {
                    WorkoutStore.putWorkout(it, builder.map)
                }
                response
            }
            .subscribeOn(AppSchedulers.io())
            .subscribe(
                { response -> callback(ApiResult.Success(response)) },
                { exception: Throwable -> callback(ApiResult.Failure(exception)) }
            )

        // Kept so that onCleared can clear a request that is still running.
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun toTotalResult(result: ApiResult<WorkoutListAPIResponse, Throwable>): ApiResult<TotalWorkouts, Throwable> {
        // Keeps only the total on success; Loading and Failure pass through unchanged.
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(
                TotalWorkouts(
                    result.value.total
                )
            )
            is ApiResult.Loading -> ApiResult.Loading
            is ApiResult.Failure -> result
        }
    }

}
