package app

/**
 * The countries the app's subscriptions are sold in; [code] is the ISO 3166 two-letter code (as
 * java.util.Locale's country), sent as the subscription country.
 */
enum class Country(val code: String) {
    USA("US"),
    CANADA("CA"),
    UNITED_KINGDOM("GB"),
    AUSTRALIA("AU"),
    MEXICO("MX"),
    GERMANY("DE"),
    FRANCE("FR"),
    IRELAND("IE"),
    SPAIN("ES"),
    AUSTRIA("AT"),
}
