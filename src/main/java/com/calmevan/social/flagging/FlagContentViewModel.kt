package com.calmevan.social.flagging

import androidx.lifecycle.viewModelScope
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.flagging.ContentFlagType
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.feed.dto.post.comments.FlagCommentRequestBody
import com.calmevan.social.feed.dto.post.comments.FlagPostRequestBody
import common.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The view model of FlagContentFragment: the member picks why the post or comment of its parameter is
 * flagged (a [ContentFlagType]) and sends it, as the member [Parameter.userId], through the
 * [FlagContentRepository]; once sent the modal says it was flagged, and Done answers the opener
 * WasFlagged(reason, hasBlockedUser). A failed request shows its error and keeps the choice; back
 * before flagging answers NotFlagged.
 */
class FlagContentViewModel @Inject constructor(
    private val repository: FlagContentRepository,
) : BaseViewModel<FlagContentViewModel.Parameter>() {

    @Parcelize
    data class Parameter(
        val userId: String,
        val contentId: String?,
        val whatToFlag: WhatToFlag,
        val userInfo: FlagContentUserInfo,
        val hasBlockedUser: Boolean,
    ) : ViewModelParameter

    sealed interface State {
        data object Choosing : State
        data object Flagging : State
        data object Failed : State
        data class Flagged(val type: ContentFlagType) : State
    }

    /** What the content shows: the reason chosen so far and where the flagging stands. */
    data class ViewState(val selected: ContentFlagType?, val state: State) {
        fun state(): State = state
    }

    private val mutableViewState = MutableStateFlow(ViewState(null, State.Choosing))
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    private val answers = Channel<FlagContentFragment.Result>(Channel.UNLIMITED)

    /** The answer for the opener, after which the modal closes. */
    val results: Flow<FlagContentFragment.Result> = answers.receiveAsFlow()

    val reasons: List<ContentFlagType> = ContentFlagType.entries

    fun onReasonSelected(type: ContentFlagType) {
        val current = mutableViewState.value
        if (current.state is State.Flagging || current.state is State.Flagged) return
        mutableViewState.value = ViewState(type, State.Choosing)
    }

    fun onFlagClicked() {
        val current = mutableViewState.value
        val type = current.selected ?: return
        if (current.state is State.Flagging || current.state is State.Flagged) return
        val params = parameter
        mutableViewState.value = ViewState(type, State.Flagging)
        viewModelScope.launch {
            try {
                when (val what = params.whatToFlag) {
                    is WhatToFlag.Post -> repository.flagPost(FlagPostRequestBody(what.postId, params.userId, type))
                    is WhatToFlag.Comment -> repository.flagComment(FlagCommentRequestBody(what.commentId, params.userId, type))
                }
                mutableViewState.value = ViewState(type, State.Flagged(type))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableViewState.value = ViewState(type, State.Failed)
            }
        }
    }

    /** Done, once flagged: the opener learns what was flagged. */
    fun onDoneClicked() {
        val state = mutableViewState.value.state as? State.Flagged ?: return
        answers.trySend(FlagContentFragment.Result.WasFlagged(state.type, parameter.hasBlockedUser))
    }

    fun onBackClicked() {
        when (val state = mutableViewState.value.state) {
            is State.Flagged -> answers.trySend(FlagContentFragment.Result.WasFlagged(state.type, parameter.hasBlockedUser))
            else -> answers.trySend(FlagContentFragment.Result.NotFlagged)
        }
    }
}

/** Where a flag is sent: the social service's flagging of posts and comments. */
interface FlagContentRepository {
    suspend fun flagPost(body: FlagPostRequestBody)

    suspend fun flagComment(body: FlagCommentRequestBody)
}

/** The flag modal's view state, as the fragment reads it. */
fun FlagContentFragment.viewState(): FlagContentViewModel.ViewState = viewModel.viewState.value
