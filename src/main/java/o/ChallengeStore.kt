/*
 * Keeps three lists of challenge rows, one per JoinSource, each a StateFlow that moves between
 * Loading, Success and Failure. loadChallenges fills a list from api.browse, while join and leave
 * call the API and then rewrite the matching row through applyUpdate. updateAction publishes the
 * latest ChallengeAction on actions and pushes a value from JoinSource.Resolver into countUpdates,
 * using the feature flag read once at construction.
 */
package o

import com.raltabex.dto.challenges.ChallengeJoinResponse
import com.raltabex.dto.challenges.TypeFilter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.rx2.await

class ChallengeStore @InjectedConstructor constructor(
    private val api: ChallengeApi,
    featureFlags: FeatureFlags
) {
    private val isNotifyEnabled = featureFlags.isEnabled(FeatureKeys.CHALLENGE_NOTIFICATIONS)

    private val activeState = MutableStateFlow<Resource<List<ChallengeRow>, Throwable>>(Resource.Loading)
    private val upcomingState = MutableStateFlow<Resource<List<ChallengeRow>, Throwable>>(Resource.Loading)
    private val completedState = MutableStateFlow<Resource<List<ChallengeRow>, Throwable>>(Resource.Loading)

    /**
     * A replay of one hands the newest count to late collectors, and DROP_OLDEST makes tryEmit
     * replace the held value instead of failing.
     */
    private val countUpdatesMutable = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val countUpdates: SharedFlow<Int> = countUpdatesMutable.asSharedFlow()

    private val actionState = MutableStateFlow<ChallengeAction?>(null)
    /**
     * Null clears the state but is filtered out, so collectors see only real actions; as a
     * StateFlow, setting an equal action again is not delivered twice.
     */
    val actions: Flow<ChallengeAction> = actionState.asStateFlow().filterNotNull()

    private fun stateFor(source: JoinSource) = when (source) {
        JoinSource.ACTIVE -> activeState
        JoinSource.UPCOMING -> upcomingState
        JoinSource.COMPLETED -> completedState
    }

    fun stateOf(source: JoinSource): StateFlow<Resource<List<ChallengeRow>, Throwable>> = stateFor(source).asStateFlow()

    fun emitActive(): Boolean {
        return countUpdatesMutable.tryEmit(JoinSource.Resolver.resolve(isNotifyEnabled, JoinSource.ACTIVE))
    }

    /**
     * The count is pushed before the action is stored; a null action pushes no count but still
     * clears the current action.
     */
    fun updateAction(action: ChallengeAction?) {
        action?.let {
            val source = when (it) {
                is ChallengeAction.Active -> JoinSource.ACTIVE
                is ChallengeAction.Upcoming -> JoinSource.UPCOMING
                is ChallengeAction.Completed -> JoinSource.COMPLETED
            }
            countUpdatesMutable.tryEmit(JoinSource.Resolver.resolve(isNotifyEnabled, source))
        }
        actionState.value = action
    }

    fun clearAction() {
        actionState.value = null
    }

    suspend fun loadChallenges(
        event: String,
        type: TypeFilter,
        isRefresh: Boolean,
        isUpdate: Boolean
    ) {
        // Any other TypeFilter throws NoWhenBranchMatchedException before any state changes.
        val source = when (type) {
            TypeFilter.CURRENT -> JoinSource.ACTIVE
            TypeFilter.UPCOMING -> JoinSource.UPCOMING
            TypeFilter.PAST -> JoinSource.COMPLETED
            else -> throw NoWhenBranchMatchedException()
        }
        val state = stateFor(source)
        // With isUpdate the old list stays visible until the response replaces it; otherwise
        // collectors see Loading first.
        if (!isUpdate) {
            state.value = Resource.Loading
        }
        // Errors from the browse call are stored as Failure in this state rather than rethrown.
        state.value = try {
            Resource.Success(
                api.browse(event, type, isRefresh)
                    .map { response -> response.challenges.map { ChallengeRow(it) } }
                    .await()
            )
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
    }

    suspend fun join(queryEvent: String, challengeId: String, source: JoinSource): Resource<ChallengeJoinResponse, Throwable> {
        val state = stateFor(source)
        // The row is marked joined before the request so the list shows it at once; after the
        // await the state is read again, keeping changes made while waiting.
        state.value = applyUpdate(challengeId, true, state.value)

        val result: Resource<ChallengeJoinResponse, Throwable> = try {
            Resource.Success(api.join(queryEvent, challengeId).await())
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
        result.map { response ->
            stateFor(source).value = applyUpdate(challengeId, true, stateFor(source).value, response)
        }
        // On failure the row is set back to not joined, with no server data.
        result.onFailure {
            stateFor(source).value = applyUpdate(challengeId, false, stateFor(source).value)
        }
        return result
    }

    suspend fun leave(queryEvent: String, challengeId: String, source: JoinSource): Resource<ChallengeJoinResponse, Throwable> {
        // The row changes only after the server answers, taking its progress and participants.
        val result: Resource<ChallengeJoinResponse, Throwable> = try {
            Resource.Success(api.leave(queryEvent, challengeId).await())
        } catch (e: Throwable) {
            Resource.Failure(e)
        }
        result.map { response ->
            stateFor(source).value = applyUpdate(challengeId, false, stateFor(source).value, response)
        }
        return result
    }

    /**
     * Rewrites only the row whose item id equals queryEvent: with rows a and b and id b, b gets
     * isJoined set and, given a response, its progress and participants, while a is returned as
     * is.
     */
    private fun applyUpdate(
        queryEvent: String,
        isJoining: Boolean,
        current: Resource<List<ChallengeRow>, Throwable>,
        response: ChallengeJoinResponse? = null
    ): Resource<List<ChallengeRow>, Throwable> {
        return current.map { rows ->
            rows.map {
                if (it.item.id != queryEvent) return@map it

                response?.let { res ->
                    it.copy(
                        item = it.item.copy(
                            progress = res.progress,
                            participants = res.participants
                        ),
                        isJoined = isJoining
                    )
                } ?: it.copy(isJoined = isJoining)
            }
        }
    }
}
