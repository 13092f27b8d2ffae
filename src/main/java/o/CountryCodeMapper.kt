/*
 * Turns a country-detection response into a CountryResult. A code that AppStoreCountry recognises
 * becomes Success, and any other code becomes Unknown, which keeps the raw code. The object is
 * itself a function, so it can be passed straight to anything that expects a mapper.
 */
package o

import com.calmevan.billing.core.detectcountry.dto.DetectCountryResponse

object CountryCodeMapper : (DetectCountryResponse) -> CountryResult {

    override fun invoke(response: DetectCountryResponse): CountryResult {
        val result: CountryResult = mapCountry(response)
        return result
    }

    fun mapCountry(response: DetectCountryResponse): CountryResult {
        val countryCode = response.countryCode
        log("Success:countryCode:$countryCode")
        // A null from the lookup is the only path to Unknown.
        val appStoreCountry: AppStoreCountry? = AppStoreCountry.fromCountryCode(countryCode)
        return if (appStoreCountry != null) {
            log("Success:AppstoreCountry detected:$appStoreCountry")
            CountryResult.Success(appStoreCountry)
        } else {
            log("Got countryCode, but it's not a known 'AppstoreCountry':'$countryCode'.")
            CountryResult.Unknown(countryCode)
        }
    }
}
