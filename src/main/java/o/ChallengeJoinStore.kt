/*
 * Holds a challenge's detail and its friends list as observable state, loading each from the
 * repository and merging them into one combined stream. Detail starts as Loading and becomes
 * Success or Error after loadDetail. The join calls update its progress and participants through
 * map on their result. Friends stay null until a fetch succeeds, and fetch failures are only
 * logged.
 */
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

class ChallengeJoinStore(
    private val repository: ChallengeRepository,
    private val api: ChallengeApi
) {
    private val detailState = MutableStateFlow<UiState<ChallengeDetailResponse, Throwable>>(UiState.Loading)
    val detail: StateFlow<UiState<ChallengeDetailResponse, Throwable>> = detailState.asStateFlow()

    private val friendsState = MutableStateFlow<ChallengeFriendsResponse?>(null)
    val friends: StateFlow<ChallengeFriendsResponse?> = friendsState.asStateFlow()

    /**
     * The friends value is null until loadFriends succeeds, and map on the detail state decides
     * the state that is emitted, so this flow re-emits whenever either source changes.
     */
    val combined: Flow<UiState<ChallengeDetailWithFriends, Throwable>> =
        combine(detailState, friendsState) { detail, friends ->
            detail.map { ChallengeDetailWithFriends(it, friends) }
        }

    /**
     * With showLoading false, the current detail stays visible during a refresh. Any exception,
     * including one raised by await, ends in Error and replaces it.
     */
    suspend fun loadDetail(locale: String, challengeId: String, showLoading: Boolean) {
        if (showLoading) detailState.value = UiState.Loading
        val result = try {
            val response = repository.fetchDetail(locale, challengeId)
                .map { detailResponse ->
                    // Tiers are ordered from the highest metric value down
                    val detail = detailResponse.challengeDetail.copy(
                        tiers = detailResponse.challengeDetail.tiers.sortedByDescending { it.metricValue }
                    )
                    detailResponse.copy(challengeDetail = detail)
                }
                .await()
            UiState.Success(response)
        } catch (error: Throwable) {
            UiState.Error(error)
        }
        detailState.value = result
    }

    suspend fun join(
        locale: String,
        challengeId: String,
        joinSource: JoinSource?,
        onSuccess: (() -> Unit)?
    ): UiState<ChallengeJoinResponse, Throwable> {
        // The result is returned as it came from the api; map is used only for its side effects of
        // updating progress and calling onSuccess.
        val result = api.join(locale, challengeId, joinSource)
        result.map {
            updateProgress(it)
            onSuccess?.invoke()
        }
        return result
    }

    suspend fun joinWithResult(
        locale: String,
        challengeId: String,
        joinSource: JoinSource?,
        onSuccess: (() -> Unit)?
    ): UiState<ChallengeJoinResponse, Throwable> {
        val result = api.joinWithResult(locale, challengeId, joinSource)
        result.map {
            updateProgress(it)
            onSuccess?.invoke()
        }
        return result
    }

    suspend fun loadFriends(locale: String, challengeId: String) {
        // A failed fetch leaves the previous friends value in place.
        val result = runCatching { repository.fetchFriends(locale, challengeId).await() }
        result.onSuccess { friends -> friendsState.value = friends }
            .onFailure { throwable -> Timber.e(throwable) }
    }

    /**
     * Only progress and participants are replaced, so the tiers sorted in loadDetail stay in their
     * order.
     */
    private fun updateProgress(join: ChallengeJoinResponse) {
        detailState.value = detailState.value.map { detail ->
            detail.copy(progress = join.progress, participants = join.participants)
        }
    }
}
