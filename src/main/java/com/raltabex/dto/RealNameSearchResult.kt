/*
 * Describes one user from a name search: an id required by BaseCountedInUser, optional profile
 * details, a privacy flag and a mutable category tagged with Category.
 */
package com.raltabex.dto

import support.StringDecoder

data class RealNameSearchResult(
    override val id: String,
    val username: String? = null,
    val imageUrl: String? = null,
    val badgeUrl: String? = null,
    val totalWorkouts: Int? = null,
    @Category
    var category: String = UNKNOWN,
    val location: String? = null,
    val facebookName: String? = null,
    val isProfilePrivate: Boolean = false,
    val relationship: Relationship? = null,
    val name: String? = null
) : BaseCountedInUser {

    init { StringDecoder.initialize(5948939259700659463L) }

    companion object {

        /**
         * Runs once when the companion loads, passing the same key as each instance plus a second
         * one.
         */
        init {
            StringDecoder.initialize(5948939259700659463L)
            StringDecoder.initialize(-3239015599463484127L)
        }

        /**
         * Runtime retention lets reflection find this annotation on category.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Category

        const val UNKNOWN = "unknown"
        const val SELF = "self"
        const val FOLLOWING = "following"
        const val PENDING_FOLLOWERS = "pending_followers"
        const val OTHERS = "others"
    }
}
