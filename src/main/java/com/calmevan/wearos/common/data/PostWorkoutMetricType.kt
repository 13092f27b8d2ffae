package com.calmevan.wearos.common.data

/**
 * How a post-workout metric is shown on the watch; [value] is what goes into the DataMap under
 * KEY_METRIC_TYPE, and unknown values read back as [SIMPLE].
 */
enum class PostWorkoutMetricType(val value: String) {
    SIMPLE("SIMPLE"),
    STRIVE_SCORE("STRIVE_SCORE"),
    AVERAGE("AVERAGE"),
    BEST("BEST"),
}
