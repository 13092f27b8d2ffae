/*
 * Holds a bike ride's final stats reading, its duration and optional movement results,
 * implementing LastZalvoFenDto with the packet narrowed to BikeStatsReading.
 */
package com.raltabex.dto

import com.raltabex.dto.movements.FollowAlongScoreData
import com.raltabex.dto.movements.TrackedMovement

/**
 * Movement fields are null-defaulted vars, set after construction if at all.
 */
data class LastZalvoFenBikeDto(
  override val finalPacket: BikeStatsReading,

  /**
   * The ride duration.
   */
  override val duration: Long?,

  /**
   * The number of followed along movements.
   */
  override var followedAlongMovements: Int? = null,

  /**
   * The number of untracked movements.
   */
  override var untrackedMovements: Int? = null,

  override var followAlongScoreData: List<FollowAlongScoreData>? = null,

  override var movementsData: List<TrackedMovement>? = null,

  override var isGuidanceRecommendation: Boolean? = null
) : LastZalvoFenDto
