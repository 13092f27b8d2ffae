/*
 * Maps a User to its id as a function value.
 */
package com.calmevan.onboarding.digital.createaccount

import com.raltabex.dto.User

/**
 * Extract the user id
 */
private object CreateAccountUserId : (User) -> String {
    override fun invoke(user: User): String = user.id
}
