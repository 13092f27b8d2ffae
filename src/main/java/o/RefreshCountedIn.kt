/*
 * Fetches the counted-in users for one id from the schedule API, stores them in the counted-in
 * repository, then publishes either the users or the thrown error to the given flow.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal suspend fun ScheduleViewModel.refreshCountedIn(
    coroutineScope: CoroutineScope,
    raltabexId: String,
    mutableLiveData: MutableStateFlow<Resource<CountedInUsers, Throwable>>
): Unit = coroutineScope.run {
    // runCatching also catches cancellation, so a cancelled call is published as an error as well.
    runCatching { scheduleApi.getCountedInUsersForRaltabex(raltabexId) }
        .onSuccess { countedInUsers ->
            countedInRepository.saveCountedIn(countedInUsers, raltabexId)
            mutableLiveData.value = Resource.Success(countedInUsers)
        }
        .onFailure { throwable ->
            mutableLiveData.value = Resource.Error(throwable)
        }
}
