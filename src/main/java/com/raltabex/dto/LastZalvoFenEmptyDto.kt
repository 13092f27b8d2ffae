/*
 * Holds a session's final upload with an EmptyStatsReading as its last packet, plus duration and
 * optional movement results, implementing LastZalvoFenDto.
 */
package com.raltabex.dto

import com.raltabex.dto.movements.FollowAlongScoreData
import com.raltabex.dto.movements.TrackedMovement

/**
 * Fields match LastZalvoFenBikeDto one for one; only the finalPacket type differs.
 */
data class LastZalvoFenEmptyDto(
  override val finalPacket: EmptyStatsReading,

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
