package shared

import androidx.lifecycle.viewModelScope
import com.calmevan.moderation.ContentModerationModalFragment.BlockUserResult
import com.calmevan.moderation.ContentModerationViewModelParams
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.SelfModerationApi

/**
 * The view model of ContentModerationModalFragment as the team members admin screen opens it to block a
 * member: its parameter carries, in the order that screen passes them, the signed-in member's id
 * (contentId), the member's username (contentType), the member's id (reason) and picture (message).
 * Block asks the self-moderation service to block the member for the signed-in one; once done the
 * opener gets BLOCKED; a failed request shows its error and keeps the modal. Cancel and back answer
 * NOT_BLOCKED.
 */
class ContentModerationViewModel @Inject constructor(
    private val api: SelfModerationApi,
) : BaseViewModel<ContentModerationViewModelParams>() {

    sealed interface State {
        data object Asking : State
        data object Blocking : State
        data object Failed : State
    }

    private val mutableState = MutableStateFlow<State>(State.Asking)
    val state: StateFlow<State> = mutableState.asStateFlow()

    private val answers = Channel<BlockUserResult>(Channel.UNLIMITED)

    /** The answer to hand the opener, after which the modal closes. */
    val results: Flow<BlockUserResult> = answers.receiveAsFlow()

    val username: String
        get() = parameter.contentType

    fun onBlockClicked() {
        if (mutableState.value == State.Blocking) return
        val params = parameter
        mutableState.value = State.Blocking
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    api.updateBlockedEntity(params.contentId, ENTITY_USER, params.reason, ACTION_BLOCK)
                }
                answers.send(BlockUserResult.BLOCKED)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.value = State.Failed
            }
        }
    }

    fun onCancelClicked() {
        answers.trySend(BlockUserResult.NOT_BLOCKED)
    }

    fun onBackPressed() = onCancelClicked()

    private companion object {
        const val ENTITY_USER = "user"
        const val ACTION_BLOCK = "block"
    }
}
