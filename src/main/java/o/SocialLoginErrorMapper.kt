/*
 * Turns an Auth0 authentication failure into a social login error: description codes first, then
 * cancel and network flags, else Unknown wrapping the exception.
 */
package o

import com.auth0.android.authentication.AuthenticationException
import com.calmevan.authentication.social.login.core.dto.SocialLoginError

class SocialLoginErrorMapper @Injected constructor() {

    fun toSocialLoginError(authenticationException: AuthenticationException): SocialLoginError {
        val errorText: CharSequence = authenticationException.getDescription()
        // Codes in the error text name the sign-in method the account already exists with
        return when {
            // If several codes appear, the first one listed here wins.
            errorText.contains("[10503]") -> SocialLoginError.UserExistsViaApple
            errorText.contains("[10501]") -> SocialLoginError.UserExistsViaEmail
            errorText.contains("[10502]") -> SocialLoginError.UserExistsViaGoogle
            // Reached only when no code matches, so a matching code wins even for a canceled or
            // network failure.
            authenticationException.isCanceled -> SocialLoginError.UserCanceled
            authenticationException.isNetworkError -> SocialLoginError.NetworkError
            else -> SocialLoginError.Unknown(authenticationException)
        }
    }

    companion object
}
