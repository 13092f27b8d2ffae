/*
 * Closed set of user states: a changed user carrying its User, or the Idle and Empty singletons.
 */
package app

import com.raltabex.dto.User

sealed class UserState {
    data class UserChanged(val user: User) : UserState()
    object Idle : UserState()
    object Empty : UserState()
}
