/*
 * Tracks which tags tab is selected and forwards calls to its collaborators. The selected tab
 * lives in one state flow that starts at MyTags and is set both by setState and by state updates
 * from the repository, whichever arrives last. Loading goes to the source, resetting goes to the
 * repository, and opening a tag goes to the navigator.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TagsViewModel @InjectConstructor constructor(
    private val source: TagsSource,
    dispatchers: CoroutineDispatchers,
    private val tagsRepository: TagsRepository,
    private val navigator: TagsNavigator,
) : BaseViewModel() {
    private val _state = MutableStateFlow<TagsFragment.Tab>(TagsFragment.Tab.MyTags)
    val tags: Flow<TagsEvent> = tagsRepository.observeTags()
    val state: StateFlow<TagsFragment.Tab>
        get() = _state.asStateFlow()

    init {
        // Mirror the state carried by state updates from the repository.
        tagsRepository.observeTags()
            .filterIsInstance<TagsEvent.StateUpdate>()
            .onEach {
                // A StateUpdate that arrives after a setState call overwrites the tab that call
                // chose.
                _state.value = it.state()
            }
            .flowOn(dispatchers.background())
            .launchIn(ViewModelScopes.scopeOf(this))
    }

    fun setState(tab: TagsFragment.Tab) {
        _state.value = tab
    }

    fun bind() {
        source.load()
    }

    fun refresh() {
        tagsRepository.reset()
    }

    fun openTag(name: String) {
        navigator.openTag(name)
    }

    override fun onCleared() {
        // Resets the repository on teardown, as refresh does, before the base cleanup runs.
        tagsRepository.reset()
        super.onCleared()
    }
}
