/*
 * Reads a user's id as a function value; the result may be null.
 */
package com.calmevan.onboarding.digital.landing

import com.raltabex.dto.User

private object LandingUserIdExtractor : (User) -> String? {
    override fun invoke(user: User): String? = user.id
}
