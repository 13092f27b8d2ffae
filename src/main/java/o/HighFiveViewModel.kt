/*
 * Keeps the load state of high-five users for an activity as a read-only StateFlow. loadHighFives
 * publishes Loading and then whatever result the repository returns. updateState lets callers
 * replace the state directly.
 */
package o

import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.DateTime
import javax.inject.Inject

class HighFiveViewModel @Inject constructor(private val repository: HighFiveRepository) {

    private val _state = MutableStateFlow<LoadResult<List<HighFiveUser>, Throwable>>(LoadResult.Loading)
    private val stateFlow: StateFlow<LoadResult<List<HighFiveUser>, Throwable>> = _state.asStateFlow()

    fun currentState(): StateFlow<LoadResult<List<HighFiveUser>, Throwable>> {
        return stateFlow
    }

    fun updateState(state: LoadResult<List<HighFiveUser>, Throwable>) {
        _state.value = state
    }

    suspend fun loadHighFives(activityId: String, handle: DateTime) {
        // Collectors see Loading before the suspending fetch, even if a result was already held.
        _state.value = LoadResult.Loading
        _state.value = repository.fetchHighFives(handle, activityId)
    }
}
