/*
 * Holds a bike ride's final reading and duration, plus one mutable, null-defaulted Movements
 * value.
 */
package com.raltabex.dto

data class LastZalvoFenBikeDtoV2(
  override val finalPacket: BikeStatsReading,

  /**
   * The ride duration.
   */
  override val duration: Long?,

  override var movements: Movements? = null,

  override var isGuidanceRecommendation: Boolean? = null,
) : LastZalvoFenDtoV2
