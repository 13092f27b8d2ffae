package app

import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse

/**
 * A challenge's detail response together with its friends response (null when there is none),
 * as ChallengeAnalyticsProperties reads them.
 */
class ChallengeBundle(
    private val detailResponse: ChallengeDetailResponse,
    private val friendsResponse: ChallengeFriendsResponse?,
) {
    fun detailResponse(): ChallengeDetailResponse = detailResponse

    fun friendsResponse(): ChallengeFriendsResponse? = friendsResponse
}
