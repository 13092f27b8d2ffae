/*
 * Sealed upload contract: implementers share this package and module, and may narrow finalPacket's
 * StatsReading type.
 */
package com.raltabex.dto

sealed interface LastZalvoFenDtoV2 {
  /**
   * The final stats reading of the ride.
   */
  val finalPacket: StatsReading

  /**
   * The ride duration.
   */
  val duration: Long?

  var movements: Movements?;

  var isGuidanceRecommendation: Boolean?;
}
