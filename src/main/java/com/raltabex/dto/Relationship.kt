package com.raltabex.dto

import androidx.annotation.StringDef
import java.io.Serializable

/**
 * Relationship between two users
 */
data class Relationship(
        /** Status of "me" towards the user being viewed (the other user... "User B") */
        var meToUser: String,
        /** Status of the user being viewed (the other user... "User B") towards "me" */
        var userToMe: String? = null) : Serializable {

        /**
         * Checked by lint only; the fields accept any string at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(UNKNOWN, SELF, FOLLOW_PENDING, FOLLOWING, NONE)
        annotation class RelationshipStatus

        /** True if and only if both users are following each other **/
        val isBidirectional: Boolean = (meToUser == FOLLOWING && userToMe == FOLLOWING)

        /**
         * Like isBidirectional, set once at construction; later changes to meToUser or userToMe
         * don't update it.
         */
        val isMe: Boolean = meToUser == SELF

        /**
         * Recomputed on each read. Mutual following wins first, then SELF, FOLLOWING, follower. A
         * null userToMe counts as not NONE.
         */
        val analyticsValue: String
                get() = if (isBidirectional) {
                        "Friends"
                } else if (meToUser != NONE || userToMe != NONE) {
                        if (meToUser == SELF) {
                                "Self"
                        } else if (meToUser == FOLLOWING) {
                                "Following"
                        } else if (userToMe == FOLLOWING) {
                                "Follower"
                        } else {
                                "Other"
                        }
                } else {
                        "Other"
                }

        companion object {
                const val UNKNOWN = "unknown"
                const val SELF = "self"
                const val FOLLOW_PENDING = "follow_pending"
                const val FOLLOWING = "following"
                const val NONE = "none"
        }
}
