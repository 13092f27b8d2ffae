/*
 * Backs the feed screen. It builds a paged feed from FeedManager and passes the manager's UI
 * state, update and error flows through unchanged. It also passes along the result flows of three
 * dialog wrappers and hands each dialog's answer back to the wrapper that produced the request.
 * Taps on posts are turned into FeedNavigation events on a small shared flow, which the fragment
 * collects only while its view exists.
 */
package com.calmevan.social.feed.posts

import com.calmevan.dagger.viewmodel.ViewModelParameter
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.common.dto.PostContext
import com.calmevan.social.confirmationmodal.ConfirmationModalFragment
import com.calmevan.social.flagging.ContentDeletionConfirmationFragment
import com.calmevan.social.flagging.FlagContentFragment
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.parcelize.Parcelize
import common.BaseViewModel
import common.Initializable
import o.ConfirmationDialogWrapper
import o.ContentDeletionDialogWrapper
import o.DigitalToggles
import app.ErrorLogger
import o.FeedItem
import o.FeedManager
import o.FeedNavigation
import o.FeedPagingSourceFactory
import o.FindFriendsUseCase
import o.FlagContentWrapper
import o.FragmentBridge
import o.PagingConfig
import o.PagingFlowFactory
import o.PostSubPage
import o.SuppressedMenuOptionsProvider
import o.TeamSubscriptionSource
import o.cachedIn
import androidx.lifecycle.viewModelScope

class FeedPostsViewModel(
    private val feedManager: FeedManager,
    private val findFriendsUseCase: FindFriendsUseCase,
    private val confirmationDialogWrapper: ConfirmationDialogWrapper,
    private val contentDeletionDialogWrapper: ContentDeletionDialogWrapper,
    private val flagContentWrapper: FlagContentWrapper,
    private val teamDataOnFeedProvider: TeamSubscriptionSource,
    suppressedMenuOptionsProvider: SuppressedMenuOptionsProvider,
) : BaseViewModel<FeedPostsViewModel.Parameter>(),
    Initializable {

    /**
     * Parcelable, so it can travel inside a Bundle.
     */
    @Parcelize
    data class Parameter(
        val userId: String,
    ) : ViewModelParameter

    /**
     * The page size is read from the toggle repository once, when the view model is built, so a
     * later toggle change only applies to a new instance. The flow is cached in viewModelScope,
     * which ties its lifetime to the view model rather than to a view.
     */
    val pagedFeed =
        PagingFlowFactory(
            config = feedManager.toggleSource.repository.getIntegerValue(DigitalToggles.PAGE_SIZE_TOGGLE).let { pageSize ->
                PagingConfig(pageSize = pageSize)
            },
            pagingSourceFactory = FeedPagingSourceFactory(feedManager),
        ).create()
            .cachedIn(viewModelScope)

    val feedUiState = feedManager.uiState

    val postsUpdates = feedManager.postsUpdates

    val errorEvents = feedManager.errorEvents

    /**
     * These are the wrappers' own flows, so the fragment observes exactly what each wrapper emits.
     */
    val confirmationResults = confirmationDialogWrapper.results

    val contentDeletionResults = contentDeletionDialogWrapper.results

    val flagContentResults = flagContentWrapper.results

    val suppressedMenuOptions = suppressedMenuOptionsProvider.options

    /**
     * With no replay, an event emitted while nothing collects is lost. With one extra slot and
     * DROP_OLDEST, tryEmit never fails, and a second event queued ahead of a slow collector
     * replaces the first.
     */
    private val navigationEventsMutable =
        MutableSharedFlow<FeedNavigation>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val navigationEvents: SharedFlow<FeedNavigation> = navigationEventsMutable.asSharedFlow()

    val fragmentBridge = FragmentBridge(this)

    fun handlePostNavigation(postId: String, subPage: PostSubPage) {
        // An id that FeedManager cannot find ends the call silently, with no event and no log.
        val post = feedManager.findItem(postId) ?: return
        when (post) {
            is FeedItem.Post -> {
                val postContext = post.postContext
                val teamContext = when (postContext) {
                    // Only posts carrying team context can navigate. A post with no context goes
                    // to ErrorLogger.throwWithError instead.
                    PostContext.None -> ErrorLogger.throwWithError("post context is expected for aggregate feed")
                    is PostContext.TeamInfo -> postContext
                }
                val subPageNav = when (subPage) {
                    PostSubPage.Comments -> TeamSubPageNavRequest.PostInPostsTab.SubPage.Comments(0)
                    PostSubPage.Details -> TeamSubPageNavRequest.PostInPostsTab.SubPage.Details
                }
                // The Details choice passes through unchanged. For Comments, the request carries
                // Comments(0), along with the team from the post's context and the author's user
                // id.
                navigationEventsMutable.tryEmit(
                    FeedNavigation.TeamSubPage(
                        postId = postId,
                        teamId = teamContext.teamId,
                        authorId = post.author.userId,
                        subPage = subPageNav,
                    ),
                )
            }
            is FeedItem.Ad,
            is FeedItem.Challenge,
            is FeedItem.Image,
            is FeedItem.Poll,
            FeedItem.Unknown,
            is FeedItem.Reaction,
            is FeedItem.Video,
            -> {
                // These item types emit nothing and only log a warning. A Detail item, handled
                // next, navigates by postId alone.
                ErrorLogger.logWarning("navigating to post type '${post::class}' is not supported yet.")
            }
            is FeedItem.Detail -> navigationEventsMutable.tryEmit(FeedNavigation.PostDetail(postId))
        }
    }

    override fun initialize() {
    }

    /** The dialogs' answers, handed back to the wrapper that asked for each. */
    fun onConfirmationModalResult(result: ConfirmationModalFragment.ConfirmationResult) = confirmationDialogWrapper.onResult(result)

    /**
     * Reached from the fragment's flag-content listener, including its NotFlagged fallback when
     * the bundle is empty.
     */
    fun onFlagContentResult(result: FlagContentFragment.Result) = flagContentWrapper.onResult(result)

    /**
     * Likewise fed the dismissed-without-ban fallback when the deletion dialog's bundle has no
     * result.
     */
    fun onContentDeletionConfirmationDialogResult(result: ContentDeletionConfirmationFragment.Result) =
        contentDeletionDialogWrapper.onResult(result)
}
