package shared

/** The server environment, app.ApiEnvironment, under the name this package's callers use. */
typealias AppEnvironment = app.ApiEnvironment

/** The same enum under the name that BrazeHandler imports. */
typealias Environment = app.ApiEnvironment
