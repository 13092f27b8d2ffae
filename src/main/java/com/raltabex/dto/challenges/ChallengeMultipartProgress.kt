/*
 * Holds one task's status, progress and total, plus a metric type that defaults to Unknown.
 */
package com.raltabex.dto.challenges

data class ChallengeMultipartProgress(val status: MultipartChallengeStatus,
                                      val progress: Float,
                                      val total: Float,
                                      val taskName: String,
                                      val metricType: TaskMetricType = TaskMetricType.Unknown) {

    /**
     * This is a fraction, not a percent: progress 3 of total 4 gives 0.75, and total 0 gives
     * Infinity or NaN.
     */
    val progressPercentage = progress / total
}
