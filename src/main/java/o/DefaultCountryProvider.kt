package o

/** Gives the country to fall back on when none can be determined from the currency or marketplace. */
interface DefaultCountryProvider {
    fun defaultCountry(): AppStoreCountry
}
