/*
 * Loads the schedule list by running a fresh fetch and a cached fetch at the same time and
 * publishing the outcome to the view model's state. Both fetches share one timestamp. If either
 * fetch fails, the fresh result's failure handler runs and nothing is merged. If both return empty
 * data, one more load is made and its outcome is mapped into the state. Otherwise both lists are
 * merged, sorted, saved to the repository, and then published as success.
 */
package o

import com.calmevan.schedule.core.common.api.LiveSchedule
import com.calmevan.schedule.core.common.api.RaltabexLiveScheduleApiModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.joda.time.DateTime

internal suspend fun ScheduleViewModel.loadSchedules(
    coroutineScope: CoroutineScope,
    skipRefresh: Boolean,
    countedInIds: List<String>,
    scheduleFilter: String,
    categoryFilters: String,
    isMeeEnabled: Boolean,
    language: String,
    includeLiveClasses: String,
    startDate: String,
    endDate: String
) {
    // State moves to Loading unless skipRefresh is set and the current state is not a success, so
    // a pending load or error stays visible.
    if (!skipRefresh || state.value.isSuccess) {
        state.value = Resource.Loading
    }

    // Refresh when no schedules are loaded yet
    if (schedules.value.isEmpty()) {
        refresh()
    }

    // One instant is taken here and passed to both fetches, so they query the same point in time.
    val raltabexTimeSelector = DateTime(TimeProvider.now())
    // Both fetches start before either is awaited, so they run concurrently in the caller's scope.
    val deferredResult = coroutineScope.async {
        getFirstSchedules(
            countedInIds,
            scheduleFilter,
            categoryFilters,
            isMeeEnabled,
            raltabexTimeSelector,
            language,
            includeLiveClasses,
            startDate,
            endDate
        )
    }
    val deferredCache = coroutineScope.async {
        getCachedSchedules(
            raltabexTimeSelector,
            countedInIds,
            scheduleFilter,
            categoryFilters,
            isMeeEnabled,
            language,
            includeLiveClasses,
            startDate,
            endDate
        )
    }

    val result = deferredResult.await()
    val cache = deferredCache.await()
    if (!result.isSuccess || !cache.isSuccess) {
        result.onFailure(CancelAllFailureHandler(this))
        return
    }
    // Null data counts as not empty (defaults to false), so this reload path is taken only when
    // data exists and is empty.
    val latestNoData = result.dataOf<LiveSchedule>()?.data?.isEmpty() ?: false
    if (latestNoData) {
        val cachedDataNull = cache.dataOf<LiveSchedule>()?.data?.isEmpty() ?: false
        if (cachedDataNull) {
            // Neither source has schedule data, load the schedules again
            val newResult = loadSchedulesResult(
                countedInIds,
                scheduleFilter,
                categoryFilters,
                isMeeEnabled,
                raltabexTimeSelector,
                language,
                includeLiveClasses,
                startDate,
                endDate,
                true,
                14
            )
            // A cancellation error maps to null, which leaves the state unchanged; a status that
            // is neither Success nor Error sets Loading.
            val transformedResult = when (newResult) {
                is Resource.Success -> {
                    errorMapper.toScheduleError(newResult.data.data.isEmpty())
                }
                is Resource.Error -> {
                    if (newResult.error !is CancellationException) {
                        Resource.Error(ScheduleFailure(newResult.error))
                    } else {
                        null
                    }
                }
                else -> Resource.Loading
            }
            if (transformedResult != null) {
                state.value = transformedResult
            }
            return
        }
    }
    val resPelotons = result.pelotonsOf()
    val cachePelotons = cache.pelotonsOf()
    // Sorting is by start time, and ties are broken by ride title.
    val pelotons = (resPelotons + cachePelotons)
        .sortedWith(
            compareBy(StartTimeSelector.selector, RideTitleSelector.selector)
        )

    // The merged list is saved before the success state is published.
    repository.saveSchedules(pelotons)
    state.value = Resource.Success(RaltabexLiveScheduleApiModel(pelotons))
}
