package o

/** Where an email address stands in its verification (the verification screens and the landing screen's deep link). */
enum class EmailVerificationStatus {
    Unverified,
    Verifying,
    Verified,
    Confirmed,
    VerificationError,
    NotRequired,
}
