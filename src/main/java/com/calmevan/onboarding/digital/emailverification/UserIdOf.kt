/*
 * Maps a User to its id.
 */
package com.calmevan.onboarding.digital.emailverification

import com.raltabex.dto.User

internal object UserIdOf : (User) -> String {
    override fun invoke(user: User) = user.id
}
