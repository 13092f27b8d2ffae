package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TagsModeViewModel @InjectedConstructor constructor(
    private val tagsRepository: TagsRepository,
    dispatcherProvider: DispatcherProvider,
    private val selectionSource: TagSelectionSource,
    private val tagsRouter: TagsRouter
) : ViewModel() {

    /**
     * Kept as a getter, so modeState is read only on access, not during construction before it is
     * initialised. Each access wraps it anew.
     */
    val mode: StateFlow<TagsFragment.Mode> get() = modeState.asStateFlow()

    private val modeState = MutableStateFlow<TagsFragment.Mode>(TagsFragment.Mode.MyTags)
    private val selections = selectionSource.selections()

    /**
     * Item selections also write modeState, so the most recent write wins.
     */
    fun setMode(mode: TagsFragment.Mode) {
        modeState.value = mode
    }

    fun selectionFlow(): Flow<TagSelectionEvent> {
        return selections
    }

    fun refresh() {
        tagsRepository.refresh()
    }

    fun resetSelections() {
        selectionSource.clear()
    }

    override fun onCleared() {
        selectionSource.clear()
        super.onCleared()
    }

    /**
     * Collected in viewModelScope, so mode tracking stops when the ViewModel is cleared. flowOn
     * moves the filter and mode write onto the given dispatcher.
     */
    init {
        // Each selected item carries the mode to switch to.
        selectionSource.selections()
            .filterIsInstance<TagSelectionEvent.Item>()
            .onEach { modeState.value = it.mode }
            .flowOn(dispatcherProvider.coroutineContext())
            .launchIn(viewModelScope)
    }

    fun openTag(tag: String) {
        tagsRouter.openTag(tag)
    }
}
