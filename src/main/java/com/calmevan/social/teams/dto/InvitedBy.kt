/*
 * Holds a user's id, first name, username and image URL; every field is a required non-null
 * string.
 */
package com.calmevan.social.teams.dto

import support.StringDecoder

data class InvitedBy(
    val userId: String,
    val firstName: String,
    val username: String,
    val imageUrl: String
) {
    init {
        StringDecoder.load(7729767552381436588L)
    }

    companion object {
        init {
            StringDecoder.load(7729767552381436588L)
        }
    }
}
