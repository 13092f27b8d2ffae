/*
 * Every field has a default, so an empty JSON object yields untracked, zero-scored data.
 */
package com.raltabex.dto.movements

import se.ansman.kotshi.JsonSerializable

@JsonSerializable
data class FollowAlongScoreData(
    val subsegmentId: String? = null,
    val movementIds: List<String> = emptyList(),
    val followAlongScore: Int = 0,
    val isUntracked: Boolean = true
)
