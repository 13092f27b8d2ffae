/*
 * Immutable user record: a required id, username and image URL, optional names, labels that
 * default to empty, and an anonymized flag that defaults to false.
 */
package com.calmevan.social.dto.posts.user

import com.calmevan.social.dto.user.TeamUserLabel
import support.StringDecoder

data class FeedUserInfo(
    val userId: String,
    val username: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val labels: List<TeamUserLabel> = emptyList(),
    val imageUrl: String,
    val isAnonymized: Boolean = false
) {

    init {
        StringDecoder.prepare(-7170573559697031690L)
    }
}
