/*
 * Bundles a challenge's detail response with optional friends data, a loading flag and an eviction
 * policy; every field except the detail has a default.
 */
package o

import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriends
import com.raltabex.dto.challenges.ChallengeFriendsResponse

data class ChallengeDetailModel(
  val detail: ChallengeDetailResponse,
  val friendsResponse: ChallengeFriendsResponse? = null,
  val friends: List<ChallengeFriends> = emptyList(),
  @JvmField val isLoading: Boolean = false,
  val evictionPolicy: EvictionPolicy = EvictionPolicy.Default
)
