/*
 * Holds one user search result, with an id from BaseCountedInUser and a mutable category that
 * defaults to UNKNOWN.
 */
package com.raltabex.dto

data class SearchUser(
        override val id: String,
        val username: String,
        val imageUrl: String? = null,
        val totalWorkouts: Int? = null,
        @Category var category: String = UNKNOWN,
        val location: String? = null,
        val facebookName: String? = null,
        val isProfilePrivate: Boolean = false,
        val relationship: Relationship? = null
) : BaseCountedInUser {
    companion object {
        /**
         * Values for category; this class never checks that category holds one of them.
         */
        const val SELF = "self"
        const val FOLLOWING = "following"
        const val PENDING_FOLLOWERS = "pending_followers"
        const val OTHERS = "others"
        const val UNKNOWN = "unknown"

        /**
         * Runtime retention keeps this marker visible to reflection.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Category
    }
}
