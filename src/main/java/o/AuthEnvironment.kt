package o

/** The auth server environment; AuthServerUrl gives each one its URL. */
enum class AuthEnvironment {
    PROD,
    QA1,
    QA2,
    DEV,
}
