/*
 * Backs a high-five feed screen. The list comes from the use case's state flow, which refresh
 * updates with the screen parameter's user id and page. Sending and removing high fives run in the
 * view model scope. Any service error shows one generic message.
 */
package app

import common.BaseViewModel
import o.ResultState
import androidx.lifecycle.viewModelScope
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragmentViewModelParameter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HighFivesFeedViewModel @Injectable constructor(
    private val repository: HighFiveRepository,
    private val sink: MessageSink,
    private val useCase: HighFiveUseCase,
    private val service: HighFiveService,
) : BaseViewModel<UserActivityFeedHighFivesFragmentViewModelParameter>() {

    /**
     * Resolved on first access, so refresh needs the view model parameter set beforehand, or the
     * cast fails.
     */
    private val parameter: UserActivityFeedHighFivesFragmentViewModelParameter by lazy {
        viewModelParameter() as UserActivityFeedHighFivesFragmentViewModelParameter
    }

    /**
     * Fixed when the view model is built, so collectors see results from every later execute call.
     */
    val highFiveUsers: StateFlow<ResultState<List<HighFiveUser>, Throwable>> = useCase.states()

    suspend fun refresh() {
        useCase.execute(parameter.userId, parameter.page)
    }

    fun sendHighFive(user: HighFiveUser, token: String) {
        viewModelScope.launch {
            val result = service.send(user, token)
            // Only the error case is reported; a success leaves the UI to the feed state.
            if (result is HighFiveResponse.Error) {
                result.error
                sink.show(R.string.activity_feed_generic_error_message)
            }
        }
    }

    fun removeHighFive(user: HighFiveUser, token: String) {
        viewModelScope.launch {
            val result = service.remove(user, token)
            if (result is HighFiveResponse.Error) {
                result.error
                sink.show(R.string.activity_feed_generic_error_message)
            }
        }
    }

    fun refreshFeed(userId: String, refresh: Boolean) {
        // Clearing first means the load starts from an empty repository rather than adding to old
        // entries.
        repository.clear()
        repository.load(userId, "Feed High Five List", refresh)
    }

    fun clearFeed() {
        repository.clear()
    }
}
