/*
 * Holds a user id with a follow-related action string, whose expected values are the four
 * companion constants.
 */
package com.raltabex.dto

import androidx.annotation.StringDef

data class RelationshipAction (val userId: String, val action: String) {
    companion object {
        const val FOLLOW = "follow"
        const val UNFOLLOW = "unfollow"
        const val APPROVE = "approve"
        const val REMOVE = "remove"
    }

    /**
     * Source retention: lint checks values against the four constants, but nothing is enforced at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(FOLLOW, UNFOLLOW, APPROVE, REMOVE)
    annotation class Action
}
