/*
 * Declares a suspend Retrofit GET on api/promotions/digital that sends deviceType as device_type
 * and returns a PromotionsResponse.
 */
package o

import com.calmevan.browse.components.core.dto.PromotionsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit service for fetching digital promotions. */
interface PromotionsApi {

    @GET("api/promotions/digital")
    suspend fun fetchDigitalPromotions(
        @Query(value = "device_type") deviceType: String
    ): PromotionsResponse
}
