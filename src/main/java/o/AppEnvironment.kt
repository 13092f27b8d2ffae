package o

/** The server environment (PROD, QA1, QA2, DEV), app.ApiEnvironment, under the name o's callers use. */
typealias AppEnvironment = app.ApiEnvironment

/** The same enum under the name the base-URL and dev-menu callers use. */
typealias Environment = app.ApiEnvironment
