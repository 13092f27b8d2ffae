/*
 * Holds a user's id, username, optional first name and image URL; unlike InvitedBy, firstName is
 * nullable and comes after username.
 */
package com.calmevan.social.teams.dto

import support.StringDecoder

data class Inviter(
    val userId: String,
    val username: String,
    val firstName: String?,
    val imageUrl: String
) {
    init {
        StringDecoder.load(-604412685956732014L)
    }

    companion object {
        init {
            StringDecoder.load(-604412685956732014L)
        }
    }
}
