/*
 * Turns a country-detection response into a DetectResult by looking up its country code in
 * AppstoreCountry and logging each step. A code with no match is kept as Unknown rather than
 * dropped.
 */
package o

import com.calmevan.billing.core.detectcountry.dto.DetectCountryResponse

/** Maps the success from the [DetectCountryRepository] to type [DetectResult] */
object CountryResponseMapper : (DetectCountryResponse) -> DetectResult {

    override fun invoke(response: DetectCountryResponse): DetectResult =
        response.countryCode.let { countryCode ->
            CountryDetectLogger.log("Success:countryCode:$countryCode")
            // Only a null from fromCountryCode leads to Unknown. Any match becomes Success, which
            // holds just the AppstoreCountry and not the raw code.
            when (val appstoreCountry = AppstoreCountry.fromCountryCode(countryCode)) {
                null -> {
                    CountryDetectLogger.log(
                        "Got countryCode, but it's not a known 'AppstoreCountry':'$countryCode'.",
                    )
                    DetectResult.Unknown(countryCode = countryCode)
                }

                else -> {
                    CountryDetectLogger.log("Success:AppstoreCountry detected:$appstoreCountry")
                    DetectResult.Success(
                        appstoreCountry = appstoreCountry,
                    )
                }
            }
        }
}
