package o

/** The subscription countries, app.Country, under the name this package's callers use. */
typealias Country = app.Country
