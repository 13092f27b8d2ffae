package app

import com.raltabex.dto.challenges.BrowseChallengeResponse
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeJoinResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Api service for challenges.
 */
interface ChallengesApi {

    /**
     * Join a particular challenge
     *
     * @param userId The ID of the user attempting to join the challenge
     * @param challengeId The ID of the challenge to join
     *
     * @return Network call to join a challenge
     */
    @POST("user/{userId}/challenge/{challengeId}/join")
    fun joinChallenge(
        @Path("userId") userId: String,
        @Path("challengeId") challengeId: String
    ): ApiCall<ChallengeJoinResponse>

    /**
     * Get a list of all user friends joined to a given challenge
     *
     * @param userId The ID of the user making the request
     * @param challengeId The ID of the challenge
     *
     * @return Network call retrieving the friends who have joined this challenge
     */
    @GET("user/{userId}/challenge/{challengeId}/friends")
    fun getChallengeFriends(
        @Path("userId") userId: String,
        @Path("challengeId") challengeId: String
    ): ApiCall<ChallengeFriendsResponse>

    /**
     * Request the details of a given challenge
     *
     * @param userId The ID of the user making the request
     * @param challengeId The ID of the challenge to fetch details for
     *
     * @return Network call for retrieving challenge details
     */
    @GET("user/{userId}/challenge/{challengeId}")
    fun getChallenge(
        @Path("userId") userId: String,
        @Path("challengeId") challengeId: String
    ): ApiCall<ChallengeDetailResponse>

    /**
     * Leave a particular challenge
     *
     * @param userId The ID of the user leaving the challenge
     * @param challengeId The ID of the challenge to leave
     *
     * @return Network call to leave a challenge
     */
    @POST("user/{userId}/challenge/{challengeId}/leave")
    fun leaveChallenge(
        @Path("userId") userId: String,
        @Path("challengeId") challengeId: String
    ): ApiCall<ChallengeJoinResponse>

    /**
     * Get browsable challenges
     *
     * @param userId Id of the user fetching challenges
     * @param status 'status' path segment
     * @param hasJoined 'has_joined' query field
     */
    @GET("user/{userId}/challenges/{status}")
    fun browseChallenges(
        @Path("userId") userId: String,
        @Path("status") status: String,
        @Query("has_joined") hasJoined: Boolean?
    ): ApiCall<BrowseChallengeResponse>
}
