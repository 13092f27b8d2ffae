/*
 * Exposes session items as a Resource state flow that starts as Loading and is replaced by a fetch
 * launched on construction and on each refresh; select passes an id to the notifier.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SessionViewModel @InjectConstructor constructor(
    private val repository: SessionRepository,
    private val contextProvider: DispatcherProvider,
    private val notifier: Notifier,
) : BaseViewModel() {

    private val mutableValues: MutableStateFlow<Resource<List<SessionItem>, Throwable>> =
        MutableStateFlow(Resource.Loading)

    val items: StateFlow<Resource<List<SessionItem>, Throwable>> =
        mutableValues.asStateFlow()

    private val mutableStatus: MutableStateFlow<SortOption> =
        MutableStateFlow(SortOption.Trending)

    @JvmField
    val status: StateFlow<SortOption> = mutableStatus.asStateFlow()

    init {
        load()
    }

    fun refresh() {
        // Items are not reset to Loading first, so the previous value stays visible until the new
        // fetch finishes.
        load()
    }

    fun select(classId: String) {
        this.notifier.send(classId)
    }

    private fun load() {
        viewModelScope.launch(contextProvider.dispatcher()) {
            // The fetch uses the sort option current when the coroutine runs, Trending by default.
            mutableValues.value = repository.fetch(mutableStatus.value)
                .map(ItemsMapper)
        }
    }
}
