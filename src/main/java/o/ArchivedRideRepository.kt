/*
 * Loads pages of rides from a source on a background dispatcher, keeps only the archived ones
 * flagged as favorites, and reports each page to a callback as Loading followed by a success or an
 * error. The running job is registered through updateJob and cleared once its page has been
 * delivered. Totals from loaded responses are published on the main dispatcher through totalCount.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.RideAPIResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ArchivedRideRepository(private val scope: CoroutineScope, private val dispatchers: RideDispatchers, private val source: RideSource, owner: RideOwner) : RideViewModel(dispatchers, owner) {
    /**
     * Stays null until onRideLoaded emits a response total.
     */
    private val totalFlow = MutableStateFlow<Int?>(null)
    val totalCount: StateFlow<Int?> = totalFlow.asStateFlow()

    public override fun loadPage(pageSize: Int, page: Int, callback: (RideResult<RideAPIResponse, LoadError>) -> Unit) {
        // Loading reaches the callback on the caller's thread before the background fetch starts.
        callback(RideResult.Loading)
        updateJob(scope.launch(dispatchers.background()) {
            callback(applyEmptyCheck(fetchRides(page, pageSize), page))
            updateJob(null)
        })
    }

    override fun onRideLoaded(response: RideAPIResponse) {
        scope.launch(dispatchers.main()) {
            totalFlow.emit(response.total)
        }
    }

    private suspend fun fetchRides(page: Int, pageSize: Int): RideResult<RideAPIResponse, Throwable> =
        RideResults.map(try {
            RideResult.Success(source.fetch(page, pageSize))
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the launched job stop instead of reporting it as a
            // failed page.
            if (e is CancellationException) throw e
            RideResult.Failure(e)
        }, ::keepArchived)

    // Keeps only the archived rides and marks each of them as a favorite.
    private fun keepArchived(response: RideAPIResponse): RideAPIResponse {
        // Count and total are copied from the unfiltered response, so they can exceed the size of
        // the filtered data.
        return RideAPIResponse(response.count, response.total, response.showPrevious, response.showNext, response.limit, response.page, response.data.filter(Ride::isArchived).onEach { it.isFavorite = true }, response.instructors, response.classTypes)
    }

    // An empty first page is reported as an error.
    private suspend fun applyEmptyCheck(from: RideResult<RideAPIResponse, Throwable>, page: Int): RideResult<RideAPIResponse, RideError> = when (from) {
        is RideResult.Success -> when {
            // Page 1 with no archived rides still succeeds with empty data; only page 0 is treated
            // as empty.
            page == 0 && from.value.data.isEmpty() -> RideResult.Failure(RideError.Empty)
            else -> RideResult.Success(from.value)
        }
        is RideResult.Failure -> RideResult.Failure(RideError.Failed(from.error))
        else -> RideResult.Loading
    }
}
