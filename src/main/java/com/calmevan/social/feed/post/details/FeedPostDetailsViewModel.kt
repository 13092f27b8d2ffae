/*
 * Drives the details screen of one feed post: it loads the post for the id in Parameter, publishes
 * the result as a ViewState flow, and serves the post's comments both as pages and as mapped rows
 * from commentsStore. activate calls loadPost, which moves viewState from Loading to Error or
 * Success and puts the mapped post into postsStore. findCommentRow and the comment-count update in
 * deleteComment read that cached post, so they rely on a finished load. Deleting a comment marks
 * it in commentsStore first, rolls the mark back if the server call fails, and lowers the cached
 * post's count only on success. viewStateFlow joins viewState with the mentions flow so the
 * comment input row is rebuilt from its text.
 */
package com.calmevan.social.feed.post.details

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.social.dto.posts.CommentMenuOptionType
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.team.post.details.CommentsMapper
import com.calmevan.social.team.post.details.CommentsPagingSource
import com.calmevan.social.team.post.details.PostDetailsState
import com.calmevan.social.team.post.details.SectionToShow
import com.calmevan.social.team.posts.create.CreatePostButtonState
import com.calmevan.social.team.posts.create.TextPostOrCommentCreationErrorHelper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import common.StartHooks as Activatable
import o.AddEmojiReactionErrorHandler
import common.BaseViewModel
import o.CommentCommunityGuidelineHelper
import o.CommentRowComment
import o.CommentRowState
import o.CommentRows
import common.CoroutineDispatchers
import o.CreateRichTextContentBodyBuilder
import o.DataModerationAction
import o.DefaultTeamDelegate
import o.ErrorCategory
import o.ErrorDialogState
import app.ErrorLogger
import o.FeedPostsRepository as FeedRepository
import o.FeedType
import o.FragmentDismissalHelper
import o.InteractionCoordinator
import o.ModerationResult
import o.PagingConfig
import o.PagingFlowFactory
import o.PostDetailsAction
import o.PostDetailsErrorInfoExtractor
import o.PostDetailsNavigator
import o.PostMapper
import o.PostRowItem
import o.PostsAnalyticsHelper
import o.ReactionsOnCommentsHelper
import o.SocialDiagnosticsReporter
import o.SocialScreen
import o.SuppressedMenuOptionsProvider
import o.TeamSubscriptionSource
import o.TextInputState
import o.TextPostCreationUiStateHelper
import o.TextWithMentionsHelper
import o.ToastCreator
import o.ToastStyle
import o.PostDetailsUserRepository as UserRepository
import o.ViewModelScope
import o.shareByPaging
import o.valueOrNull

class FeedPostDetailsViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val fragmentDismissalHelper: FragmentDismissalHelper,
    private val feedRepository: FeedRepository,
    private val postMapper: PostMapper,
    private val interactionCoordinator: InteractionCoordinator,
    private val commentsPagingSourceFactory: CommentsPagingSource.Factory,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val commentsStore: PostDetailsState,
    private val commentsMapper: CommentsMapper,
    private val userRepository: UserRepository,
    private val teamDataOnFeedProvider: TeamSubscriptionSource,
    private val textWithMentionsHelper: TextWithMentionsHelper,
    private val commentCommunityGuidelineHelper: CommentCommunityGuidelineHelper,
    private val textPostCreationUiStateHelper: TextPostCreationUiStateHelper,
    private val createRichTextContentBodyBuilder: CreateRichTextContentBodyBuilder,
    private val postsAnalyticsHelper: PostsAnalyticsHelper,
    private val postsStore: DefaultTeamDelegate,
    private val postDetailsNavigator: PostDetailsNavigator,
    private val toastCreator: ToastCreator,
    private val textPostOrCommentCreationErrorHelper: TextPostOrCommentCreationErrorHelper,
    private val postDetailsErrorInfoExtractor: PostDetailsErrorInfoExtractor,
    private val reactionsOnCommentsHelper: ReactionsOnCommentsHelper,
    private val addEmojiReactionErrorHandler: AddEmojiReactionErrorHandler,
    suppressedMenuOptionsProvider: SuppressedMenuOptionsProvider,
) : BaseViewModel<FeedPostDetailsViewModel.Parameter>(),
    Activatable {

    // Carries the post id. commentPostId reads it on every call, so loading, paging and deleting
    // all use this one id.
    @Parcelize
    data class Parameter(
        val postId: String
    ) : ViewModelParameter

    // Holds the latest paging source made by the pagingFlow factory. Each new source gets the post
    // id when it is created and replaces the one before. It stays null until paging first asks for
    // a source.
    private var commentsDetails: CommentsPagingSource? = null

    val commentsFlow = interactionCoordinator.events

    // With one extra buffer slot and DROP_OLDEST, tryEmit always succeeds and emit never suspends.
    // If collectors lag, only the newest undelivered event is kept.
    private val commentsEvents = MutableSharedFlow<InteractionCoordinator.Event>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val commentsEventsFlow: SharedFlow<InteractionCoordinator.Event> =
        commentsEvents.asSharedFlow()
    // This is the provider's own MutableStateFlow, so a value set through this property changes
    // the provider's state too.
    val suppressedMenuOptions: MutableStateFlow<Set<CommentMenuOptionType>> =
        suppressedMenuOptionsProvider.suppressedMenuOptions

    val dismissalListener: FragmentDismissalHelper.DismissalListener = fragmentDismissalHelper.dismissalState

    private val commentMenuOptions = mutableMapOf<String, List<CommentMenuOptionType>>()

    /**
     * Comment rows for the current user, or an empty state when no user id is available.
     */
    val commentsFlowSource: Flow<Any> = when (val userId = userRepository.currentUserId()) {
        // The user id is read once, when the view model is built. If it is null then, this flow
        // stays on the empty state for the life of the view model.
        null -> flowOf(CommentRows.Empty)
        else -> commentsMapper.commentRowsFlow(
            userId,
            TeamRole.ACTIVE_MEMBER,
            commentsStore.comments,
            PostRowItem.CommentMenuOptions.None
        )
    }

    private val createPostButtonState = MutableStateFlow<CreatePostButtonState>(CreatePostButtonState.Hidden)

    // This is read only when a post finishes loading, where its current value becomes the section
    // of the Success state.
    private val commentRowStates = MutableStateFlow<SectionToShow>(SectionToShow.Comments)

    /**
     * Flow of paged comments.
     */
    val pagingFlow =
        PagingFlowFactory(
            config = PagingConfig(pageSize = 25),
            factory = {
                commentsPagingSourceFactory.create(commentPostId()).also { commentsDetails = it }
            },
        ).build()

    // With capacity one and DROP_OLDEST, an unread error is replaced by a newer one. receiveAsFlow
    // hands each error to just one collector.
    private val errorChannel = Channel<ErrorDialogState>(1, BufferOverflow.DROP_OLDEST)
    val errorFlow = errorChannel.receiveAsFlow()

    /**
     * Paged comments, cached in the view model scope.
     */
    val postsFlow = pagingFlow
        .map { pagingData -> commentsMapper.mapPage(pagingData) }
        .shareByPaging(scope = ViewModelScope.forViewModel(this))

    private val viewState = MutableStateFlow<ViewState>(ViewState.INITIAL)
    // This re-emits whenever viewState or the mentions flow changes. The mention value is ignored
    // and only triggers a rebuild of the input row from its current text. Eager sharing starts
    // collecting as soon as the view model exists.
    val viewStateFlow = combine(viewState, textWithMentionsHelper.mentions) { vs, _ ->
        when (vs) {
            is ViewState.Success -> {
                val rowState = vs.commentRowState
                if (rowState is CommentRowState.Input) {
                    // No focus is passed here, so the rebuilt row takes its focus from the helper
                    // instead of from the stored row.
                    vs.copy(commentRowState = createPostButtonStateFrom(rowState.input))
                } else {
                    vs
                }
            }
            else -> vs
        }
    }
        .stateIn(
            scope = ViewModelScope.forViewModel(this),
            started = SharingStarted.Eagerly,
            initialValue = ViewState.INITIAL
        )

    val postDetailsAction = PostDetailsAction(this)

    // Each activation reloads the post and first resets the state to Loading.
    override fun activate() {
        loadPost()
    }

    /**
     * Avatar URL of the current user, or null (reported) when it is not available.
     */
    private fun getPostUserAvatarUrl(): String? = userRepository.currentUser().valueOrNull()?.imageUrl ?: run {
        // Reached when the user result holds no value or the user has no image URL. Both cases are
        // reported under the same key.
        reportError(
            "Feed:Post:Details:userAvatarNotLoaded",
            IllegalStateException("Unable to get avatar URL for current user.")
        )
        null
    }

    /**
     * Get the current create post button state from input text and input focus.
     */
    private fun createPostButtonStateFrom(input: TextInputState, isInputFocused: Boolean? = null) =
        textPostCreationUiStateHelper.convertToUiState(input.text.parts).run {
            // The text, remaining characters and submit state (on once there is text) come from
            // the helper. Focus is the caller's value when given, otherwise the helper's.
            CommentRowState.Input(
                input = TextInputState(input.text),
                focused = isInputFocused ?: focused,
                submitEnabled = focused,
                remainingChars = remainingCharacters
            )
        }

    fun commentPostId() = parameter.postId

    private fun currentPostState(): ViewState.Success {
        // For any state other than Success, the result comes from ErrorLogger.e.
        return (viewState.value as? ViewState.Success) ?: ErrorLogger.e(
            "unexpected: viewState is not Success."
        )
    }

    /**
     * Shows the loading state and loads the post.
     */
    private fun loadPost() {
        // This is set before the coroutine starts, so collectors see Loading for this post at
        // once, even if an earlier Error or Success was shown.
        viewState.value = ViewState.Loading(commentPostId())

        ViewModelScope.forViewModel(this).launch(dispatchers.io()) {
            // The request runs on the io dispatcher. A Failure becomes Error with a category from
            // the extractor. A Success is mapped, stored in postsStore for later lookups, and
            // shown with the comment row Hidden.
            when (val result = feedRepository.getPost(commentPostId())) {
                is ModerationResult.Failure -> viewState.value = ViewState.Error(
                    commentPostId(),
                    result.throwable,
                    postDetailsErrorInfoExtractor.errorCategory(result.throwable)
                )
                is ModerationResult.Success -> viewState.value = ViewState.Success(
                    commentPostId(),
                    postMapper.map(result.value).also(postsStore::put),
                    CommentRowState.Hidden,
                    commentRowStates.value
                )
            }
        }
    }

    /**
     * Builds the comment row for the given comment of the current post.
     */
    fun findCommentRow(commentId: String): ModerationResult<CommentRowComment> {
        // A missing user id or comment gives a Failure the caller can handle. A post missing from
        // postsStore instead goes to ErrorLogger.e, and the post is needed for its comment menu
        // options.
        val userId = userRepository.currentUserId()
            ?: return ModerationResult.Failure(IllegalStateException("userId expected but not available"))
        val comment = commentsStore.getComment(commentId)
            ?: return ModerationResult.Failure(IllegalStateException("Comment with id ='$commentId' not found."))
        val post = postsStore.getPost(commentPostId()) ?: ErrorLogger.e("unable to load post from cache")
        return ModerationResult.Success(
            commentsMapper.toCommentRow(userId, TeamRole.ACTIVE_MEMBER, comment, post.commentMenuOptions)
        )
    }

    // Wraps deleteComment for callers that only need feedback on failure, because deleteComment
    // already shows the success toast.
    private suspend fun deleteCommentOrShowError(commentId: String) {
        if (deleteComment(commentId) is ModerationResult.Failure) {
            toastCreator.toast(com.calmevan.social.error.R.string.teams_general_error_msg)
        }
    }

    /**
     * Delete the comment and clean up the comment list store.
     */
    suspend fun deleteComment(commentId: String): ModerationResult<*> {
        // Mark the comment in the store before telling the server
        commentsStore.updateComment(commentId) { comment -> comment.copy(isDeleted = true) }

        // Now, tell the server
        val result = feedRepository.deleteComment(commentPostId(), commentId)

        when (result) {
            is ModerationResult.Failure -> {
                // On failure, the deleted mark is cleared again and the method returns before the
                // count update. The post's counter therefore drops only when the server accepted
                // the delete.
                reportError("Team:Post:Details:deleteComment", result.throwable)

                // Restore it in the store
                commentsStore.updateComment(commentId) { comment -> comment.copy(isDeleted = false) }

                return result
            }

            is ModerationResult.Success -> {
                toastCreator.toast(
                    R.string.flag_content_comment_deleted,
                    ToastStyle.Success,
                    longDuration = true
                )
                ErrorLogger.d("trackCommentAction, action=${DataModerationAction.Delete}, commentId=$commentId")
            }
        }

        // Update the post's comment counter
        postsStore.update(commentPostId()) { post -> updateCommentCount(post.commentCount - 1, post) }

        return result
    }

    /**
     * Let the user flag the comment and delete it once it was flagged.
     */
    suspend fun deleteCommentWithFlag(interactionInfo: CommentRowComment) {
        // The flag report describes the comment's author, taken from the row, while currentUserId
        // identifies who is flagging.
        val flagContentUserInfo = FlagContentUserInfo(
            userId = interactionInfo.userInfo.userId,
            username = interactionInfo.userInfo.username,
            imageUrl = interactionInfo.userInfo.imageUrl
        )
        val flagContentUiModel = WhatToFlag.Comment(interactionInfo.commentId)

        val currentUserId = userRepository.currentUserId() ?: ErrorLogger.e(
            "userId expected but not available"
        )

        // This call suspends until the flag screen returns its result. teamId is passed as null,
        // and data moderation is always enabled.
        when (
            postDetailsNavigator.flagContent(
                currentUserId = currentUserId,
                teamId = null,
                whatToFlag = flagContentUiModel,
                userInfo = flagContentUserInfo,
                isDataModerationEnabled = true
            )
        ) {
            // Leaving the flag screen without flagging keeps the comment as it is.
            FlagContentFragment.Result.NotFlagged -> return
            is FlagContentFragment.Result.WasFlagged -> {
                // Deletion runs only after a flag was filed. A failed delete shows the general
                // error toast, and the filed flag stays in place.
                when (deleteComment(interactionInfo.commentId)) {
                    is ModerationResult.Failure -> toastCreator.toast(com.calmevan.social.error.R.string.teams_general_error_msg)
                    // deleteComment already shows the success toast.
                    is ModerationResult.Success -> Unit
                }
            }
        }
    }

    fun reportError(
        unexpectedError: String,
        throwable: Throwable,
    ) {
        // Every report is tagged with the feed post details screen, so callers give only a key and
        // the throwable.
        socialDiagnosticsReporter.report(unexpectedError, throwable, SocialScreen.FeedPostDetails)
    }

    /**
     * Copy of the post with the given comment count and its display text.
     */
    fun updateCommentCount(commentCount: Int, post: PostRowItem): DefaultTeamDelegate.PostUpdate.Replace<PostRowItem> {
        // Only positive counts are formatted. For example, deleting one of 3 comments calls this
        // with 2 and uses the formatter's text for 2. Deleting the last comment passes 0, and no
        // formatted text is produced.
        val commentCountText = if (commentCount > 0) {
            postMapper.countFormatter.format(commentCount)
        } else {
            ""
        }
        // Replace swaps the cached row for this copy, so the count and its text always change
        // together.
        return DefaultTeamDelegate.PostUpdate.Replace(
            post.copy(commentCount = commentCount, commentCountText = commentCountText)
        )
    }

    // Called with the input's focus. Unlike the rebuild in viewStateFlow, the given focus here
    // overrides the helper's value.
    fun updateCreatePostButtonState(isInputFocused: Boolean) {
        // update may run the lambda more than once if viewState changes concurrently, so the
        // lambda only computes a new state, apart from the debug log.
        viewState.update { state ->
            if (state is ViewState.Success) {
                // Only an input row is rebuilt. Disabled and Hidden rows carry no text to derive a
                // button state from, so they are kept as they are.
                val commentRowState = when (val rowState = state.commentRowState) {
                    is CommentRowState.Input -> createPostButtonStateFrom(rowState.input, isInputFocused)
                    is CommentRowState.Disabled, CommentRowState.Hidden -> rowState
                }
                state.copy(commentRowState = commentRowState)
            } else {
                // Before the post loads, or after an error, there is no comment row to change, so
                // the call is logged and the state kept.
                ErrorLogger.d(
                    "updateCreatePostButtonState: Unable to update comment in view state '" +
                        state.javaClass.simpleName + "'."
                )
                state
            }
        }
    }

    // These are the stages of the post load, and each one carries the id of the post it belongs
    // to.
    sealed class ViewState {

        /**
         * Error retrieving data
         */
        data class Error(
            val postId: String,
            val throwable: Throwable,
            val errorCategory: ErrorCategory,
        ) : ViewState()

        /**
         * Loading/Network request in progress
         */
        data class Loading(
            val postId: String,
        ) : ViewState()

        /**
         * Successful network response
         */
        data class Success(
            val postId: String,
            val postRowItem: PostRowItem,
            val commentRowState: CommentRowState,
            val sectionToShow: SectionToShow,
        ) : ViewState()

        companion object {
            /**
             * This is the starting value of both viewState and viewStateFlow until loadPost sets
             * Loading with the real post id.
             */
            val INITIAL = Loading("")
        }
    }

    companion object {
        val FEED_TYPE = FeedType.AggregateFeed
    }
}
