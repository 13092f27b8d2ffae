package o

import kotlinx.coroutines.launch

class ChallengeCardLoader @Inject constructor(
    private val view: ChallengeView,
    private val repository: ChallengeRepository,
    private val dispatchers: ChallengeDispatchers
) : ViewModel() {

    fun refresh() {
        // The result is shown only after load returns, and setRefreshing follows it.
        viewModelScope.launch(dispatchers.io()) {
            repository.load()
            view.showResult()
            view.setRefreshing()
        }
    }

    fun prefetch() {
        // Same as refresh, but never calls setRefreshing.
        viewModelScope.launch(dispatchers.io()) {
            repository.load()
            view.showResult()
        }
    }

}
