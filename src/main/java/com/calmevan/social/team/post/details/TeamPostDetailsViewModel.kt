/*
 * Drives the team post details screen by loading the team permissions, then the team info, then
 * the post, and publishing the outcome as a Loading, Success or Error value in viewState. The
 * contentState and uiState flows are derived from viewState. Comments come from a 25-item pager
 * whose current paging source is kept in commentsPagingSource; every commentsStore event queues
 * one invalidation through a one-slot channel. Post and comment actions (reactions, deletion,
 * flagging, member removal) call helpers or repositories, often on the IO dispatcher, and then
 * patch viewState, the comments store or the cached post, show toasts and send analytics or
 * diagnostics. initialize() reads the navigation parameter, so it must run after the parameter is
 * set; it starts loading, scrolling and invalidation.
 */
package com.calmevan.social.team.post.details

import com.calmevan.callisto.social.posts.common.TeamPostNotFoundException
import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.dto.FeedOrTeamPost
import com.calmevan.social.dto.PostOrComment
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.reactions.EmojiReactionType
import com.calmevan.social.dto.text.richtext.UserCreatedCommentOutbound
import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.team.post.reactionlist.TeamPostReactionListFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostViewModel
import com.calmevan.social.team.posts.create.TextPostOrCommentCreationErrorHelper
import com.raltabex.dto.User
import common.AbandonedCommentsCheckHelper
import common.AddEmojiReactionErrorHandler
import common.Audience
import common.CachedPostsStore
import common.CommentAction
import common.CommentActionEvent
import common.CommentCommunityGuidelineHelper
import common.CommentFetchErrorParser
import common.CommentInput
import common.CommentPrompt
import common.CommentRowItem
import common.CommentRowItemsFlow
import common.CommentRowState
import common.CommentsPager
import common.ContentState
import common.CreateRichTextContentBodyBuilder
import common.DebugChecks
import common.DeleteCommentCheckHelper
import common.DeletionErrors
import common.DigitalToggleRepository
import common.DispatcherProvider
import common.ErrorCategory
import common.FlaggingStrings
import common.FlowResults
import common.FlowUtils
import common.FlowValues
import common.LinkPreviewImageLoadFailHelper
import common.MemberRemovalType
import app.Outcome
import common.OutcomeChecks
import common.OutcomeFolds
import common.PagingCache
import common.PagingSettings
import common.ParameterizedViewModel
import common.PinPostHelper
import common.Post
import common.PostActionConfirmationHelper
import common.PostAnalyticsEvent
import common.PostAnalyticsValues
import common.PostDeepLinkParser
import common.PostDetailsErrorInfoExtractor
import common.PostDetailsOrigin
import common.PostDetailsScreenModel
import common.PostMapper
import common.PostRowItem
import common.PostsAnalyticsHelper
import common.PostsReactionsHelper
import common.PostsStore
import common.ReactionsOnCommentsHelper
import common.ReportPostHelper
import common.SocialDeepLinkNavigationHelper
import common.SocialDiagnosticsReporter
import common.SystemResources
import common.TeamDataOnFeedProvider
import common.TeamMemberBanHelper
import common.TeamMemberBanningTexts
import common.TeamMemberPickerManager
import common.TeamPostDeletionHelper
import common.TeamPostDetailsNavigator
import common.TeamPostStrings
import common.TeamPostsRepository
import common.TeamRoleOnHomePageProvider
import common.TeamScopedPermissionsStore
import common.TeamScopedPostContextTeamInfoStore
import common.TeamsStrings
import common.TextPostCreationUiStateHelper
import common.TextWithMentionsHelper
import common.ToastCreator
import common.ToastStyle
import common.UserRepository
import common.ViewModelScopes
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The class is open, but initialize is final, so subclasses cannot change the startup order. All
 * collaborators are passed in through the constructor.
 */
@Suppress("LongParameterList")
open class TeamPostDetailsViewModel(
    private val actions: TeamPostDetailsFragment.Actions,
    private val teamDataOnFeedProvider: TeamDataOnFeedProvider,
    private val teamScopedPermissionsStore: TeamScopedPermissionsStore,
    private val teamScopedPostContextTeamInfoStore: TeamScopedPostContextTeamInfoStore,
    private val teamPostDetailsNavigator: TeamPostDetailsNavigator,
    private val teamPostsRepository: TeamPostsRepository,
    private val postsReactionsHelper: PostsReactionsHelper,
    private val reactionsOnCommentsHelper: ReactionsOnCommentsHelper,
    private val socialDiagnosticsReporter: SocialDiagnosticsReporter,
    private val postMapper: PostMapper,
    private val postsStore: PostsStore,
    private val commentsStore: CommentsStore,
    private val userRepository: UserRepository,
    private val dispatchers: DispatcherProvider,
    private val toastCreator: ToastCreator,
    private val digitalToggleRepository: DigitalToggleRepository,
    private val commentsMapper: CommentsMapper,
    private val postsAnalyticsHelper: PostsAnalyticsHelper,
    private val postDeepLinkParser: PostDeepLinkParser,
    private val commentsPagingSourceFactory: CommentsPagingSource.Factory,
    private val abandonedCommentsCheckHelper: AbandonedCommentsCheckHelper,
    private val deleteCommentCheckHelper: DeleteCommentCheckHelper,
    private val addEmojiReactionErrorHandler: AddEmojiReactionErrorHandler,
    private val textPostOrCommentCreationErrorHelper: TextPostOrCommentCreationErrorHelper,
    private val postDetailsErrorInfoExtractor: PostDetailsErrorInfoExtractor,
    private val commentCommunityGuidelineHelper: CommentCommunityGuidelineHelper,
    private val postActionConfirmationHelper: PostActionConfirmationHelper,
    private val teamPostDeletionHelper: TeamPostDeletionHelper,
    private val systemResources: SystemResources,
    private val textWithMentionsHelper: TextWithMentionsHelper,
    private val teamMemberPickerManager: TeamMemberPickerManager,
    private val textPostCreationUiStateHelper: TextPostCreationUiStateHelper,
    private val createRichTextContentBodyBuilder: CreateRichTextContentBodyBuilder,
    private val commentFetchErrorParser: CommentFetchErrorParser,
    private val reportPostHelper: ReportPostHelper,
    private val pinPostHelper: PinPostHelper,
    private val linkPreviewImageLoadFailHelper: LinkPreviewImageLoadFailHelper,
    private val mentionAnalyticsHelper: MentionAnalyticsHelper,
    private val teamRoleOnHomePageProvider: TeamRoleOnHomePageProvider,
    private val socialDeepLinkNavigationHelper: SocialDeepLinkNavigationHelper,
    private val teamMemberBanningTexts: TeamMemberBanningTexts,
    private val teamMemberBanHelper: TeamMemberBanHelper,
) : ParameterizedViewModel<TeamPostDetailsViewModel.Parameter>(), PostDetailsScreenModel {

    // Reassigned each time the pager's factory lambda builds a source, so it always points at the
    // newest one. It is only read behind an isInitialized check, because an invalidation can be
    // requested before the first page load has created a source.
    lateinit var commentsPagingSource: CommentsPagingSource

    // Holds DEFAULT_YELLOW until the provider's team colour flow emits, so the screen always has a
    // colour to draw with.
    val teamColor: StateFlow<TeamColor> = FlowUtils.stateWithDefault(
        teamDataOnFeedProvider.teamColor(),
        ViewModelScopes.of(this),
        TeamColor.DEFAULT_YELLOW
    )

    // The user id and the role are read once, here at construction, and used to map every comment
    // entry from commentsStore into a row.
    val commentRowItems: CommentRowItemsFlow = CommentRowItemsFlow(
        commentsStore.comments,
        commentsMapper,
        teamDataOnFeedProvider.userId,
        teamRoleOnHomePageProvider.currentRole(),
        PostRowItem.MenuOptions.FromApiOrNone
    )

    val memberPickerState = teamMemberPickerManager.state

    private val events: SharedFlow<Any> = MutableSharedFlow<Any>().asSharedFlow()

    // Starts at Top. initialize replaces it with the target from the navigation parameter, and
    // createSuccessState copies its current value into each Success state.
    val sectionToScrollTo = MutableStateFlow<SectionToScrollTo>(SectionToScrollTo.Top)

    private val currentUserId = teamDataOnFeedProvider.userId
    private val teamId = teamDataOnFeedProvider.teamId

    // With one slot and DROP_OLDEST, trySend never suspends or fails, and a burst of store events
    // collapses into one pending request. For example, five events arriving while the collector is
    // busy cause one more invalidation, not five.
    private val requests = Channel<Unit>(1, BufferOverflow.DROP_OLDEST)
    private val requestFlow: Flow<Unit> = requests.receiveAsFlow()

    private val commentJobs = LinkedHashMap<String, Any>()

    // INITIAL is a Loading state with an empty team name and the button hidden. initialize
    // recomputes the button flag right away.
    val viewState = MutableStateFlow<ViewState>(ViewState.INITIAL)

    // Re-emits the current viewState whenever any of the four sources changes, so collectors also
    // redraw on cached-post or mention changes when viewState itself is unchanged. postsStore must
    // be a CachedPostsStore, otherwise this cast throws during construction.
    val uiState: Flow<ViewState> = combine(
        viewState,
        (postsStore as CachedPostsStore).posts,
        sectionToScrollTo,
        textWithMentionsHelper.mentionState
    ) { state, _, _, _ -> state }

    // Only Success states pass the filter, so after a later Error this keeps the last loaded post
    // instead of going back to Loading. It starts as ContentState.Loading, and upstream collection
    // begins with the first subscriber.
    val contentState: StateFlow<Any> = viewState
        .filterIsInstance<ViewState.Success>()
        .map { it.postRowItem }
        .distinctUntilChanged()
        .stateIn(ViewModelScopes.of(this), SharingStarted.Lazily, ContentState.Loading)

    // The pager asks the lambda for a new source whenever it needs one, for example after
    // commentsPagingSource.invalidate(). The lambda records each new source so the invalidation
    // collector can reach it.
    val commentPages = CommentsPager(PagingSettings(25)) {
        commentsPagingSourceFactory.create(getPostId()).also { commentsPagingSource = it }
    }.flow()

    // Caching in the view model scope lets the screen collect the pages again without reloading
    // them.
    val cachedCommentPages = PagingCache.cachedIn(commentPages.map { it }, ViewModelScopes.of(this))

    // Answer of the team-wide mention confirmation dialog; null while no answer is pending.
    private val teamMentionChoice =
        MutableStateFlow<CreateNewTeamPostFragment.Dialog.TeamWideMentionConfirmation.Choice?>(null)

    // On success, onDeleted runs first and the analytics event is sent after it, with the post's
    // position or 0 when no post is loaded. A not-found failure also runs onDeleted but sends no
    // analytics. Any other failure is reported, clears the in-progress flag and shows an error
    // toast. On success the in-progress flag is left set.
    private suspend fun deletePost(postId: String, onDeleted: suspend () -> Unit) {
        setDeletionInProgress(true)
        val result = teamPostDeletionHelper.teamPostsApi.deletePost(teamDataOnFeedProvider.teamId, postId)
        if (result is Outcome.Success) {
            onDeleted()
            val post = getPostFromState(viewState)
            postsAnalyticsHelper.trackPostDeleted(if (post != null) PostAnalyticsValues.positionOf(post) else 0, postId)
        }
        if (result is Outcome.Failure) {
            val error = result.error
            if (!DeletionErrors.isPostNotFound(error)) {
                socialDiagnosticsReporter.report("Team:Post:Details:deletePost", error, Audience.TeamPostDetails)
                setDeletionInProgress(false)
                toastCreator.show(TeamPostStrings.team_post_delete_error_message, ToastStyle.Error, important = true)
            } else {
                // A post that no longer exists counts as deleted.
                socialDiagnosticsReporter.report(
                    "Team:Post:Details:deletePost",
                    TeamPostNotFoundException(teamId, postId),
                    Audience.TeamPostDetails
                )
                onDeleted()
            }
        }
    }

    // The provider is notified only after fetchDetails returns. fetchDetails turns failures into
    // an Error state rather than throwing, so the notification is sent whether or not the fetch
    // succeeded.
    private suspend fun refresh(postId: String) {
        fetchDetails(postId)
        teamDataOnFeedProvider.onDetailsRefreshed()
    }

    // Nothing happens if the user declines the confirmation. A failed removal shows a generic
    // alert toast and is reported; a successful one shows a toast naming the removed user.
    private suspend fun removeUserFromTeam(user: FlagContentUserInfo) {
        if (!teamMemberBanHelper.confirm(user.username, MemberRemovalType.RemoveFromTeam)) {
            return
        }
        when (val result = teamMemberBanHelper.removeFromTeam(teamDataOnFeedProvider.teamId, user.userId)) {
            is Outcome.Failure -> {
                toastCreator.showText(
                    systemResources.getString(TeamsStrings.teams_general_error_msg),
                    ToastStyle.Alert
                )
                socialDiagnosticsReporter.report(
                    "Team:Post:Details:removeUserFromTeamViaPostMenu",
                    result.error,
                    Audience.TeamPostDetails
                )
            }
            is Outcome.Success -> {
                toastCreator.showText(
                    teamMemberBanningTexts.removedFromTeamMessage(user.username),
                    ToastStyle.Success
                )
            }
        }
    }

    // Never fails outward: on failure the error is logged and UNKNOWN is returned in place of a
    // real role.
    private suspend fun fetchTeamRole(): TeamRole =
        when (val result = teamRoleOnHomePageProvider.fetchRole(3000L)) {
            is Outcome.Failure -> {
                logError("Team:Post:Details:fetchTeamRole", result.error)
                TeamRole.UNKNOWN
            }
            is Outcome.Success -> result.value
        }

    // deleteComment has already reset the comment's deleting flag on failure, so this method only
    // has to show the generic error toast.
    private suspend fun confirmAndDeleteComment(commentId: String) {
        if (!deleteCommentCheckHelper.confirmDeletion()) {
            return
        }
        if (deleteComment(commentId) is Outcome.Failure) {
            toastCreator.show(TeamsStrings.teams_general_error_msg)
        }
    }

    // Builds the Success state with the current scroll target, a comment count of 0, no deletion
    // in progress, no open dialog and a fresh default comment row. Because it is used on every
    // successful fetch, a refetch replaces any comment being typed with empty input.
    fun createSuccessState(teamName: String, postRowItem: PostRowItem): ViewState.Success {
        val userAvatarUrl = getCurrentUserAvatarUrl()
        val section = sectionToScrollTo.value
        val commentRowState = createDefaultCommentRowState()
        val showViewTeamButton = shouldShowViewTeamButton()
        return ViewState.Success(
            teamName,
            showViewTeamButton,
            postRowItem,
            userAvatarUrl,
            section,
            0,
            false,
            commentRowState,
            null
        )
    }

    // The avatar may be null when the current user is not loaded yet. The prompt is always
    // AddAComment.
    override fun createDefaultCommentRowState(): CommentRowState {
        val userAvatarUrl = getCurrentUserAvatarUrl()
        return CommentRowState.Default(CommentInput.EMPTY, userAvatarUrl, CommentPrompt.AddAComment)
    }

    // Returns a Failure when the comment is not in the store. The post must already be in the
    // posts cache, because its menu options are needed to map the row; a missing post goes to
    // DebugChecks.fail.
    fun getCommentRowItem(commentId: String): Outcome<CommentRowItem> {
        val entry = commentsStore.entry(commentId)
            ?: return Outcome.Failure(IllegalStateException("Comment with id ='$commentId' not found."))
        val post = (postsStore as CachedPostsStore).cachedPost(getPostId())
            ?: DebugChecks.fail("unable to load post from cache")
        val role = teamRoleOnHomePageProvider.currentRole()
        return Outcome.Success(commentsMapper.map(currentUserId, role, entry, post.menuOptions))
    }

    fun getCurrentUserAvatarUrl(): String? {
        // Uses the latest value of the current-user flow without waiting. If no user or no image
        // URL is available, the problem is logged and null is returned.
        val currentUser = FlowValues.latest(userRepository.currentUser()) as User?
        val currentUserAvatarUrl = currentUser?.imageUrl
        if (currentUserAvatarUrl == null) {
            logError(
                "Team:Post:Details:userAvatarNotLoaded",
                IllegalStateException("Unable to get avatar URL for current user.")
            )
            return null
        }
        return currentUserAvatarUrl
    }

    // An explicit isEnabled overrides the value the helper derives from the text segments. For
    // example, updateCreatePostButtonState(false) disables the send button even when the helper
    // would allow it. The placeholder always comes from the helper.
    fun getInteractiveCommentRowState(
        input: CommentInput,
        isEnabled: Boolean? = null,
    ): CommentRowState.Interactive {
        val segments = input.text.segments
        val props = textPostCreationUiStateHelper.uiStateFor(segments)
        return CommentRowState.Interactive(
            CommentInput(input.text),
            isEnabled ?: props.isEnabled,
            true,
            props.placeholder
        )
    }

    // Reads the navigation parameter, so this must not be called before the parameter has been
    // set.
    fun getPostId(): String = parameter.postId

    override fun getEvents(): SharedFlow<Any> = events

    // Callers must only use this while the screen shows a loaded post; any other state goes to
    // DebugChecks.fail.
    fun getSuccessState(): ViewState.Success =
        viewState.value as? ViewState.Success
            ?: DebugChecks.fail("unexpected: viewState is not Success.")

    /**
     * Asks the screen to reload when the last load failed with a retryable error.
     *
     * @return whether a reload was requested.
     */
    fun tryRefreshAfterError(): Boolean {
        val state = viewState.value
        if (state is ViewState.Error && state.errorCategory == ErrorCategory.Retryable) {
            actions.retry()
            return true
        }
        return false
    }

    // Silent errors are not logged. Missing team details and unsupported post types get their own
    // diagnostic tags, and every other category shares the generic fetchDetails tag.
    fun reportFetchError(errorCategory: ErrorCategory, error: Throwable) {
        when (errorCategory) {
            is ErrorCategory.Silent -> Unit
            is ErrorCategory.TeamDetailsUnavailable ->
                logError("Team:Post:Details:fetchDetails:teamDetailsUnavailable", error)
            is ErrorCategory.UnsupportedPostType ->
                logError("Team:Post:Details:fetchDetails:unsupportedPostType", error)
            is ErrorCategory.Server,
            is ErrorCategory.Retryable,
            is ErrorCategory.Generic,
            is ErrorCategory.Missing -> logError("Team:Post:Details:fetchDetails", error)
        }
    }

    // Text without any TeamMention element returns at once and shows no dialog. Otherwise this
    // opens the confirmation dialog and suspends until teamMentionChoice holds an answer.
    // KeepEditing puts the comment row back into interactive mode with the current input;
    // confirming leaves the row as it is.
    suspend fun checkTeamMentionDialog(
        userCreatedCommentOutbound: UserCreatedCommentOutbound
    ): CreateNewTeamPostViewModel.MentionDialogResult {
        if (userCreatedCommentOutbound.embeddedElements.values.none { it is EmbeddedElementOutbound.TeamMention }) {
            return CreateNewTeamPostViewModel.MentionDialogResult.DIALOG_NOT_SHOWN_BECAUSE_TEXT_DID_NOT_CONTAIN_TEAM_WIDE_MENTION
        }

        // Clearing the old answer first makes first() below wait for a new answer instead of
        // reusing an earlier one.
        teamMentionChoice.value = null
        // The expected value is null, so the dialog is opened only when no dialog is active. If
        // one is already open, the state is left unchanged.
        updateActiveDialog(null, CreateNewTeamPostFragment.Dialog.TeamWideMentionConfirmation)

        return when (teamMentionChoice.filterNotNull().first()) {
            CreateNewTeamPostFragment.Dialog.TeamWideMentionConfirmation.Choice.KeepEditing -> {
                setCommentRowState(getInteractiveCommentRowState(getSuccessState().commentRowState.input))
                CreateNewTeamPostViewModel.MentionDialogResult.DIALOG_SHOWN_AND_CANCELLED
            }
            CreateNewTeamPostFragment.Dialog.TeamWideMentionConfirmation.Choice.ConfirmPostingWithTeamMention ->
                CreateNewTeamPostViewModel.MentionDialogResult.DIALOG_SHOWN_AND_CONFIRMED
        }
    }

    // Order of work: refresh the view-team flag in whatever state is current, start the details
    // fetch on IO, work out the scroll target, start the invalidation collector on main, load the
    // role on IO, publish the scroll target, and finally forward comment store events as
    // invalidation requests.
    final override fun initialize() {
        // Every ViewState variant carries shouldShowViewTeamButton, so each branch only recomputes
        // that flag and keeps the other fields.
        viewState.update {
            when (it) {
                is ViewState.Success -> it.copy(shouldShowViewTeamButton = shouldShowViewTeamButton())
                is ViewState.Loading -> it.copy(shouldShowViewTeamButton = shouldShowViewTeamButton())
                is ViewState.Error -> it.copy(shouldShowViewTeamButton = shouldShowViewTeamButton())
            }
        }

        ViewModelScopes.of(this).launch(dispatchers.io()) {
            fetchDetails(getPostId())
        }

        // Details and Reactions both open at the top. Comments carries a comment id into
        // SectionToScrollTo.Comments.
        val scrollToSection = when (val subPage = parameter.postSubPage) {
            TeamSubPageNavRequest.PostInPostsTab.SubPage.Details,
            TeamSubPageNavRequest.PostInPostsTab.SubPage.Reactions -> SectionToScrollTo.Top
            is TeamSubPageNavRequest.PostInPostsTab.SubPage.Comments -> SectionToScrollTo.Comments(subPage.commentId)
        }

        ViewModelScopes.of(this).launch(dispatchers.main()) {
            requestFlow.collect {
                // Reading an uninitialized lateinit property throws, and the pager may not have
                // created a source yet when the first request arrives.
                if (::commentsPagingSource.isInitialized) {
                    commentsPagingSource.invalidate()
                }
            }
        }
        ViewModelScopes.of(this).launch(dispatchers.io()) {
            fetchTeamRole()
        }

        sectionToScrollTo.update { scrollToSection }

        if (scrollToSection is SectionToScrollTo.Comments) {
            FlowUtils.observePages(cachedCommentPages)
                .onEach {
                    viewState.update { state ->
                        if (state is ViewState.Success) {
                            state.copy(sectionToScrollTo = sectionToScrollTo.value)
                        } else {
                            state
                        }
                    }
                }
                .launchIn(ViewModelScopes.of(this))
        }

        // Every store event becomes one trySend. Because the channel keeps one request at most, a
        // busy collector runs at most one extra invalidation.
        commentsStore.events
            .onEach { requests.trySend(Unit) }
            .launchIn(ViewModelScopes.of(this))
    }

    /**
     * @return whether the user backed out of posting a comment with a team-wide mention.
     */
    suspend fun wasTeamMentionDialogCancelled(userCreatedCommentOutbound: UserCreatedCommentOutbound): Boolean =
        when (checkTeamMentionDialog(userCreatedCommentOutbound)) {
            CreateNewTeamPostViewModel.MentionDialogResult.DIALOG_SHOWN_AND_CONFIRMED -> false
            CreateNewTeamPostViewModel.MentionDialogResult.DIALOG_SHOWN_AND_CANCELLED -> true
            CreateNewTeamPostViewModel.MentionDialogResult.DIALOG_NOT_SHOWN_BECAUSE_TEXT_DID_NOT_CONTAIN_TEAM_WIDE_MENTION -> false
        }

    // The analytics event is sent at once on the calling thread; the reaction itself is added
    // later on the IO dispatcher.
    override fun reactToComment(
        reactionType: EmojiReactionType,
        commentId: String,
    ) {
        trackCommentAction(commentId, CommentAction.Reacted(reactionType))
        ViewModelScopes.of(this).launch(dispatchers.io()) {
            reactionsOnCommentsHelper.addReaction(teamId, getPostId(), commentId, reactionType)
        }
    }

    // Analytics are sent only when a post is loaded, but the reaction list is shown in every case,
    // opened on the comment inside this post.
    override fun openCommentReactions(
        reactionType: EmojiReactionType,
        commentId: String,
    ) {
        val post = getPostFromState(viewState)
        if (post != null) {
            postsAnalyticsHelper.trackReaction(
                reactionType,
                PostAnalyticsEvent.VIEWED_POST_COMMENT_REACTIONS,
                NavigationSource.TeamPostDetails,
                post
            )
        }

        val comment = PostOrComment.Comment(getPostId(), commentId)
        TeamPostReactionListFragment.show(
            teamPostDetailsNavigator.fragmentManager,
            FeedOrTeamPost.TeamPost,
            comment,
            reactionType
        )
    }

    // Same pattern as reactToComment: analytics only when a post is loaded, then the reaction is
    // added on IO for this team and post.
    override fun reactToPost(reactionType: EmojiReactionType) {
        val post = getPostFromState(viewState)
        if (post != null) {
            postsAnalyticsHelper.trackReaction(
                reactionType,
                PostAnalyticsEvent.REACTED_TO_TEAM_POST,
                NavigationSource.TeamPostDetails,
                post
            )
        }
        ViewModelScopes.of(this).launch(dispatchers.io()) {
            postsReactionsHelper.addReaction(teamId, getPostId(), reactionType)
        }
    }

    // Opens the reaction list for the post itself. Like the comment variant, it still opens when
    // no post is loaded for analytics.
    override fun openPostReactions(reactionType: EmojiReactionType) {
        val post = getPostFromState(viewState)
        if (post != null) {
            postsAnalyticsHelper.trackReaction(
                reactionType,
                PostAnalyticsEvent.VIEWED_POST_REACTIONS,
                NavigationSource.TeamPostDetails,
                post
            )
        }

        val parent = PostOrComment.Post(getPostId())
        TeamPostReactionListFragment.show(
            teamPostDetailsNavigator.fragmentManager,
            FeedOrTeamPost.TeamPost,
            parent,
            reactionType
        )
    }

    // The comment is marked as deleting before the request goes out. After a successful delete,
    // the cached post's comment count drops by one through withCommentsCount; for example, 1
    // becomes 0 and the count text becomes empty. The Outcome is returned so callers can show
    // their own error message.
    suspend fun deleteComment(commentId: String): Outcome<*> {
        commentsStore.update(commentId) { it.copy(isDeleting = true) }
        val result = teamPostsRepository.comments.deleteComment(teamId, getPostId(), commentId)
        when (result) {
            is Outcome.Failure -> {
                logError("Team:Post:Details:deleteComment", result.error)
                // Make the comment usable again after a failed deletion.
                commentsStore.update(commentId) { it.copy(isDeleting = false) }
                return result
            }
            is Outcome.Success -> Unit
        }

        toastCreator.show(FlaggingStrings.flag_content_comment_deleted, ToastStyle.Success, important = true)
        trackCommentAction(commentId, CommentAction.Deleted)
        (postsStore as CachedPostsStore).update(getPostId()) { post ->
            withCommentsCount(post.commentsCount - 1, post)
        }
        return result
    }

    // Stops at the first failure in this order: permissions, team info, post. Each failure is
    // categorized, reported and turned into an Error that keeps the previous team name. Only a
    // fetched post produces a Success state.
    suspend fun fetchDetails(postId: String) {
        val teamDetails = fetchTeamDetails()
        if (OutcomeChecks.isFailure(teamDetails)) {
            val error = (teamDetails as Outcome.Failure).error
            val errorCategory = postDetailsErrorInfoExtractor.categorize(error)
            reportFetchError(errorCategory, error)
            val shouldShowRefreshPrompt = ErrorPrompts.shouldShowRefreshPrompt(errorCategory)
            viewState.update {
                ViewState.Error(it.teamName, shouldShowViewTeamButton(), error, errorCategory, shouldShowRefreshPrompt)
            }
            return
        }

        val teamInfo = fetchTeamInfo()
        if (OutcomeChecks.isFailure(teamInfo)) {
            val error = (teamInfo as Outcome.Failure).error
            val errorCategory = postDetailsErrorInfoExtractor.categorize(error)
            reportFetchError(errorCategory, error)
            val shouldShowRefreshPrompt = ErrorPrompts.shouldShowRefreshPrompt(errorCategory)
            viewState.update {
                ViewState.Error(it.teamName, shouldShowViewTeamButton(), error, errorCategory, shouldShowRefreshPrompt)
            }
            return
        }

        val post = teamPostsRepository.fetchPost(teamId, postId)
        OutcomeFolds.fold(
            post,
            { postRowItem: PostRowItem ->
                viewState.value = createSuccessState(viewState.value.teamName, postRowItem)
            },
            { error: Throwable ->
                val errorCategory = postDetailsErrorInfoExtractor.categorize(error)
                reportFetchError(errorCategory, error)
                viewState.update {
                    ViewState.Error(
                        it.teamName,
                        shouldShowViewTeamButton(),
                        error,
                        errorCategory,
                        ErrorPrompts.shouldShowRefreshPrompt(errorCategory)
                    )
                }
            }
        )
    }

    // The navigator suspends until the flag screen returns a result. If the user does not flag,
    // the method stops. A flagged comment is then deleted, and actions.onContentFlagged runs only
    // when that delete succeeds.
    suspend fun flagComment(comment: CommentRowItem) {
        val author = comment.author
        val userInfo = FlagContentUserInfo(author.userId, author.username, author.imageUrl)
        val whatToFlag = WhatToFlag.Comment(comment.id)
        val result = teamPostDetailsNavigator.flagContent(currentUserId, teamId, whatToFlag, userInfo, true)
        when (result) {
            FlagContentFragment.Result.NotFlagged -> return
            is FlagContentFragment.Result.WasFlagged -> Unit
        }

        when (deleteComment(comment.id)) {
            is Outcome.Failure -> {
                toastCreator.show(TeamsStrings.teams_general_error_msg)
                return
            }
            is Outcome.Success -> Unit
        }
        actions.onContentFlagged(whatToFlag, userInfo)
    }

    // Every diagnostic from this screen is tagged with the TeamPostDetails audience.
    fun logError(source: String, throwable: Throwable) {
        socialDiagnosticsReporter.report(source, throwable, Audience.TeamPostDetails)
    }

    /** Reads the team info from the store and refetches it when it is not available. */
    suspend fun fetchTeamInfo(): Outcome<*> {
        // Takes the first value of the store's flow and rewraps a success. A failure is logged and
        // followed by exactly one refetch, whose failure is logged under a separate tag, so a
        // double failure leaves two reports.
        val cached = FlowResults.awaitFirst(teamScopedPostContextTeamInfoStore.teamInfo())
        if (!OutcomeChecks.isFailure(cached)) {
            return Outcome.Success((cached as Outcome.Success<*>).value)
        }
        logError("Team:Post:Details:fetchDetails:teamInfoUnavailable", (cached as Outcome.Failure).error)
        return when (val fetched = teamScopedPostContextTeamInfoStore.refetch()) {
            is Outcome.Failure -> {
                val error = fetched.error
                logError("Team:Post:Details:fetchDetails:teamInfo:refetch", error)
                Outcome.Failure(error)
            }
            is Outcome.Success -> Outcome.Success(fetched.value)
        }
    }

    /** Reads the team details from the store and refetches them when they are not available. */
    suspend fun fetchTeamDetails(): Outcome<*> {
        // Works like fetchTeamInfo, but the team details it reads and refetches are the
        // permissions from teamScopedPermissionsStore.
        val cached = FlowResults.awaitFirst(teamScopedPermissionsStore.permissions())
        if (!OutcomeChecks.isFailure(cached)) {
            return Outcome.Success((cached as Outcome.Success<*>).value)
        }
        logError("Team:Post:Details:fetchDetails:teamDetailsUnavailable", (cached as Outcome.Failure).error)
        return when (val fetched = teamScopedPermissionsStore.refetch()) {
            is Outcome.Failure -> {
                val error = fetched.error
                logError("Team:Post:Details:fetchDetails:teamDetails:refetch", error)
                Outcome.Failure(error)
            }
            is Outcome.Success -> Outcome.Success(fetched.value)
        }
    }

    // Only posts opened from the aggregate feed show the view-team button; Teams and External
    // origins hide it.
    fun shouldShowViewTeamButton(): Boolean =
        when (parameter.fromOrigin) {
            PostDetailsOrigin.AggregateFeed -> true
            PostDetailsOrigin.Teams,
            PostDetailsOrigin.External -> false
        }

    // Only Success has a deletion flag, so a call made in Loading or Error is silently dropped.
    fun setDeletionInProgress(isInProgress: Boolean) {
        viewState.update {
            if (it is ViewState.Success) it.copy(isPostDeletionInProgress = isInProgress) else it
        }
    }

    fun trackCommentAction(commentId: String, action: CommentAction) {
        // Nothing is tracked until a post is loaded. The reaction count comes from the comment's
        // store entry, which may be missing.
        val post = getPostFromState(viewState)
        val postType = post?.type
        val entry = commentsStore.entry(commentId)
        val reactionCount = PostAnalyticsValues.reactionCount(entry?.reactions)
        if (postType != null) {
            val postId = getPostId()
            val navigationSource = NavigationSource.TeamPostDetails
            // The reaction type is filled only for Reacted actions and the flag type only for
            // Flagged actions; for every other action both stay null.
            val reaction = (action as? CommentAction.Reacted)?.reactionType
            val flagType = (action as? CommentAction.Flagged)?.flagType
            val tracker = postsAnalyticsHelper.tracker
            val context = postsAnalyticsHelper.contextProvider.current()
            tracker.trackEvent(
                CommentActionEvent(
                    context,
                    postId,
                    commentId,
                    postType,
                    navigationSource,
                    reaction,
                    flagType,
                    reactionCount,
                    action
                )
            )
        }
    }

    // Returns a Replace change instead of changing the item in place. Any count of zero or below
    // gives an empty text; for example 3 is formatted by the post mapper's formatter and 0 becomes
    // "".
    fun withCommentsCount(commentsCount: Int, postRowItem: PostRowItem): PostsStore.Change.Replace<PostRowItem> {
        val commentsCountText = if (commentsCount > 0) {
            postMapper.commentsCountFormatter.format(commentsCount)
        } else {
            ""
        }
        return PostsStore.Change.Replace(
            postRowItem.copy(commentsCount = commentsCount, commentsCountText = commentsCountText)
        )
    }

    // The lambda ignores the value it receives and starts again from getSuccessState(), so this
    // must only be called while a Success state is shown.
    fun setCommentRowState(commentRowState: CommentRowState) {
        viewState.update {
            getSuccessState().copy(commentRowState = commentRowState)
        }
    }

    // Only an Interactive row is rebuilt with the new enabled flag; Default and Hidden rows are
    // kept as they are. A state that is not Success only produces a debug warning.
    fun updateCreatePostButtonState(isEnabled: Boolean) {
        viewState.update {
            if (it is ViewState.Success) {
                val commentRow = when (val row = it.commentRowState) {
                    is CommentRowState.Interactive -> getInteractiveCommentRowState(row.input, isEnabled)
                    is CommentRowState.Default,
                    CommentRowState.Hidden -> row
                }
                it.copy(commentRowState = commentRow)
            } else {
                DebugChecks.warn(
                    "updateCreatePostButtonState: Unable to update comment in view state " +
                        "'${it.javaClass.simpleName}'."
                )
                it
            }
        }
    }

    // Works as a compare-and-set: the dialog changes only when the current one equals
    // expectedDialog. For example, (null, TeamWideMentionConfirmation) opens the dialog only when
    // none is open, and (TeamWideMentionConfirmation, null) closes it.
    fun updateActiveDialog(
        expectedDialog: CreateNewTeamPostFragment.Dialog.TeamWideMentionConfirmation?,
        newDialog: CreateNewTeamPostFragment.Dialog.TeamWideMentionConfirmation?,
    ) {
        viewState.update {
            if (it is ViewState.Success && it.currentActiveDialog == expectedDialog) {
                it.copy(currentActiveDialog = newDialog)
            } else {
                it
            }
        }
    }

    // Parcelable through @Parcelize. postSubPage decides the first scroll target and fromOrigin
    // decides whether the view-team button shows.
    @Parcelize
    data class Parameter(
        val postId: String,
        val postSubPage: TeamSubPageNavRequest.PostInPostsTab.SubPage,
        val fromOrigin: PostDetailsOrigin,
        val shouldPopTeamHomepageParentOnBackPress: Boolean,
    ) : ViewModelParameter

    // Each variant carries the team name and the button flag, so fetch errors can keep the name
    // and initialize can refresh the flag in any state.
    sealed class ViewState {
        abstract val shouldShowViewTeamButton: Boolean

        abstract val teamName: String

        /**
         * tryRefreshAfterError checks errorCategory, while shouldShowRefreshPrompt is taken from
         * ErrorPrompts for that same category when the state is built.
         */
        data class Error(
            override val teamName: String,
            override val shouldShowViewTeamButton: Boolean,
            val throwable: Throwable,
            val errorCategory: ErrorCategory,
            val shouldShowRefreshPrompt: Boolean,
        ) : ViewState()

        data class Loading(
            override val teamName: String,
            override val shouldShowViewTeamButton: Boolean,
        ) : ViewState()

        /**
         * createSuccessState always starts commentsCount at 0. The scroll target, deletion flag,
         * comment row and dialog are changed later only through copy.
         */
        data class Success(
            override val teamName: String,
            override val shouldShowViewTeamButton: Boolean,
            val postRowItem: PostRowItem,
            val userAvatarUrl: String?,
            val sectionToScrollTo: SectionToScrollTo,
            val commentsCount: Int,
            val isPostDeletionInProgress: Boolean,
            val commentRowState: CommentRowState,
            val currentActiveDialog: CreateNewTeamPostFragment.Dialog.TeamWideMentionConfirmation?,
        ) : ViewState()

        companion object {
            val INITIAL = Loading("", false)
        }
    }

    companion object {
        /**
         * Returns null unless the flow currently holds a Success state. Analytics and deletion
         * callers use that null to skip tracking.
         */
        fun getPostFromState(stateFlow: MutableStateFlow<ViewState>): Post? {
            val success = stateFlow.value as? ViewState.Success
            return success?.postRowItem?.post
        }
    }
}
