/*
 * Request body that holds one non-null string naming a user by username or email.
 */
package com.raltabex.dto

import shared.StringDecryptor

data class AddUserToMembershipBody(
    val usernameOrEmail: String
) {
    init {
        StringDecryptor.load(4510634946837869451L)
    }
}
