/*
 * Maps a login response to its user id, throwing IllegalStateException when the id is null.
 */
package com.calmevan.onboarding.digital.emailverification

import com.raltabex.dto.auth.LoginResponse

internal object LoginUserId : (LoginResponse) -> String {
    override fun invoke(response: LoginResponse): String {
        return response.userId ?: error("cannot find user id post login")
    }
}
