package o

/**
 * A company challenge privacy choice (PrivacyUpdateNotification records whether the chosen option
 * is other than OPT_IN). Only OPT_IN is seen in its callers.
 */
enum class PrivacyOption {
    OPT_IN,
}
