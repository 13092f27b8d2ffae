package o

import android.os.Bundle
import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagParameter
import com.calmevan.ui.digital.modal.AlertModalResult
import common.BaseViewModel
import common.ModalAction
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The replace-tag screen's state (ReplaceTagFragment, through common.ReplaceTagDelegate): the tag
 * that the user would add ([tagName], the fragment's ReplaceTagParameter) and the user's tags, one
 * of which it takes the place of, loaded from [TagsRepository] when the view model is made:
 * loading, then the tags or the failure, which [retry] loads again. Choosing a tag asks for
 * confirmation (an alert); its primary button replaces the chosen tag with [tagName] and, once that
 * succeeded, closes the screen (a failed replacement leaves it as it is); cancel closes it.
 */
class ReplaceTagViewModel @Inject constructor(private val repository: TagsRepository) : KPropertyImplAccessor(), Restorable {

    sealed class TagsState {
        object Loading : TagsState()

        data class Error(val cause: Throwable) : TagsState()

        data class Loaded(val tagNames: List<String>) : TagsState()
    }

    /** What the screen is asked to do once. */
    sealed class Event {
        /** Ask whether [tagName], a tag of the user's, is to be replaced. */
        data class ConfirmReplace(val tagName: String) : Event()

        object Close : Event()
    }

    private val state = MutableStateFlow<TagsState>(TagsState.Loading)
    private val events = Channel<Event>(Channel.BUFFERED)
    private var pendingTagName: String? = null

    lateinit var tagName: String
        private set

    override fun setArguments(arguments: Bundle?) {
        tagName = arguments!!.getParcelable<ReplaceTagParameter>(BaseViewModel.PARAMETER_KEY)!!.path
    }

    init {
        load()
    }

    fun state(): StateFlow<TagsState> = state

    fun events(): Flow<Event> = events.receiveAsFlow()

    fun retry() {
        load()
    }

    fun onTagSelected(selected: String) {
        pendingTagName = selected
        events.trySend(Event.ConfirmReplace(selected))
    }

    /** The confirmation's answer: the primary button replaces the tag it asked about. */
    fun onAlertResult(result: AlertModalResult) {
        val selected = pendingTagName
        pendingTagName = null
        if (selected == null || result.action != ModalAction.PRIMARY) return
        viewModelCoroutineScope.launch {
            try {
                repository.replaceTag(selected, tagName)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return@launch
            }
            events.trySend(Event.Close)
        }
    }

    fun cancel() {
        events.trySend(Event.Close)
    }

    private fun load() {
        state.value = TagsState.Loading
        viewModelCoroutineScope.launch {
            state.value = try {
                TagsState.Loaded(repository.myTags().map { it.tag.name })
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                TagsState.Error(e)
            }
        }
    }
}
