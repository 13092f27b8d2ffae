@file:JvmName("RelationshipExtensionsKt")

package com.calmevan.social.dto.user

/**
 * A pending request offers unfollow, like following; NOT_RALTABEX_USER_YET offers no action.
 */
val Relationship.followAction: FollowAction? get () = when (this) {
    Relationship.NONE -> FollowAction.FOLLOW
    Relationship.FOLLOW_PENDING, Relationship.FOLLOWING -> FollowAction.UNFOLLOW
    Relationship.NOT_RALTABEX_USER_YET -> null
}
