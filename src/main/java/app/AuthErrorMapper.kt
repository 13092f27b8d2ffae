/*
 * Maps an AuthenticationException to a SocialLoginError. It first checks the description for
 * bracketed codes, then the cancel flag, then the network flag, and falls back to Unknown wrapping
 * the exception.
 */
package app

import com.auth0.android.authentication.AuthenticationException
import com.calmevan.authentication.social.login.core.dto.SocialLoginError

class AuthErrorMapper @Injected constructor() {
    companion object

    fun toSocialLoginError(cause: AuthenticationException): SocialLoginError {
        val description: CharSequence = cause.getDescription()
        // The code checks run before isCanceled, so a description that holds a code wins even when
        // the exception also reports cancellation.
        if (description.contains("[10503]")) {
            return SocialLoginError.UserExistsViaApple
        }
        if (description.contains("[10501]")) {
            return SocialLoginError.UserExistsViaEmail
        }
        if (description.contains("[10502]")) {
            return SocialLoginError.UserExistsViaGoogle
        }
        if (cause.isCanceled) {
            return SocialLoginError.UserCanceled
        }
        return if (cause.isNetworkError) {
            SocialLoginError.NetworkError
        } else {
            SocialLoginError.Unknown(cause)
        }
    }
}
