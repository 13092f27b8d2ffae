/*
 * Holds a session's user count and user list, and converts them into UsersInSession.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.SearchUser
import com.raltabex.dto.UsersInSession

data class PolarisUsersInSession(
    val count: Int,
    val usersInSession: List<SearchUser>
) {
    /**
     * Passes both fields through as they are; count is not recomputed from the list's size.
     */
    fun toNonPolarisUsersInSession(): UsersInSession {
        return UsersInSession(count, usersInSession)
    }
}
