/*
 * Loads repository data on an io dispatcher inside viewModelScope, then notifies the view.
 */
package o

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChallengeCardLoader @Inject constructor(
    private val view: ChallengeView,
    private val repository: ChallengeRepository,
    private val dispatchers: ChallengeDispatchers
) : ViewModel() {

    fun refresh() {
        viewModelScope.launch {
            // withContext suspends until load ends; if it throws, the view calls below are
            // skipped.
            withContext(dispatchers.io()) { repository.load() }
            view.showResult()
            view.setRefreshing()
        }
    }

    fun prefetch() {
        viewModelScope.launch {
            withContext(dispatchers.io()) { repository.load() }
            view.showResult()
        }
    }

}
