package o

/**
 * The back-end environments the app can talk to. The dev menu lists them in this order in its
 * spinner (SaveEnvironmentAction picks by position), and AuthBaseUrlProvider maps each to its
 * auth URL.
 */
enum class ServerEnvironment {
    DEV,
    QA1,
    QA2,
    PROD,
}
