package o

import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeJoinResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class ChallengeRepository @Inject constructor(
    private val api: ChallengeApi,
    private val dataSource: ChallengeDataSource
) {

    // Internal Flows (as MutableStateFlows) to hold the root data from the API.
    // These are populated by the fetchChallenge and fetchFriends functions.
    private val _challengeDetailState = MutableStateFlow<Resource<ChallengeDetailResponse, Throwable>>(Resource.Loading)
    /**
     * Null until a friends fetch succeeds; license still emits then, passing null as the friends
     * value.
     */
    private val _friendsState = MutableStateFlow<ChallengeFriendsResponse?>(null)

    // Read-only views of the internal state flows.
    val challengeDetail: StateFlow<Resource<ChallengeDetailResponse, Throwable>> = _challengeDetailState.asStateFlow()
    val friends: StateFlow<ChallengeFriendsResponse?> = _friendsState.asStateFlow()


    // Combines the challenge detail with the latest friends response.
    val license: Flow<Resource<LicenseResponse, Throwable>> = combine(
        _challengeDetailState, _friendsState
    ) { detailResource, isFollowingState ->
        detailResource.map { LicenseResponse(it, isFollowingState) }
    }

    /**
     * Fetches the challenge details with their tiers sorted by descending metric value.
     */
    suspend fun fetchChallenge(challengeId: String, tierId: String, isLoading: Boolean) {
        // When isLoading is false the previous detail stays visible during the refresh, so a
        // reload doesn't flash a loading state.
        if (isLoading) _challengeDetailState.value = Resource.Loading
        // Any failure from the request or the tier sort replaces the current state with
        // Resource.Error, including a previously loaded detail.
        _challengeDetailState.value = try {
            // Sorting runs inside the Rx chain, so every Success holds tiers already ordered.
            val response = api.fetchChallengeDetail(challengeId, tierId)
                .map(ChallengeTierSorter)

            Resource.Success(response.await())

        } catch (t: Throwable) {
            Resource.Error(t)
        }
    }

    suspend fun fetchFriends(challengeId: String, tierId: String) {
        // A failed friends fetch is only logged; the last successful response, or null, is kept.
        runCatching {
            api.fetchFriends(challengeId, tierId).await()
        }.onSuccess {
            _friendsState.value = it
        }.onFailure {
            Timber.e(it)
        }
    }

    /**
     * Applies the joined challenge's progress and participants to the loaded challenge detail.
     */
    private fun onChallengeJoined(response: ChallengeJoinResponse) {
        // Only progress and participants change; tiers and the rest of the loaded detail are kept.
        _challengeDetailState.value = _challengeDetailState.value.map {
            it.copy(
                progress = response.progress,
                participants = response.participants
            )
        }
    }

    suspend fun joinChallenge(
        tierId: String,
        metricType: String,
        policy: LoadPolicy,
        onJoined: (() -> Unit)?
    ): Resource<ChallengeJoinResponse, Throwable> {
        val result = dataSource.joinChallenge(tierId, metricType, policy)
        // Runs the callbacks on success; the data source's result is returned unchanged.
        result.map { response ->
            onChallengeJoined(response)
            // Runs after the state update, so the callback sees the joined detail.
            onJoined?.invoke()
        }
        return result
    }

    suspend fun joinChallengeAndNotify(
        tierId: String,
        metricType: String,
        policy: LoadPolicy,
        onJoined: (() -> Unit)?
    ): Resource<ChallengeJoinResponse, Throwable> {
        val result = dataSource.joinChallengeAndNotify(tierId, metricType, policy)
        // Runs the callbacks on success; the data source's result is returned unchanged.
        result.map { response ->
            onChallengeJoined(response)
            onJoined?.invoke()
        }
        return result
    }
}
