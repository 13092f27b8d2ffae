package o

/**
 * Detects the user's country when the currency (EURO) alone cannot name one; null when no
 * supported country is detected.
 */
interface EuroCountryDetector {
    suspend fun detectCountry(): AppStoreCountry?
}
