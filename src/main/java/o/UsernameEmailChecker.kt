/*
 * Checks the first emitted field states once and may show the username-or-email error; an empty
 * flow does nothing.
 */
package o

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun checkUsernameOrEmail(blocker: LoginViewModel) {
    blocker
        .fieldStates()
        .firstOrNull()
        ?.let { fails ->
            val value = fails.stateOf(LoginFormField.USERNAME_OR_EMAIL)
            // Empty input never shows the error, even when the field is marked invalid.
            if (blocker.usernameOrEmail().isNotEmpty() && Validate.isInvalid(value)){
                blocker.showError(R.string.login_username_email_error)
            }
        }
}
