package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn as pagingCachedIn
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.common.dto.PostContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

// The feed posts screen's parts (com.calmevan.social.feed.posts.FeedPostsViewModel and its fragment),
// under the package they import them from.

/** The feed's toggles (the page size among them), shared.DigitalToggles under this package's name. */
typealias DigitalToggles = shared.DigitalToggles

typealias PagingConfig = androidx.paging.PagingConfig

typealias OpenProfileHelper = shared.OpenProfileHelper

/** The paged data of [this], kept in [scope] so that a new collector gets the pages already loaded. */
fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> =
    pagingCachedIn(scope)

/** A pager of the sources that [pagingSourceFactory] makes, with [config]; [create] is its flow. */
class PagingFlowFactory<K : Any, V : Any>(
    private val config: PagingConfig,
    private val pagingSourceFactory: () -> PagingSource<K, V>,
) {
    fun create(): Flow<PagingData<V>> = androidx.paging.Pager(config, pagingSourceFactory = pagingSourceFactory).flow

    fun flow(): Flow<PagingData<V>> = create()

    fun build(): Flow<PagingData<V>> = create()

    companion object {
        /** The same pager, as the post's page names its source's maker ([factory]). */
        operator fun <K : Any, V : Any> invoke(config: PagingConfig, factory: () -> PagingSource<K, V>) =
            PagingFlowFactory(config = config, pagingSourceFactory = factory)
    }
}

/** A screen's content in a Compose view made for this fragment. */
fun Fragment.setContent(content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply { setContent(content) }

/** The author of a feed item. */
data class FeedAuthor(val userId: String, val name: String)

/** One item of the member's feed of posts: a team member's post, or another kind of feed item. */
sealed class FeedItem {
    abstract val id: String

    data class Post(
        override val id: String,
        val author: FeedAuthor,
        val postContext: PostContext,
        val body: String,
    ) : FeedItem()

    data class Detail(override val id: String) : FeedItem()
    data class Ad(override val id: String) : FeedItem()
    data class Challenge(override val id: String) : FeedItem()
    data class Image(override val id: String) : FeedItem()
    data class Poll(override val id: String) : FeedItem()
    data class Reaction(override val id: String) : FeedItem()
    data class Video(override val id: String) : FeedItem()

    data object Unknown : FeedItem() {
        override val id: String = ""
    }
}

/** The part of a post that a tap on it opens. */
enum class PostSubPage { Comments, Details }

/** The screens that the feed opens: a post in its team's homepage, or a post's own page. */
sealed class FeedNavigation {
    data class TeamSubPage(
        val postId: String,
        val teamId: String,
        val authorId: String,
        val subPage: TeamSubPageNavRequest.PostInPostsTab.SubPage,
    ) : FeedNavigation()

    data class PostDetail(val postId: String) : FeedNavigation()
}

/** One page of the member's feed: its items and the token of the next page (null after the last). */
class FeedPostsPage(val items: List<FeedItem>, val nextPageToken: String?)

/** The member's feed of posts from the social service. */
interface FeedPostsRepository {
    /** A null pageToken asks for the first page. */
    suspend fun feedPage(userId: String, pageToken: String?, pageSize: Int): FeedPostsPage

    /** One post, with the count and permissions of its comments. */
    suspend fun getPost(postId: String): ModerationResult<com.calmevan.social.dto.posts.Post>

    suspend fun deleteComment(postId: String, commentId: String): ModerationResult<Unit>

    /** A page of a post's comments; a null pageToken asks for the first page. */
    suspend fun comments(postId: String, pageToken: String?, pageSize: Int): CommentsPage
}

/** One page of a post's comments and the token of the next page (null after the last). */
class CommentsPage(val comments: List<com.calmevan.social.dto.posts.comments.Comment>, val nextPageToken: String?)

/** The feed's toggle source: the app's toggle repository. */
class FeedToggleSource @Inject constructor(val repository: DigitalToggleRepository)

/** The items of the feed loaded so far. */
data class FeedUiState(val items: List<FeedItem> = emptyList())

/**
 * The member's feed of posts: loads its pages through [repository] for the member of [immutables],
 * holds the items loaded so far ([uiState], [findItem]) and tells the screen when its posts changed
 * ([postsUpdates]: the list loads again) or an action failed ([errorEvents]: a message to show).
 */
class FeedManager @Inject constructor(
    private val repository: FeedPostsRepository,
    private val immutables: TeamImmutables,
    val toggleSource: FeedToggleSource,
) {
    private val mutableUiState = MutableStateFlow(FeedUiState())
    val uiState: StateFlow<FeedUiState> = mutableUiState.asStateFlow()

    private val postsUpdatesMutable = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val postsUpdates: SharedFlow<Unit> = postsUpdatesMutable.asSharedFlow()

    private val errorChannel = Channel<Int>(Channel.BUFFERED)
    val errorEvents: Flow<Int> = errorChannel.receiveAsFlow()

    private var currentSource: PagingSource<String, FeedItem>? = null

    /** Loads the page after [pageToken]; the first page starts the items anew. */
    suspend fun loadPage(pageToken: String?, pageSize: Int): FeedPostsPage {
        val page = repository.feedPage(immutables.userId, pageToken, pageSize)
        val before = if (pageToken == null) emptyList() else mutableUiState.value.items
        mutableUiState.value = FeedUiState(before + page.items)
        return page
    }

    fun findItem(postId: String): FeedItem? = mutableUiState.value.items.firstOrNull { it.id == postId }

    internal fun attach(source: PagingSource<String, FeedItem>) {
        currentSource = source
    }

    /** The feed's posts changed: the source in use is dropped, so the list loads again. */
    fun reload() {
        currentSource?.invalidate()
        postsUpdatesMutable.tryEmit(Unit)
    }

    fun reportError(message: Int) {
        errorChannel.trySend(message)
    }
}

/** Makes the paging sources of the feed: each loads its pages through [feedManager]. */
class FeedPagingSourceFactory(private val feedManager: FeedManager) : () -> PagingSource<String, FeedItem> {
    override fun invoke(): PagingSource<String, FeedItem> = object : PagingSource<String, FeedItem>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, FeedItem> = try {
            val page = feedManager.loadPage(params.key, params.loadSize)
            LoadResult.Page(page.items, prevKey = null, nextKey = page.nextPageToken)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

        override fun getRefreshKey(state: PagingState<String, FeedItem>): String? = null
    }.also(feedManager::attach)
}

/** The feed's member: the feed gathers the posts of all the member's teams, so it has no team of its own. */
class FeedTeamImmutables(override val userId: String) : TeamImmutables {
    override val teamId: String = ""
}

/**
 * A dialog asked for by a view model and answered by the fragment that shows it: [launch] hands the
 * request to [requests], which the fragment collects to show the dialog, and waits for the result
 * that the fragment hands back through [onResult].
 */
class DialogLaunchHelper<Request, Result> {
    private val requestChannel = Channel<Request>(Channel.BUFFERED)
    val requests: Flow<Request> = requestChannel.receiveAsFlow()
    private val resultChannel = Channel<Result>(Channel.CONFLATED)

    /** The dialog's result, or [errorResult] when the request can't be handed on. */
    suspend fun launch(request: Request, errorResult: Result): Result {
        // An answer left over from an earlier dialog is not this dialog's result.
        while (resultChannel.tryReceive().isSuccess) Unit
        if (requestChannel.trySend(request).isFailure) return errorResult
        return resultChannel.receive()
    }

    fun onResult(result: Result) {
        resultChannel.trySend(result)
    }
}

/** Collects the dialog requests of a wrapper's [results] with [action] (the fragment shows each). */
fun <T> Flow<T>.collectAsResults(action: suspend (T) -> Unit): Flow<T> = onEach(action)
