/*
 * Retrofit suspend GET that loads a user's privacy-law-impact prompt response, with the user id in
 * the path.
 */
package o

import com.raltabex.dto.PrivacyLocationPromptResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface PrivacyLawImpactService {
    @GET("user_preferences/privacy_law_impact/user/{user-id}")
    suspend fun fetchPrivacyLawImpact(
        @Path("user-id") userId: String,
    ): PrivacyLocationPromptResponse
}
