/*
 * Pairs a user total with the first page, counting followed users within that page only.
 */
package com.raltabex.dto

data class UsersInSession(
    val total: Int,
    val firstPage: List<SearchUser>
) {
    /**
     * Users with a null relationship are left out; the filter runs once, on first access.
     */
    val followedUsers by lazy { firstPage.filter { it.relationship?.meToUser == "following" } }

    val numberOfFollowedUsers by lazy { followedUsers.size }
}
