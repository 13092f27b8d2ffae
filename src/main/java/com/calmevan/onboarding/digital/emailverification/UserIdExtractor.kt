/*
 * Maps a login response to its non-null user id.
 */
package com.calmevan.onboarding.digital.emailverification

import com.raltabex.dto.auth.LoginResponse

private class UserIdExtractor private constructor() : (LoginResponse) -> String {
    override fun invoke(response: LoginResponse): String {
        // A null userId throws IllegalStateException with this message.
        return checkNotNull(response.userId) { "cannot find user id post login" }
    }

    companion object {
        /**
         * Shared stateless instance.
         */
        val INSTANCE: (LoginResponse) -> String = UserIdExtractor()
    }
}
