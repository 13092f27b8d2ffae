package app

/** Where the pace target onboarding was opened from. */
enum class PaceTargetSource {
    PRE_WORKOUT,
    IN_CLASS,
    CLASS_DETAILS_SELECTOR
}
