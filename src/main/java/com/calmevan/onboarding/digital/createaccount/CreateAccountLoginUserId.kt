package com.calmevan.onboarding.digital.createaccount

import com.raltabex.dto.auth.LoginResponse

/**
 * Return the user id of the login response, which must not be null
 */
private object CreateAccountLoginUserId : (LoginResponse) -> String {
    /**
     * Throws NullPointerException when the response carries no user id.
     */
    override fun invoke(response: LoginResponse) = response.userId!!
}
