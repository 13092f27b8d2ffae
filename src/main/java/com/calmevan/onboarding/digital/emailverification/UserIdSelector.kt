/*
 * Stateless function object, exposed through one shared INSTANCE, that maps a User to its id.
 */
package com.calmevan.onboarding.digital.emailverification

import com.raltabex.dto.User

private class UserIdSelector private constructor() : (User) -> String {
    override fun invoke(user: User): String {
        return user.id
    }

    companion object {
        val INSTANCE: (User) -> String = UserIdSelector()
    }
}
