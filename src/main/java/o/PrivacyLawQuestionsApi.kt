/*
 * Retrofit service whose suspending call fetches privacy-law questions for a user, country and
 * sub-region.
 */
package o

import retrofit2.http.GET
import retrofit2.http.Query

interface PrivacyLawQuestionsApi {
    @GET("user_preferences/privacy_law_impact/questions")
    suspend fun getQuestions(
        @Query("user_id") userId: String,
        @Query("country") country: String,
        @Query("sub_region") subRegion: String
    ): PrivacyLawQuestionsResponse
}
