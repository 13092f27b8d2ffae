package o

/** The app-store countries, app.Country, under the name AppstoreCountryFinder uses. */
typealias AppStoreCountry = app.Country
