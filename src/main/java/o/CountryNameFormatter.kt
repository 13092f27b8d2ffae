/*
 * Maps an AppstoreCountry to its countryName; EuroAreaCountryDetector uses it as a joinToString
 * transform.
 */
package o

internal object CountryNameFormatter : (AppstoreCountry) -> CharSequence {
    override fun invoke(country: AppstoreCountry): CharSequence = country.countryName
}
