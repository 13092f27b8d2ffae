package app

/**
 * Why an account of the subscription could not be loaded when it was selected
 * (SelectAccountFragmentViewModel): its session must be renewed by logging in again, or the load
 * failed for [Failed.reason], which is shown to the user.
 */
sealed class AccountLoadError {
    object ReauthenticationRequired : AccountLoadError()

    data class Failed(val reason: Throwable) : AccountLoadError()
}

/** The error of [AccountRepository.fetchUserById]: why the selected account could not be loaded. */
typealias UserFetchError = AccountLoadError
