package app

import o.EmailVerificationStatus

/** What the email verification screen knows of the address's verification. */
class VerificationInfo {
    /** The address's verification status, as last answered by the server. */
    data class Available(val status: EmailVerificationStatus)
}
