package app

/** The server environment, ApiEnvironment, under the name this package's callers use. */
typealias AppEnvironment = ApiEnvironment
