package com.calmevan.authentication.social.login.core.dto

/** Why a social sign-in failed; Unknown keeps the error it came from. */
sealed class SocialLoginError {
    object UserExistsViaApple : SocialLoginError()

    object UserExistsViaEmail : SocialLoginError()

    object UserExistsViaGoogle : SocialLoginError()

    object UserCanceled : SocialLoginError()

    object NetworkError : SocialLoginError()

    object UserDoesNotExistInMagicHat : SocialLoginError()

    object CouldNotStoreTokenData : SocialLoginError()

    data class Unknown(val error: Throwable) : SocialLoginError()
}
