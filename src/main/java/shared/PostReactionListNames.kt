package shared

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.calmevan.social.dto.PostOrComment
import com.calmevan.social.dto.reactions.EmojiReactionType
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

// The parts of a post's reaction list (com.calmevan.social.team.post.reactionlist), under the package
// its view model imports them from.

/** The view model that a screen's module hands to androidx's ViewModelProvider. */
typealias LifecycleViewModel = androidx.lifecycle.ViewModel

/** The team source of the feed's screens (o.TeamSubscriptionSource). */
typealias TeamSubscriptionSource = o.TeamSubscriptionSource

/** A pager's settings: the size of its pages. */
fun PagingSettings(pageSize: Int): PagingConfig = PagingConfig(pageSize)

/** Flows of paged data under the names the member and reaction lists use. */
object PagedMembersFlows {
    /** The pages of [flow], kept in [scope] so that a new collector gets the pages already loaded. */
    fun <T : Any> cache(flow: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = flow.cachedIn(scope)
}

/** A flow held as a state flow in a scope. */
object StateFlowHelper {
    fun <T> toStateFlow(flow: Flow<T>, scope: CoroutineScope, initial: T): StateFlow<T> =
        flow.stateIn(scope, SharingStarted.Eagerly, initial)
}

/** Who reacted to a post or comment, and with which reaction. */
data class PostReaction(val userId: String, val name: String, val reaction: EmojiReactionType)

/** One page of a post's reactions and the token of the next page (null after the last). */
class PostReactionsPage(val reactions: List<PostReaction>, val nextPageToken: String?)

/** A post's or comment's reactions from the social service. */
interface PostsRepository {
    /** The count of each reaction given. */
    suspend fun reactionCounts(postOrComment: PostOrComment): Map<EmojiReactionType, Int>

    /** A page of the reactions, of [type] only when it is given; a null pageToken asks for the first. */
    suspend fun reactions(postOrComment: PostOrComment, type: EmojiReactionType?, pageToken: String?, pageSize: Int): PostReactionsPage
}

/**
 * Stand-in: the social service's posts client is not in this build, so each request fails as an
 * unreachable server would.
 */
class PostsRepositoryStandIn @Inject constructor() : PostsRepository {
    override suspend fun reactionCounts(postOrComment: PostOrComment): Map<EmojiReactionType, Int> =
        throw IOException("the social service's posts client is not in this build")

    override suspend fun reactions(postOrComment: PostOrComment, type: EmojiReactionType?, pageToken: String?, pageSize: Int): PostReactionsPage =
        throw IOException("the social service's posts client is not in this build")
}

/**
 * The reaction counts of one post or comment, and the reaction type the list shows (all when null).
 * [refresh] loads the counts; [counts] is their load state.
 */
class PostReactionSummaryStore(private val repository: PostsRepository, val postOrComment: PostOrComment) {
    var selectedReactionType: EmojiReactionType? = null

    private val mutableCounts = MutableStateFlow<ViewState<Map<EmojiReactionType, Int>>>(ViewState.Loading)
    val counts: StateFlow<ViewState<Map<EmojiReactionType, Int>>> = mutableCounts.asStateFlow()

    suspend fun refresh() {
        mutableCounts.value = ViewState.Loading
        mutableCounts.value = try {
            ViewState.Loaded(repository.reactionCounts(postOrComment))
        } catch (e: IOException) {
            ViewState.Error(e)
        }
    }
}
