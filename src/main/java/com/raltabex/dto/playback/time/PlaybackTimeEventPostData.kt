/*
 * Pairs a workout id with a list of playback time batches.
 */
package com.raltabex.dto.playback.time

data class PlaybackTimeEventPostData(
  val workoutId: String,
  val batches: List<PlaybackTimeBatch>)
