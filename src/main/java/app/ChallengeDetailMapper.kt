/*
 * Turns a challenge detail response into a ChallengeDetailItem by pairing it with the friends
 * response fixed at construction and the friends list the controller derives from it.
 */
package app

import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse

internal class ChallengeDetailMapper(private val friendsResponse: ChallengeFriendsResponse, private val callback: ChallengeDetailController) : (ChallengeDetailResponse) -> ChallengeDetailItem {

    override fun invoke(it: ChallengeDetailResponse): ChallengeDetailItem {
        return map(it)
    }

    fun map(response: ChallengeDetailResponse): ChallengeDetailItem {
        // friendsFor runs on every map call, not once at construction.
        return ChallengeDetailItem(response, this.friendsResponse, ChallengeDetailController.friendsFor(this.callback, this.friendsResponse))
    }
}
