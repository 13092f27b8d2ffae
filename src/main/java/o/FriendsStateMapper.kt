/*
 * Builds a full details state from a detail response plus the friends response, its friend list
 * derived by the view model, a flag and a config, all fixed at construction.
 */
package o

import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse

internal class FriendsStateMapper(
    private val friends: ChallengeFriendsResponse,
    private val callback: ChallengeDetailsViewModel,
    private val flag: Boolean,
    private val supplier: ChallengeDetailsConfig
) : Function1<ChallengeDetailResponse, ChallengeDetailsState> {
    override fun invoke(response: ChallengeDetailResponse): ChallengeDetailsState {
        return ChallengeDetailsState(
            response,
            friends,
            callback.friendList(friends),
            flag,
            supplier
        )
    }
}
