/*
 * Base view model for follow screens. It sends follow, unfollow, approve or list requests for one
 * user and stores each returned Relationship in a map keyed by user id. It also reports navigation
 * and relationship changes to the tracker. A replaying shared flow publishes whether a Disposable
 * is currently held. Paid-subscription state is collected eagerly from construction, and
 * subclasses supply the transaction tag.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.subscriptions.dto.hasPaidSubscription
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

abstract class FollowViewModel<S : UiModel>(
    protected val provider: CoroutineProvider,
    protected val followApi: FollowApi,
    protected val stateHolder: StateHolder,
    protected val session: UserSession,
    protected val followTracker: FollowTracker,
    protected val cache: NativeDependenciesCache,
    private val errorReporter: ErrorReporter,
    private val appContext: AppContext,
    subscriptionRepository: SubscriptionRepository,
    private val followStatus: StatusEmitter
) : BaseViewModel<S>() {
    /**
     * The only reference to the active disposable; it changes only through setDisposable, which
     * disposes the one it replaces.
     */
    private var currentDisposable: Disposable<*>? = null

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails, and each new collector
     * receives the latest state at once.
     */
    private val callbackEvents = MutableSharedFlow<DisposableState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<DisposableState> = callbackEvents

    private val followingMutable: MutableStateFlow<Map<String, Relationship>> = MutableStateFlow(mapOf())
    protected abstract val transactionTag: String
    val following: StateFlow<Map<String, Relationship>> = followingMutable

    // Hook run after a relationship change succeeded; does nothing by default.
    protected open fun onRelationshipChanged(user: SearchUser, following: Relationship?, action: FollowAction) {
    }

    val paidState: StateFlow<Outcome<Boolean, Throwable>> = subscriptionRepository.subscriptions().mapOutcome {
        it.hasPaidSubscription()
    }.stateIn(scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = Outcome.Loading)

    init {
        // Seeds the replay cache, so a collector that subscribes before any disposable is set
        // still sees Idle.
        callbackEvents.tryEmit(DisposableState.Idle)
    }

    protected fun setDisposable(api: Disposable<*>?) {
        // Passing the instance already held does nothing: setDisposable(a) twice keeps a alive and
        // emits once. A different value first disposes the old one, then emits Active or, for
        // null, Idle.
        if (currentDisposable != api) {
            currentDisposable?.dispose()
            currentDisposable = api
            callbackEvents.tryEmit(if (api != null) DisposableState.Active(api) else DisposableState.Idle)
        }
    }

    fun clearDisposable() {
        setDisposable(null)
    }

    fun performFollowAction(action: FollowAction, user: SearchUser, type: FollowType, onResult: ((Boolean) -> Unit)?) {
        // The callback gets true before the request is sent. Only a failure calls it again, with
        // false.
        onResult?.invoke(true)
        // Labels the request with the screen it came from, e.g. FOLLOWER sends "Followers".
        val source: String = when (type) {
            FollowType.FIND_MEMBERS -> "Member Search"
            FollowType.FOLLOWER -> "Followers"
            FollowType.FOLLOWING -> "Following"
        }
        viewModelScope.launch(provider.context()) {
            runCatching {
                when (action) {
                    FollowAction.FOLLOW -> followApi.follow(user.id, source)
                    FollowAction.REMOVE -> followApi.unfollow(user.id, source)
                    FollowAction.APPROVE -> followApi.approve(user.id, source)
                    FollowAction.DISMISS -> followApi.unfollow(user.id, source)
                    FollowAction.FOLLOWING -> followApi.list(user.id, source)
                    FollowAction.REQUESTED -> followApi.list(user.id, source)
                    else -> null
                }
            }.onSuccess {
                // A null result, from actions outside the listed ones, leaves the map untouched
                // and skips the hook and the status emit.
                if (it != null) {
                    // Adds or overwrites the entry for this user id. A second success for "u1"
                    // replaces its earlier Relationship.
                    followingMutable.update { map -> map + (user.id to it) }
                    onRelationshipChanged(user, it, action)
                    followStatus.emit(true)
                }
            }.onFailure {
                // The false result is delivered on the main context, and only then is the error
                // reported.
                withContext(provider.mainContext()) {
                    onResult?.invoke(false)
                }
                errorReporter.report(it)
            }
        }
    }

    fun trackNavigationSource(type: FollowType, transactionTag: String) {
        val source: NavigationSource = when (type) {
            FollowType.FIND_MEMBERS -> NavigationSource.MemberSearch
            FollowType.FOLLOWER -> NavigationSource.Followers
            FollowType.FOLLOWING -> NavigationSource.Following
        }
        // If no successful subscription check ever arrives, this coroutine waits until
        // viewModelScope is cancelled and nothing is tracked.
        viewModelScope.launch(provider.ioContext()) {
            // Waits for the first successful subscription check.
            val isPaid = paidState.filterSuccess().first()
            // Uses the transactionTag parameter, which shadows the subclass property used in
            // trackRelationshipChange.
            followTracker.trackNavigation(isPaid, transactionTag, source)
        }
    }

    fun trackRelationshipChange(userId: String, relationship: Relationship?, isPaid: Boolean) {
        followTracker.trackRelationship(userId, transactionTag, isPaid, relationship)
    }
}
