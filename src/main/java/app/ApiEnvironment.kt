package app

/**
 * The server environment the app talks to; EnvironmentConfig and the network module pick the base
 * URLs by it.
 */
enum class ApiEnvironment { PROD, QA1, QA2, DEV }

typealias EnvironmentType = ApiEnvironment

/** The same enum under the name the base-URL and environment-store callers use. */
typealias Environment = ApiEnvironment
