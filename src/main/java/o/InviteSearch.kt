/*
 * Runs user searches for an invite through InviteApi and hands the results to the paging framework
 * and to a replayed state stream. Each SearchBase entry point goes through runSearch, which
 * reports Loading at once and then fetches on the fetch dispatcher in the given scope. It converts
 * API users into UserNode rows. search also publishes every outcome to states and passes it to the
 * reporter, while onQueryChanged only forwards items to its listener.
 */
package o

import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class InviteSearch(
    private val api: InviteApi,
    private val inviteId: InviteId?,
    private val dispatchers: DispatcherProvider,
    private val scope: CoroutineScope,
    private val reporter: ResultReporter
) : SearchBase<String, UserNode>() {

    /**
     * Replay 1 with DROP_OLDEST means tryEmit never fails for lack of room, and late collectors
     * get only the latest state.
     */
    private val _state = MutableSharedFlow<UsersState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 0
    )

    val states: SharedFlow<UsersState> = _state
    init {
        // Seeding Idle gives collectors a value before any search has run.
        _state.tryEmit(UsersState.Idle)
    }

    private val pagingConfig = PagedItems.Config.Builder()
        .setEnablePlaceholders(false)
        .setPageSize(50)
        .setInitialLoadSize(12)
        .setPrefetchDistance(50)
        .build()

    override fun onQueryReset(query: SearchBase.Query<String>, listener: SearchBase.Listener<String, UserNode>) {
    }

    override fun onQueryChanged(query: SearchBase.Query<String>, listener: SearchBase.Listener<String, UserNode>) {
        // A blank query sends no request and never calls the listener.
        if (query.text.isBlank()) return

        runSearch(query.text) { q, result ->
            result.fold { users, _ ->
                listener.onItems(users, q)
            }
        }
    }

    override fun search(request: SearchBase.Request<String>, handler: SearchBase.Handler<String, UserNode>) {
        // The request is ignored and the API is queried with a null query; q is the key returned
        // by the API, or null.
        runSearch(null) { q, result ->
            result.fold { users, _ ->
                handler.onResult(
                    users,
                    0,
                    users.size,
                    null,
                    q
                )
            }
            // This also runs for Loading, so states gets Fetched(Loading) first and then
            // Fetched(Success or Failure).
            _state.tryEmit(result.toState())
            result.onResult {
                reporter.report(
                    ReportIds.InviteUserSearchResult,
                    UserSettingsManager.ApiResponseReceived,
                    it.toPayload()
                )
            }
        }
    }

    private fun runSearch(
        query: String?,
        onResult: (String?, FetchResult<List<UserNode>, Throwable>) -> Unit
    ) {
        // Loading is delivered on the caller's thread before the launch, so onResult is always
        // called twice.
        onResult(query, FetchResult.Loading)

        // Next page key returned by the API; stays null when the request fails.
        var resultingQuery: String? = null
        scope.launch(dispatchers.fetchDispatcher()) {
            val result: FetchResult<List<UserNode>, Throwable> = runCatching {
                api.searchUsers(inviteId, query).let {
                    // The first element of the pair becomes the key passed to onResult.
                    resultingQuery = it.first
                    it.second.map { user ->
                        UserNode(
                            user.id.value,
                            user.userName,
                            user.imageUrl,
                            null,
                            "unknown",
                            user.location,
                            null,
                            user.isProfilePrivate ?: false,
                            null,
                            user.invitedUserStatus
                        )
                    }
                }
            }.fold(
                onSuccess = { FetchResult.Success(it) },
                onFailure = { FetchResult.Failure(it) }
            )

            // When the fetch fails, resultingQuery is still null here.
            onResult(resultingQuery, result)
        }
    }

    fun createPagedList(): PagedItems<UserNode> {
        return PagedItems.Builder(this, pagingConfig)
            .setFetchExecutor(dispatchers.fetchDispatcher().asExecutor())
            .setNotifyExecutor(dispatchers.notifyDispatcher().asExecutor())
            .build()
    }

    /**
     * Only a null receiver maps to Idle; every other result, including Loading, is wrapped in
     * Fetched.
     */
    private fun FetchResult<List<UserNode>, Throwable>?.toState(): UsersState =
        this?.let { UsersState.Fetched(it) } ?: UsersState.Idle
}
