/*
 * Keeps one observable challenge list per tab (active, upcoming, completed), fills it from
 * ChallengeRepository and patches single items around join calls. loadChallenges maps a TypeFilter
 * to a tab and writes Loading, then Success or Error, into that tab's flow, which stateProvider
 * exposes read-only. markAndJoin and join rewrite matching items through updateList, which only
 * touches Success lists. setFilter emits a tab position on the refresh stream, then stores the
 * choice that filterFlow republishes.
 */
package challenges

import com.raltabex.dto.challenges.ChallengeJoinResponse
import com.raltabex.dto.challenges.TypeFilter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.rx2.await
import o.Resource
import javax.inject.Inject

class ChallengeStateRepository @Inject constructor(
    private val repository: ChallengeRepository,
) {

    /**
     * Each tab stays Loading until the first loadChallenges call for its filter finishes.
     */
    private val activeState = MutableStateFlow<Resource<List<ChallengeListItem>, Throwable>>(Resource.Loading)
    private val upcomingState = MutableStateFlow<Resource<List<ChallengeListItem>, Throwable>>(Resource.Loading)
    private val completedState = MutableStateFlow<Resource<List<ChallengeListItem>, Throwable>>(Resource.Loading)

    // Carries tab positions as given by ChallengeTab.positionOf.
    private val refreshEvents = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val refreshEventsShared = refreshEvents.asSharedFlow()

    private val selectedFilter = MutableStateFlow<FilterChoice?>(null)
    /**
     * filterNotNull hides cleared filters, so collectors keep the last non-null choice; as a
     * StateFlow, setting an equal choice again emits nothing.
     */
    val filterFlow = selectedFilter.asStateFlow().filterNotNull()

    suspend fun loadChallenges(
        userId: String,
        filter: TypeFilter,
        pagination: Boolean,
        isBackground: Boolean,
    ) {
        val tabToUpdate = when (filter) {
            TypeFilter.CURRENT -> ChallengeTab.ACTIVE
            TypeFilter.UPCOMING -> ChallengeTab.UPCOMING
            TypeFilter.PAST -> ChallengeTab.COMPLETED
        }

        // A background reload leaves the shown list in place, and a failure then replaces it with
        // Error.
        if (!isBackground) {
            stateFor(tabToUpdate).value = Resource.Loading
        }

        // Any failure, from the request or the mapping, becomes Error instead of escaping to the
        // caller.
        stateFor(tabToUpdate).value = try {
            val list = repository.load(userId, filter, pagination)
                .map { response -> response.challenges.map { ChallengeListItem(it) } }
                .await()
            Resource.Success(list)
        } catch (e: Throwable) {
            Resource.Error(e)
        }
    }

    suspend fun markAndJoin(userId: String, challengeId: String, tab: ChallengeTab): Resource<ChallengeJoinResponse, Throwable> {
        // Flags the item as processing before the request; if the tab is not Success, updateList
        // returns the state unchanged and nothing is flagged.
        stateFor(tab).value = updateList(challengeId, processing = true, current = stateFor(tab).value)
        val result: Resource<ChallengeJoinResponse, Throwable> = try {
            Resource.Success(repository.join(userId, challengeId).await())
        } catch (e: Throwable) {
            Resource.Error(e)
        }
        // The tab value is read again after the await, so a list loaded meanwhile is patched
        // rather than overwritten by the one seen before the call.
        result.mapSuccess { response ->
            stateFor(tab).value = updateList(challengeId, processing = false, current = stateFor(tab).value, response = response)
        }
        // On failure only the processing flag is cleared; progress and participants stay as they
        // were.
        result.onError {
            stateFor(tab).value = updateList(challengeId, processing = false, current = stateFor(tab).value)
        }
        return result
    }

    /**
     * Unlike markAndJoin this uses requestJoin, sets no processing flag and leaves the tab
     * untouched on error.
     */
    suspend fun join(userId: String, challengeId: String, tab: ChallengeTab): Resource<ChallengeJoinResponse, Throwable> {
        val result: Resource<ChallengeJoinResponse, Throwable> = try {
            Resource.Success(repository.requestJoin(userId, challengeId).await())
        } catch (e: Throwable) {
            Resource.Error(e)
        }
        result.mapSuccess { response ->
            stateFor(tab).value = updateList(challengeId, processing = false, current = stateFor(tab).value, response = response)
        }
        return result
    }

    fun stateProvider(tab: ChallengeTab): StateFlow<Resource<List<ChallengeListItem>, Throwable>> =
        when (tab) {
            ChallengeTab.ACTIVE -> activeState.asStateFlow()
            ChallengeTab.UPCOMING -> upcomingState.asStateFlow()
            ChallengeTab.COMPLETED -> completedState.asStateFlow()
        }

    /**
     * Must map tabs the same way as stateProvider, since writes here are what its readers observe.
     */
    private fun stateFor(tab: ChallengeTab) = when (tab) {
        ChallengeTab.ACTIVE -> activeState
        ChallengeTab.UPCOMING -> upcomingState
        ChallengeTab.COMPLETED -> completedState
    }

    // Sets the processing flag of the matching challenge and applies the join response when there is one.
    private fun updateList(
        challengeId: String,
        processing: Boolean,
        current: Resource<List<ChallengeListItem>, Throwable>,
        response: ChallengeJoinResponse? = null,
    ): Resource<List<ChallengeListItem>, Throwable> = current.mapSuccess { list ->
        list.map { config ->
            if (config.challenge.id == challengeId) {
                // With a response, progress and participants are copied into the challenge;
                // without one only processing changes. For ids [a, b, c] and challengeId b, only b
                // is rebuilt.
                response?.let {
                    config.copy(
                        config.challenge.copy(progress = it.progress, participants = it.participants),
                        processing,
                    )
                } ?: config.copy(processing = processing)
            } else config
        }
    }

    /**
     * With DROP_OLDEST, tryEmit never fails, so this returns true.
     */
    fun emitActiveTab(): Boolean = refreshEvents.tryEmit(ChallengeTab.positionOf(ChallengeTab.ACTIVE))

    fun setFilter(choice: FilterChoice?) {
        // A null choice emits no refresh but still clears the stored filter.
        choice?.let { emitTab ->
            refreshEvents.tryEmit(
                when (emitTab) {
                    is FilterChoice.Active -> ChallengeTab.positionOf(ChallengeTab.ACTIVE)
                    is FilterChoice.Upcoming -> ChallengeTab.positionOf(ChallengeTab.UPCOMING)
                    is FilterChoice.Completed -> ChallengeTab.positionOf(ChallengeTab.COMPLETED)
                }
            )
        }
        // Stored after the emit, so refresh collectors get the tab position before filter
        // collectors see the choice.
        selectedFilter.value = choice
    }

    fun clearFilter() {
        selectedFilter.value = null
    }
}
