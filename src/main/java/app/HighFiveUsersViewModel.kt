/*
 * Exposes a workout's high-five users as read-only state that starts as Loading; loadHighFives
 * resets it to Loading then stores the repository result, and updateState overwrites it directly.
 */
package app

import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.DateTime

class HighFiveUsersViewModel @Injected constructor(
    private val repository: HighFiveRepository
) {
    private val mutableState =
        MutableStateFlow<HighFiveResult<List<HighFiveUser>, Throwable>>(
            HighFiveResult.Loading
        )
    val state: StateFlow<HighFiveResult<List<HighFiveUser>, Throwable>> = mutableState.asStateFlow()

    suspend fun loadHighFives(workoutId: String, workoutDateTime: DateTime) {
        mutableState.value = HighFiveResult.Loading
        // Arguments swap order here: the repository takes the date first, then the id.
        mutableState.value = repository.fetchHighFives(workoutDateTime, workoutId)
    }

    fun updateState(state: HighFiveResult<List<HighFiveUser>, Throwable>) {
        mutableState.value = state
    }
}
