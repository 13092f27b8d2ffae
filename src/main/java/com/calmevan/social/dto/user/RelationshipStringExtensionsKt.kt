@file:JvmName("RelationshipStringExtensionsKt")

package com.calmevan.social.dto.user

/**
 * Null, unlisted or differently cased text gives null; NOT_RALTABEX_USER_YET never results.
 */
fun String?.toRelationshipEnum(): Relationship? {
    return when (this) {
        "none" -> Relationship.NONE
        "following" -> Relationship.FOLLOWING
        "follow_pending" -> Relationship.FOLLOW_PENDING
        else -> null
    }
}
