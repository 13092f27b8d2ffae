/*
 * Declares Retrofit endpoints for a user's challenges: browsing by status, reading one challenge,
 * joining, leaving, and listing its friends. Each braced path segment is filled from the matching
 * @Path argument. Every method returns an ApiCall typed with its response DTO.
 */
package o

import com.raltabex.dto.challenges.BrowseChallengeResponse
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeJoinResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChallengeApi {
    @GET("user/{userId}/challenges/{status}")
    fun getBrowseChallenges(
        @Path("userId") userId: String,
        @Path("status") status: String,
        @Query("has_joined") isJoined: Boolean?
    ): ApiCall<BrowseChallengeResponse>

    @GET("user/{userId}/challenge/{challengeId}")
    fun getChallengeDetail(
        @Path("userId") userId: String,
        @Path("challengeId") challengeId: String
    ): ApiCall<ChallengeDetailResponse>

    @POST("user/{userId}/challenge/{challengeId}/join")
    fun joinChallenge(
        @Path("userId") userId: String,
        @Path("challengeId") challengeId: String
    ): ApiCall<ChallengeJoinResponse>

    /**
     * Returns the same response type as joining.
     */
    @POST("user/{userId}/challenge/{challengeId}/leave")
    fun leaveChallenge(
        @Path("userId") userId: String,
        @Path("challengeId") challengeId: String
    ): ApiCall<ChallengeJoinResponse>

    @GET("user/{userId}/challenge/{challengeId}/friends")
    fun getChallengeFriends(
        @Path("userId") userId: String,
        @Path("challengeId") challengeId: String
    ): ApiCall<ChallengeFriendsResponse>
}
