/*
 * Builds a Friend's display name: "First Last" when both parts are non-empty, the last name alone
 * when only it is set, and otherwise firstName.
 */
@file:JvmName("SuggestedFriendsKt")

package com.calmevan.social.connectcontacts.dto

fun Friend.fullName(): String {
    return when {
        firstName.isNotEmpty() && lastName.isNotEmpty() -> {
            "$firstName $lastName"
        }
        firstName.isEmpty() && lastName.isNotEmpty() -> {
            lastName
        }
        else -> {
            firstName
        }
    }
}
