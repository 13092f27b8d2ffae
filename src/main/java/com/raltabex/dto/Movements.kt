/*
 * Holds follow-along scores, tracked movement data and two movement counts; every field is mutable
 * and nullable.
 */
package com.raltabex.dto

import com.raltabex.dto.movements.FollowAlongScoreData
import com.raltabex.dto.movements.TrackedMovement

data class Movements(
    var followAlongScoreData: List<FollowAlongScoreData>?,
    var movementsData: List<TrackedMovement>?,
    var followedAlongMovements: Int?,
    var untrackedMovements: Int?
)
