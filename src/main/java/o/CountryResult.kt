package o

/** Outcome of detecting the user's app-store country: found, an unknown country code, or a failure. */
sealed class CountryResult {
    data class Success(val appstoreCountry: AppStoreCountry) : CountryResult()

    data class Unknown(val countryCode: String) : CountryResult()

    data class Error(val error: Throwable) : CountryResult()
}
