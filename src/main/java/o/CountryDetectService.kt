/*
 * Retrofit interface that fetches a country-detection response.
 */
package o

import com.calmevan.billing.core.detectcountry.dto.DetectCountryResponse
import retrofit2.http.GET

public interface CountryDetectService {
    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @GET("api/subscription/digital/country/detect")
    public suspend fun detectCountry(): DetectCountryResponse
}
