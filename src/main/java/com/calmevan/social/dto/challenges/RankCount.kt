/*
 * Pairs an integer rank with an integer count as a plain value holder.
 */
package com.calmevan.social.dto.challenges

data class RankCount(
    val rank: Int,
    val count: Int
)
