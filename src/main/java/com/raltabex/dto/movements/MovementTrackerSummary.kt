/*
 * Summarises a tracked session; every field is mutable and defaults to null, so it can be filled
 * in step by step.
 */
package com.raltabex.dto.movements

data class MovementTrackerSummary(
    var followedAlongMovements: Int? = null,
    var untrackedMovements: Int? = null,
    var followAlongScoreData: List<FollowAlongScoreData>? = null,
    var movementsData: List<TrackedMovement>? = null,
    var isGuidanceRecommendation: Boolean? = null
)
