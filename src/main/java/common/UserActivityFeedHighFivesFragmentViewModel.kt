package common

import androidx.lifecycle.viewModelScope
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragmentViewModelParameter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.HighFiveUsersRepository

/**
 * The high-five list's state (UserActivityFeedHighFivesFragment): the post is the fragment's parameter
 * (its member, its creation time and its high-five count); [loadHighFiveUsers] asks for the members who
 * high-fived it (the screen asks each time its view is made), and [highFiveUsers] shows Loading, then the members or the failed request's error.
 */
class UserActivityFeedHighFivesFragmentViewModel @Inject constructor(
    private val repository: HighFiveUsersRepository
) : BaseViewModel<UserActivityFeedHighFivesFragmentViewModelParameter>() {

    sealed class HighFiveUsersState {
        object Loading : HighFiveUsersState()
        data class Loaded(val users: List<HighFiveUser>) : HighFiveUsersState()
        data class Failed(val error: Throwable) : HighFiveUsersState()
    }

    private val state = MutableStateFlow<HighFiveUsersState>(HighFiveUsersState.Loading)
    val highFiveUsers: StateFlow<HighFiveUsersState> = state.asStateFlow()

    private var load: Job? = null

    /** The post's high-five count, as its opener handed it over. */
    val highFiveCount: Int get() = parameter.count

    fun loadHighFiveUsers() {
        val parameter = parameter
        load?.cancel()
        state.value = HighFiveUsersState.Loading
        load = viewModelScope.launch {
            state.value = try {
                HighFiveUsersState.Loaded(repository.getHighFiveUsers(parameter.createdAt, parameter.name))
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                HighFiveUsersState.Failed(error)
            }
        }
    }
}
