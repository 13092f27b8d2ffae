package o

import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.calmevan.social.dto.flagging.FlagContentUserInfo
import com.calmevan.social.dto.flagging.WhatToFlag
import com.calmevan.social.dto.posts.CommentMenuOptionType
import com.calmevan.social.dto.posts.Post
import com.calmevan.social.dto.posts.PostProperties
import com.calmevan.social.dto.posts.user.FeedUserInfo
import com.calmevan.social.feed.post.details.FeedPostDetailsFragment
import com.calmevan.social.feed.post.details.FeedPostDetailsViewModel
import com.calmevan.social.flagging.FlagCollector
import com.calmevan.social.flagging.FlagContentFragment
import com.calmevan.social.team.posts.create.PostDetailsToastData
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

// A post's own page (com.calmevan.social.feed.post.details.FeedPostDetailsViewModel and its fragment):
// its parts, under the package it imports them from.

/** A fragment's view showing [content] (shared.ComposeHost), disposed with the fragment's view. */
fun Fragment.createComposeView(content: @Composable () -> Unit): View = shared.ComposeHost(this, content)

/** The paged data of [this], kept in [scope] so that a new collector gets the pages already loaded. */
fun <T : Any> Flow<PagingData<T>>.shareByPaging(scope: CoroutineScope): Flow<PagingData<T>> = cachedIn(scope)

/** The signed-in user's value, or null while it is not loaded. */
fun <T> Resource<T, *>.valueOrNull(): T? = dataOrNull()

/** Which feed a post was opened from. */
enum class FeedType { AggregateFeed }

/** The moderation actions a member takes on a comment. */
enum class DataModerationAction { Delete }

/** An error the screen shows in a dialog: its message. */
data class ErrorDialogState(val message: Int)

/** The signed-in member, as the post's page reads them (the app's current-user store). */
class PostDetailsUserRepository @Inject constructor(private val session: ActivityLauncher) {
    fun currentUserId(): String? = session.currentUserId()

    fun currentUser(): Resource<com.raltabex.dto.User, Throwable> = session.currentUserResult()
}

/** A post as its page shows it: its author, text and comment count. */
data class PostRowItem(
    val postId: String,
    val authorId: String?,
    val authorName: String,
    val body: String,
    val commentCount: Int,
    val commentCountText: String,
    val commentMenuOptions: CommentMenuOptions,
) {
    /** The menu options that the post's comments offer: those its permissions allow. */
    sealed class CommentMenuOptions {
        data object None : CommentMenuOptions()
        data class Allowed(val options: List<CommentMenuOptionType>) : CommentMenuOptions()
    }
}

/** Maps the social service's post to the row its page shows. */
class PostMapper @Inject constructor(val countFormatter: CountFormatter) {
    fun map(post: Post): PostRowItem {
        val (author, body) = when (val properties = post.properties) {
            is PostProperties.TeamUserPost -> properties.userInfo to properties.body
            is PostProperties.UserWorkoutPost -> properties.userInfo to ""
            else -> null to ""
        }
        val options = post.permissions.orEmpty().mapNotNull {
            when (it) {
                Post.Permission.CommentDelete -> CommentMenuOptionType.Delete
                Post.Permission.CommentFlag -> CommentMenuOptionType.Flag
                else -> null
            }
        }
        return PostRowItem(
            postId = post.postId,
            authorId = author?.userId,
            authorName = author?.username.orEmpty(),
            body = body,
            commentCount = post.commentCount,
            commentCountText = if (post.commentCount > 0) countFormatter.format(post.commentCount) else "",
            commentMenuOptions = if (options.isEmpty()) PostRowItem.CommentMenuOptions.None else PostRowItem.CommentMenuOptions.Allowed(options),
        )
    }
}

/** The posts that the feed's pages share, by id: each page reads and updates them here. */
class DefaultTeamDelegate @Inject constructor() {
    private val posts = MutableStateFlow<Map<String, PostRowItem>>(emptyMap())

    fun put(post: PostRowItem) = posts.value.let { posts.value = it + (post.postId to post) }

    fun getPost(postId: String): PostRowItem? = posts.value[postId]

    /** Replaces the post [postId] (when held) by what [update] makes of it. */
    fun update(postId: String, update: (PostRowItem) -> PostUpdate<PostRowItem>) {
        val post = getPost(postId) ?: return
        when (val result = update(post)) {
            is PostUpdate.Replace -> put(result.value)
        }
    }

    sealed class PostUpdate<out T> {
        data class Replace<out T>(val value: T) : PostUpdate<T>()
    }
}

/** One comment as its row shows it. */
data class CommentRowComment(
    val commentId: String,
    val userInfo: FeedUserInfo,
    val text: String,
    val isDeleted: Boolean,
    val menuOptions: List<CommentMenuOptionType>,
)

/** The post's comments, as rows. */
sealed class CommentRows {
    data object Empty : CommentRows()
    data class Rows(val comments: List<CommentRowComment>) : CommentRows()
}

/** A comment's text being written, in its parts (plain text and mentions). */
data class CommentText(val parts: List<String>)

data class TextInputState(val text: CommentText)

/** The page's comment row: the input, disabled, or not shown. */
sealed class CommentRowState {
    data class Input(val input: TextInputState, val focused: Boolean, val submitEnabled: Boolean, val remainingChars: Int) : CommentRowState()
    data object Disabled : CommentRowState()
    data object Hidden : CommentRowState()
}

/** The input's focus and the characters left, worked out from its text. */
class TextPostCreationUiStateHelper @Inject constructor() {
    data class UiState(val focused: Boolean, val remainingCharacters: Int)

    fun convertToUiState(parts: List<String>): UiState {
        val length = parts.sumOf { it.length }
        return UiState(focused = length > 0, remainingCharacters = MAX_CHARACTERS - length)
    }

    companion object {
        const val MAX_CHARACTERS = 500
    }
}

/** The members mentioned in the comment being written. */
class TextWithMentionsHelper @Inject constructor() {
    val mentions: StateFlow<List<String>> = MutableStateFlow(emptyList())
}

/** Interactions on the page's comments that other parts of the page hand on. */
class InteractionCoordinator @Inject constructor() {
    data class Event(val commentId: String)

    val events: Flow<Event> = emptyFlow()
}

/** Tells a load's failure apart: a post id the request can't take is the member's (USAGE), any other failure the app's. */
class PostDetailsErrorInfoExtractor @Inject constructor() {
    fun errorCategory(throwable: Throwable): ErrorCategory =
        if (throwable is IllegalArgumentException) ErrorCategory.USAGE else ErrorCategory.INTERNAL_ERRORS
}

class AddEmojiReactionErrorHandler @Inject constructor()

class CommentCommunityGuidelineHelper @Inject constructor()

class CreateRichTextContentBodyBuilder @Inject constructor()

class PostsAnalyticsHelper @Inject constructor()

class ReactionsOnCommentsHelper @Inject constructor()

/** Opens the flag modal over the post's page and waits for its answer. */
class PostDetailsNavigator(private val fragment: FeedPostDetailsFragment) {
    suspend fun flagContent(
        currentUserId: String,
        teamId: String?,
        whatToFlag: WhatToFlag,
        userInfo: FlagContentUserInfo,
        isDataModerationEnabled: Boolean,
    ): FlagContentFragment.Result = suspendCancellableCoroutine { continuation ->
        val manager = fragment.childFragmentManager
        val key = FlagCollector.FLAG_CONTENT_RESULT_KEY
        manager.setFragmentResultListener(key, fragment) { _, bundle ->
            manager.clearFragmentResultListener(key)
            val result = BundleCompat.getParcelable(bundle, key, FlagContentFragment.Result::class.java)
            continuation.resume(result ?: FlagContentFragment.Result.NotFlagged)
        }
        continuation.invokeOnCancellation { manager.clearFragmentResultListener(key) }
        FlagContentFragment.create(currentUserId, teamId, whatToFlag, userInfo, false)
            .show(manager, FlagContentFragment.logTag)
    }
}

/**
 * The page's actions: what the fragment follows (a profile, a link or a toast to open, going back)
 * and the [uiActions] that its content calls on the view model.
 */
class PostDetailsAction(private val viewModel: FeedPostDetailsViewModel) {
    private val openProfile = Channel<String>(Channel.BUFFERED)
    val openProfileEvents: Flow<String> = openProfile.receiveAsFlow()

    private val navigateBack = Channel<Unit>(Channel.CONFLATED)
    val navigateBackEvents: Flow<Unit> = navigateBack.receiveAsFlow()

    private val openUrl = Channel<String>(Channel.BUFFERED)
    val openUrlEvents: Flow<String> = openUrl.receiveAsFlow()

    /** A post id that the service can't take (the member's mistake, not the app's) shows as a toast. */
    val toastEvents: Flow<PostDetailsToastData> = viewModel.viewStateFlow
        .filterIsInstance<FeedPostDetailsViewModel.ViewState.Error>()
        .filter { it.errorCategory == ErrorCategory.USAGE }
        .map { PostDetailsToastData.InvalidParameter(it.postId) }

    private fun post(): PostRowItem? = (viewModel.viewStateFlow.value as? FeedPostDetailsViewModel.ViewState.Success)?.postRowItem

    /** Reactions and new comments: this page's view model has none, so a call is reported. */
    private fun notOnThisPage(action: String) =
        viewModel.reportError("Feed:Post:Details:$action", UnsupportedOperationException("$action is not on this page"))

    private fun onMenuOption(commentId: Any?, option: Any?) {
        val id = commentId as? String ?: return
        ViewModelScope.forViewModel(viewModel).launch {
            when (option) {
                CommentMenuOptionType.Delete -> viewModel.deleteComment(id)
                CommentMenuOptionType.Flag -> when (val row = viewModel.findCommentRow(id)) {
                    is ModerationResult.Success -> viewModel.deleteCommentWithFlag(row.value)
                    is ModerationResult.Failure -> viewModel.reportError("Feed:Post:Details:flagComment", row.throwable)
                }
            }
        }
    }

    val uiActions = FeedPostDetailsFragment.UiActions(
        onPostUserInfoClick = { post()?.authorId?.let { openProfile.trySend(it) } },
        onRetryButtonClick = { viewModel.activate() },
        onBackPressed = { navigateBack.trySend(Unit) },
        onAttachmentClick = { (it as? String)?.let(openUrl::trySend) },
        onMentionedUserClick = { (it as? String)?.let(openProfile::trySend) },
        onPostDestinationClick = { navigateBack.trySend(Unit) },
        onReactionClick = { notOnThisPage("onReactionClick") },
        onCommentInputValueChanged = { viewModel.updateCreatePostButtonState(isInputFocused = true) },
        onNonInteractiveCommentTap = { viewModel.updateCreatePostButtonState(isInputFocused = false) },
        onCommentMenuOptionSelected = ::onMenuOption,
        onBottomSheetStateChanged = { viewModel.updateCreatePostButtonState(isInputFocused = false) },
        onPostCommentClick = { notOnThisPage("onPostCommentClick") },
        onCommentReactionClick = { _, _ -> notOnThisPage("onCommentReactionClick") },
        onCommentReactionLongPressed = { _, _ -> notOnThisPage("onCommentReactionLongPressed") },
        onReactionLongPressed = { notOnThisPage("onReactionLongPressed") },
    )
}
