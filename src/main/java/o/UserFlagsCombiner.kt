/*
 * Bundles a user with its logged-in and active flags into one triple.
 */
package o

import com.raltabex.dto.User

internal class UserFlagsCombiner {
    suspend operator fun invoke(
        user: User,
        loggedIn: Boolean,
        active: Boolean
    ) = Triple(user, loggedIn, active)
}
