/*
 * One post-workout metric; the helper carries zones only for STRIVE_SCORE.
 */
package com.calmevan.wearos.common.data

data class PostWorkoutMetric(
  val title: String,
  val value: String,
  val unit: String,
  val type: PostWorkoutMetricType,
  val striveScoreZones: List<Int>? = null
)
