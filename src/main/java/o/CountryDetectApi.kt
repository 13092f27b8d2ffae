/*
 * Retrofit service whose single suspending GET returns a detected-country response.
 */
package o

import com.calmevan.billing.core.detectcountry.dto.DetectCountryResponse
import retrofit2.http.GET

interface CountryDetectApi {
    @GET("api/subscription/digital/country/detect")
    suspend fun detectCountry(): DetectCountryResponse
}
