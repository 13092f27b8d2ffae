/*
 * Exposes a reusable (User) -> String function that returns the user's id unchanged.
 */
package com.calmevan.onboarding.digital.landing

import com.raltabex.dto.User

internal object UserIdSelector : (User) -> String {
    override operator fun invoke(user: User): String = user.id
}
