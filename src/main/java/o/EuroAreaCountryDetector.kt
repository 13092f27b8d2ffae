/*
 * Returns the detected app store country only when it is a supported EURO country. First it
 * returns null if the session reports that no user is loaded. Then it reads the supported list,
 * runs the country detector and checks the result against that list. Every step is logged through
 * the prefixed log helper.
 */
package o

class EuroAreaCountryDetector @Injectable constructor(
    private val unity: UserSession,
    private val progress: AppstoreCountryDetector,
    private val detector: EuroAreaCountries
) {
    /**
     * @return the detected [AppstoreCountry] when it is one of the supported EURO countries,
     * or null when no user was loaded, the detection fails or it yields another country
     */
    suspend fun detectCountry(): AppstoreCountry? {
        log("detectCountry:")

        // Asks the user session whether a user has been loaded
        val noUserWasLoaded = !(UserSession.dispatch(arrayOf<Any?>(unity), 1689020714, -1689020709, System.identityHashCode(unity)) as Boolean)
        log("noUserWasLoaded:$noUserWasLoaded")
        if (noUserWasLoaded) {
            log("no user was loaded --> return null")
            return null
        }

        // This list is read before detection because the Detected branch uses it for the
        // membership test and also names each entry, through CountryNameFormatter, in its error
        // log.
        val euroAreaCountries = detector.supportedCountries()

        val detectedCountry = progress.detect()

        // This when is used as an expression and has no else branch, so it must be exhaustive: a
        // new CountryDetectionResult subtype needs its own branch here.
        return when (detectedCountry) {
            is CountryDetectionResult.Failed -> {
                log("Unable to detect country. Error: ${detectedCountry.error.let { it::class.java.simpleName + "/" + it.message }}")
                null
            }
            is CountryDetectionResult.Detected -> {
                log("AppstoreCountry detected: '${detectedCountry.country}'.")
                val countryIsEuroArea = detectedCountry.country in euroAreaCountries
                if (countryIsEuroArea) {
                    log("The detected AppstoreCountry looks good: it's an expected one for EURO.")
                    detectedCountry.country
                } else {
                    log("ERROR: the detected country is not in our current list of supported countries with EURO as the currency (${euroAreaCountries.joinToString(transform = CountryNameFormatter)}).")
                    null
                }
            }
            is CountryDetectionResult.NotEuro -> {
                log("Country detected, but it's not a EURO country: ${detectedCountry.country}")
                null
            }
        }
    }

    private fun log(message: Any) = AppLog.log("EuroAreaCountryDetector:$message")
}
