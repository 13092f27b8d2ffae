package o

/**
 * A company challenge privacy choice (PrivacyUpdateNotification): opted in, or out.
 */
enum class PrivacyOption {
    OPT_IN,
    OPT_OUT,
}
