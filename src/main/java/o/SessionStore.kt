package o

import java.util.Locale

/** What RegistrationRepository asks of the session: the contract locale and the locale whose country goes with a new account. */
interface SessionStore {
    fun token(): String

    fun currentUser(): Locale
}
