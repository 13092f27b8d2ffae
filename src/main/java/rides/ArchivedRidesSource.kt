/*
 * Loads archived rides page by page on the I/O context: the caller is told Idle before each load
 * and gets the mapped page outcome after it. Repository exceptions become Failure outcomes. The
 * response is narrowed to archived rides marked as favourites, and an empty result for a zero page
 * argument becomes PageError.Empty. The running job goes to setActiveJob during the load and is
 * cleared afterwards. Totals from loaded responses are published through a StateFlow that starts
 * as null.
 */
package rides

import com.raltabex.dto.RideAPIResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.Outcome

class ArchivedRidesSource(
    private val scope: CoroutineScope,
    private val challenges: DispatcherProvider,
    private val repository: RideRepository,
    factory: PageSourceFactory
) : PagedRideSource(challenges, factory) {

    /**
     * Stays null until the first onRidesLoaded call emits a total.
     */
    private val mutableTotal = MutableStateFlow<Int?>(null)

    val total: StateFlow<Int?> = mutableTotal.asStateFlow()

    override fun requestPage(
        offset: Int,
        limit: Int,
        callback: (Outcome<RideAPIResponse, LoadError>) -> Unit
    ) {
        callback(Outcome.Idle)
        setActiveJob(scope.launch(challenges.ioContext) {
            // The limit argument is passed as page and offset as onePageLimit; the same limit is
            // what toPageOutcome later compares with 0.
            val result = loadRides(page = limit, onePageLimit = offset)
            callback(toPageOutcome(result, limit))
            // Cleared only after the callback has run, so the job stays set while the result is
            // delivered.
            setActiveJob(null)
        })
    }

    override fun onRidesLoaded(response: RideAPIResponse) {
        // The emit runs on the main context, not the I/O context used for loading.
        scope.launch(challenges.mainContext) {
            mutableTotal.emit(response.total)
        }
    }

    private suspend fun loadRides(page: Int, onePageLimit: Int): Outcome<RideAPIResponse, Throwable> {
        // Any exception from the repository other than cancellation becomes a Failure instead of
        // escaping the coroutine.
        val raw: Outcome<RideAPIResponse, Throwable> = runCatching {
            Outcome.Success(repository.loadArchivedRides(page, onePageLimit))
        }.getOrElse { if (it is CancellationException) throw it; Outcome.Failure(it) }
        // Keeps only the archived rides and marks each of them as a favourite
        return OutcomeMapper.apply(raw) { response ->
            val archived = response.data.filter { it.isArchived }
            // setFavorite changes the ride objects in place, the same instances held by the
            // repository response.
            archived.forEach { it.setFavorite(true) }
            RideAPIResponse(
                count = response.count,
                total = response.total,
                showPrevious = response.showPrevious,
                showNext = response.showNext,
                limit = response.limit,
                page = response.page,
                data = archived,
                instructors = response.instructors,
                classTypes = response.classTypes
            )
        }
    }

    // An empty first page is reported as a failure
    private suspend fun toPageOutcome(
        outcome: Outcome<RideAPIResponse, Throwable>,
        requestedPage: Int
    ): Outcome<RideAPIResponse, PageError> = when (outcome) {
        is Outcome.Success -> {
            if (requestedPage == 0 && outcome.value.data.isEmpty()) {
                Outcome.Failure(PageError.Empty)
            } else {
                outcome
            }
        }
        is Outcome.Failure -> Outcome.Failure(PageError.Error(outcome.error))
        else -> Outcome.Idle
    }
}
