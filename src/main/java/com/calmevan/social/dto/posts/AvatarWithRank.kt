/*
 * Pairs a user's info with an optional rank that defaults to null.
 */
package com.calmevan.social.dto.posts

import support.StringDecoder

data class AvatarWithRank(
    val userInfo: UserInfo,
    val rank: Int? = null,
) {
    init {
        StringDecoder.prepare(7650518009100351022L)
    }
}
