/*
 * Loads one page of archived rides on a coroutine and reports it through a callback as a page
 * state. load reports Loading at once, then launches a job on the scope provider's dispatcher that
 * fetches without the cache. Depending on shouldRetry, it either maps that result's failure side
 * or fetches again with the cache allowed and turns the rides into Empty, Data or Error states.
 * The launched job is registered through trackJob and cleared when it delivers or notices
 * cancellation.
 */
package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.ClassContentFormat
import com.raltabex.dto.RideAPIResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Loads pages of archived rides in video and audio formats.
 *
 * @see BaseLoader
 */
class RideResponseLoader(
    scope: CoroutineScope,
    private val scopeProvider: ChallengeModule,
    private val rideRepository: RideRepository,
    private val filterFactory: ArchivedRideFilter.Factory,
    private val headers: Map<String, String>,
    factory: ViewFactory,
    private val dataSource: DataSource
) : BaseLoader(scopeProvider, factory) {

    private val scope = scope

    /**
     * Reports [ApiResult.Loading] to [callback], then the result for [page] of
     * archived rides with [pageSize] rides per page.
     */
    override fun load(
        page: Int,
        pageSize: Int,
        callback: (ApiResult<RideAPIResponse, PageState>) -> Unit
    ) {
        // Loading is delivered synchronously, before the job is launched, so the caller sees it
        // even if the job is later cancelled.
        callback(ApiResult.Loading)
        val job = scope.launch(scopeProvider.dispatcher) {
            // Cancellation is checked before and after each suspending fetch, so a cancelled job
            // never calls back with a result.
            if (isCancelled(this)) return@launch
            val fetchResult = fetchRides(pageSize, page, shouldUseCache = false)
            if (isCancelled(this)) return@launch

            // If shouldRetry accepts the uncached result, only its failure side is mapped;
            // otherwise a second fetch that may use the cache supplies the rides.
            val mappedResult = if (shouldRetry(fetchResult, pageSize)) {
                fetchResult.mapError()
            } else {
                if (isCancelled(this)) return@launch
                fetchRides(pageSize, page, shouldUseCache = true).mapRides()
            }

            if (!isCancelled(this)) {
                callback(mappedResult)
                // Clearing the tracked job after the callback marks this load as finished.
                trackJob(null)
            }
        }
        trackJob(job)
    }

    private suspend fun fetchRides(
        limit: Int,
        page: Int,
        shouldUseCache: Boolean
    ): ApiResult<RideAPIResponse, Throwable> {
        return try {
            // The limit is set on the shared factory instance itself, so the query uses the page
            // size of the latest call.
            val filter = filterFactory.apply { setLimit(limit) }
            val single = rideRepository.fetch(
                query = filter.query(),
                page = page,
                shouldUseCache = shouldUseCache,
                dynamicQueryParams = headers,
                contentFormats = listOf(ClassContentFormat.VIDEO, ClassContentFormat.AUDIO)
            )
            val success: ApiResult.Success<RideAPIResponse> =
                ApiResult.Success(single.await())
            success
        } catch (t: Throwable) {
            ApiResult.Failure(t)
        }
    }

    private fun ApiResult<RideAPIResponse, Throwable>.mapError(): ApiResult<RideAPIResponse, RidesPageState> {
        return mapError(ThrowableMapper)
    }

    // Every outcome, including loaded data, is reported through the failure side as a page state.
    private suspend fun ApiResult<RideAPIResponse, Throwable>.mapRides(): ApiResult<RideAPIResponse, RidesPageState> {
        return when (this) {
            is ApiResult.Success -> {
                // An empty data list yields Empty without calling the data source's transform.
                if (response.data.isEmpty()) {
                    ApiResult.Failure(RidesPageState.Empty)
                } else {
                    ApiResult.Failure(RidesPageState.Data(dataSource.transform()))
                }
            }
            is ApiResult.Failure -> ApiResult.Failure(RidesPageState.Error(error))
            else -> ApiResult.Loading
        }
    }

    /**
     * Also clears the tracked job when the scope is inactive, so a cancelled load is not left
     * registered.
     */
    private fun isCancelled(scope: CoroutineScope): Boolean {
        return if (!scope.isActive) {
            trackJob(null)
            true
        } else {
            false
        }
    }
}
