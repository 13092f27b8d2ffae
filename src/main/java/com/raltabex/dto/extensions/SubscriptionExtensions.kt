package com.raltabex.dto.extensions

import com.raltabex.dto.BaseUser
import com.raltabex.dto.RaltabexUser
import com.raltabex.dto.Subscription
import util.matchesAny

val Subscription?.isCommercial: Boolean
    get() = COMMERCIAL_SUBSCRIPTION.matchesAny(this?.subscriptionType)


/**
 * Rebuild this subscription's shared users with the specified [user] to ensure that the name and
 * profile image are up to date
 */
fun Subscription.rebuildSharedUserSet(user: BaseUser): List<BaseUser> {
    // Keep track of if the subscription contains the specified user
    var containsUser = false

    // Map over the shared users and update the user if it exists
    val updatedSet = sharedUserSet.map {
        // Every entry with a matching id is refreshed, so duplicate ids all get updated.
        if (it.id == user.id) {
            containsUser = true
            // Only username and imageUrl are refreshed; other fields keep their existing values.
            it.copy(username = user.username, imageUrl = user.imageUrl)
        } else {
            it
        }
    }

    // If the user wasn't in the set, then add it
    return if (containsUser) {
        updatedSet.toMutableList()
    } else {
        // An absent user is appended at the end.
        updatedSet.toMutableList().apply {
            add(user)
        }
    }
}

/** Replace a shared user with an up to date [user] */
fun Subscription.replaceSharedUser(user: RaltabexUser): List<BaseUser> {
    return sharedUserSet.map {
        if (it.id == user.id) {
            // Also refreshes location, and never adds the user when no id matches.
            it.copy(username = user.username, imageUrl = user.imageUrl, location = user.location)
        } else {
            it
        }
    }.toMutableList()
}

fun List<BaseUser>.removeDuplicateUsers(): Set<BaseUser> {
    val userMap = mutableMapOf<String?, BaseUser>()

    // A later entry with the same id replaces an earlier one but keeps its map position, so [A1,
    // B, A2] becomes {A2, B}.
    forEach { user ->
        userMap[user.id] = user
    }

    return userMap.values.toSet()
}

private const val COMMERCIAL_SUBSCRIPTION = "commercial"
