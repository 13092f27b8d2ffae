/*
 * Abstract view model behind the member search tabs. It keeps three streams: the latest search
 * request, a map of relationships by user id, and the paid-subscription state. performAction
 * reports success to the callback at once, then runs the repository call on the io dispatcher. It
 * merges any returned relationship into the map, or on failure calls the callback with false on
 * the main dispatcher and reports the error. trackSearch waits for a subscription result before
 * recording a search.
 */
package o

import o.LoadedValue as LoadState
import common.BaseViewModel
import androidx.lifecycle.viewModelScope
import cast.FollowAction
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Relationship
import com.raltabex.dto.SearchUser
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public abstract class MemberSearchViewModel<T : UiState>(
    protected val dispatchers: CoroutineDispatchers,
    protected val followRepository: FollowRepository,
    protected val sessionStore: SessionStore,
    protected val errorMessages: ErrorMessages,
    protected val memberSearcher: MemberSearcher,
    protected val pendingStore: PendingStore,
    private val navigator: Navigator,
    private val cacheProvider: CacheProvider,
    subscriptionRepository: SubscriptionRepository,
    private val progressListener: ProgressListener,
) : BaseViewModel<T>() {

    private var activeRequest: ActiveRequest<*>? = null
    /**
     * Replay of one with DROP_OLDEST means tryEmit never fails and new collectors always see the
     * latest request. The flow is seeded with Idle, so there is a value before any search starts.
     */
    private val mutableRequests = MutableSharedFlow<SearchRequest>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply { tryEmit(SearchRequest.Idle) }
    public val requests: SharedFlow<SearchRequest> = mutableRequests

    private val mutableFollowers = MutableStateFlow<Map<String, Relationship>>(emptyMap())
    public val followers: StateFlow<Map<String, Relationship>> = mutableFollowers

    /**
     * Eagerly starts collecting at construction, so Loading is shown only until the repository's
     * first emission is mapped.
     */
    public val hasPaidSubscription: StateFlow<LoadState<Boolean, Throwable>> =
        subscriptionRepository.subscriptions
            .mapToResult(PaidSubscriptionPredicate)
            .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.Loading)

    protected abstract fun currentQuery(): String?

    protected fun setActiveRequest(request: ActiveRequest<*>?) {
        // Passing the current request again does nothing, so it is neither cancelled nor emitted
        // twice. A different request, or null, cancels the old one before replacing it.
        if (activeRequest != request) {
            activeRequest?.cancel()
            activeRequest = request
            mutableRequests.tryEmit(
                if (request != null) SearchRequest.Active(request) else SearchRequest.Idle
            )
        }
    }

    protected open fun onRelationshipChanged(
        user: SearchUser,
        relationship: Relationship?,
        action: FollowAction
    ) {
    }

    public fun cancelActiveRequest() {
        setActiveRequest(null)
    }

    public fun performAction(
        action: FollowAction,
        user: SearchUser,
        tab: MemberSearchTab,
        callback: ((Boolean) -> Unit)?
    ) {
        // The callback receives true before the repository call runs. It is called again only on
        // failure, with false.
        callback?.invoke(true)

        val sourceName = when (tab) {
            MemberSearchTab.FOLLOWER -> "Followers"
            MemberSearchTab.FOLLOWING -> "Following"
            MemberSearchTab.FIND_MEMBERS -> "Member Search"
        }

        viewModelScope.launch(dispatchers.io) {
            followAction(action, user, sourceName, callback)
        }
    }

    private suspend fun followAction(
        action: FollowAction,
        user: SearchUser,
        source: String,
        callback: ((Boolean) -> Unit)?
    ) {
        val userId = user.id
        val result = runCatching {
            when (action) {
                FollowAction.FOLLOW -> followRepository.follow(userId, source)
                FollowAction.REMOVE, FollowAction.DISMISS -> followRepository.remove(userId, source)
                FollowAction.APPROVE -> followRepository.approve(userId, source)
                // These two actions only refetch the relationship. Any other action yields null,
                // which counts as success but stores nothing.
                FollowAction.FOLLOWING, FollowAction.REQUESTED -> followRepository.fetchRelationship(
                    userId,
                    source
                )
                else -> null
            }
        }

        val response = result.getOrNull()
        if (result.isSuccess) {
            // With a null response, the map, the subclass hook and the progress listener are all
            // left untouched.
            if (response != null) {
                // Adding the pair replaces any earlier entry for the same id. For example, a map
                // holding id A gets A's new relationship rather than a second entry.
                mutableFollowers.update { it + (user.id to response) }
                onRelationshipChanged(user, response, action)
                progressListener.notifyFollowChanged(true)
            }
        } else {
            val error = result.exceptionOrNull() ?: return
            // The callback is switched to the main dispatcher, while reportError still runs on the
            // io dispatcher afterwards.
            withContext(dispatchers.main) {
                callback?.invoke(false)
            }
            navigator.reportError(error)
        }
    }

    public fun trackSearch(tab: MemberSearchTab, searchTerm: String) {
        val source = when (tab) {
            MemberSearchTab.FOLLOWER -> NavigationSource.Followers
            MemberSearchTab.FOLLOWING -> NavigationSource.Following
            MemberSearchTab.FIND_MEMBERS -> NavigationSource.MemberSearch
        }

        viewModelScope.launch(dispatchers.default) {
            // The coroutine suspends until filterSuccess lets a value through, so the search is
            // not tracked while the subscription state is still loading.
            val isPaid = hasPaidSubscription.filterSuccess().first()
            memberSearcher.trackSearchResult(isPaid, searchTerm, source)
        }
    }

    public fun updateRelationship(
        userId: String,
        relationship: Relationship?,
        changed: Boolean
    ) {
        // The query comes from the subclass and may be null when no search text is set.
        memberSearcher.updateRelationship(userId, currentQuery(), changed, relationship)
    }
}
