package o

/** Where an email address stands in its verification (the verification screens and the landing screen's deep link). */
enum class EmailVerificationStatus : com.calmevan.onboarding.digital.VerificationState {
    Unverified,
    Verifying,
    Verified,
    Confirmed,
    VerificationError,
    NotRequired,
}
