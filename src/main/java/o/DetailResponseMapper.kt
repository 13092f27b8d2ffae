/*
 * Wraps a challenge detail response in a details state, exposed as a plain one-argument function.
 */
package o

import com.raltabex.dto.challenges.ChallengeDetailResponse

internal object DetailResponseMapper : Function1<ChallengeDetailResponse, ChallengeDetailsState> {

    override fun invoke(response: ChallengeDetailResponse): ChallengeDetailsState {
        return ChallengeDetailsState(response)
    }
}
