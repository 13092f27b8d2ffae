package o

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The my-tags screen's state (MyTagsFragment, through shared.MyTagsFragmentDelegate): the user's
 * tags, loaded from [TagsRepository] when the view model is made; loading, then the tags or the
 * failure, which [retry] loads again.
 */
class MyTagsViewModel @Inject constructor(private val repository: TagsRepository) : KPropertyImplAccessor() {

    sealed class TagsState {
        object Loading : TagsState()

        data class Error(val cause: Throwable) : TagsState()

        data class Loaded(val tags: List<TagsQuery.MergeConfig>) : TagsState()
    }

    private val state = MutableStateFlow<TagsState>(TagsState.Loading)

    init {
        load()
    }

    fun state(): StateFlow<TagsState> = state

    fun retry() {
        load()
    }

    private fun load() {
        state.value = TagsState.Loading
        viewModelCoroutineScope.launch {
            state.value = try {
                TagsState.Loaded(repository.myTags())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                TagsState.Error(e)
            }
        }
    }
}
