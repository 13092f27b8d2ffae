package shared

/** Shows what follows a new account on the create-account screen. */
interface CreateAccountRouter {
    /** The account for [email] was made and waits for its email to be verified. */
    fun showVerificationPending(email: String)

    /** The account for [email] was made and is ready. */
    fun showAccountCreated(email: String)

    /** Shows the terms the new account accepts (the TV screen's "view terms" button). */
    fun showTerms()
}
