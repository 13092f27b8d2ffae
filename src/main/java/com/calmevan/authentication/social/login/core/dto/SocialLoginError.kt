package com.calmevan.authentication.social.login.core.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Why a social sign-in failed; Unknown keeps the error it came from. */
sealed class SocialLoginError : Parcelable {
    @Parcelize
    object UserExistsViaApple : SocialLoginError()

    @Parcelize
    object UserExistsViaEmail : SocialLoginError()

    @Parcelize
    object UserExistsViaGoogle : SocialLoginError()

    @Parcelize
    object UserCanceled : SocialLoginError()

    @Parcelize
    object NetworkError : SocialLoginError()

    @Parcelize
    object UserDoesNotExistInMagicHat : SocialLoginError()

    @Parcelize
    object CouldNotStoreTokenData : SocialLoginError()

    @Parcelize
    data class Unknown(val error: Throwable) : SocialLoginError()
}
