/*
 * Retrofit service for the find_first_class recommender: one GET eligibility check and one POST
 * that fetches recommendations.
 */
package o

import com.raltabex.dto.FindFirstClassEligibilityResponse
import com.raltabex.dto.FindFirstClassRecommendations
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

public interface FindFirstClassApi {
  @GET(value = "/recommender/find_first_class/is_user_eligible")
  public suspend fun isUserEligible(): FindFirstClassEligibilityResponse

  /**
   * Retrofit's configured converter serializes the map into the request body.
   */
  @POST(value = "/recommender/find_first_class/recommended")
  public suspend fun recommended(
    @Body body: Map<String, Any>,
  ): FindFirstClassRecommendations
}
