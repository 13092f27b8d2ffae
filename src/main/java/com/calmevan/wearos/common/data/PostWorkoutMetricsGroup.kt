/*
 * Wraps a list of post-workout metrics as one value-compared group.
 */
package com.calmevan.wearos.common.data

data class PostWorkoutMetricsGroup(val metrics: List<PostWorkoutMetric>)
