package o

import com.raltabex.dto.challenges.ChallengeDetailResponse

/**
 * A mapping function that converts a [ChallengeDetailResponse] into a [ChallengeDetailState],
 * leaving the other state values at their defaults.
 */
internal object ChallengeDetailStateMapper : (ChallengeDetailResponse) -> ChallengeDetailState {
    override fun invoke(detail: ChallengeDetailResponse): ChallengeDetailState {
        // Only the detail is supplied; every other state field keeps its default.
        return ChallengeDetailState(detail)
    }
}
