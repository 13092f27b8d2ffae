/*
 * Models social login as idle, loading, success holding the RaltabexUser, or error holding a
 * SocialLoginError.
 */
package com.calmevan.authentication.social.login.core.dto

import com.raltabex.dto.RaltabexUser

sealed interface SocialLoginState {

    object Idle : SocialLoginState

    object Loading : SocialLoginState

    data class Success(val user: RaltabexUser) : SocialLoginState

    data class Error(val error: SocialLoginError) : SocialLoginState
}
