/*
 * Retrofit interface for two recommender endpoints; both are suspend functions, so they must be
 * called from a coroutine, and replies are deserialized into the DTO types.
 */
package data

import com.raltabex.dto.FindFirstClassEligibilityResponse
import com.raltabex.dto.FindFirstClassRecommendations
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FindFirstClassApi {
    @GET("/recommender/find_first_class/is_user_eligible")
    public suspend fun isUserEligible(): FindFirstClassEligibilityResponse

    @POST("/recommender/find_first_class/recommended")
    suspend fun recommended(@Body body: Map<String, @JvmSuppressWildcards Any>): FindFirstClassRecommendations
}
