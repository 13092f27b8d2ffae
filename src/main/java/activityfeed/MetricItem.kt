package activityfeed

/** The metrics a feed post's stats row can show (WorkoutMetricsMapper, o.ActivityFeedLabels). */
enum class MetricType {
    AVG_HEART_RATE, AVG_PACE, AVG_PACE_ROW, AVG_SPEED, STROKE_RATE, CALORIES, DISTANCE,
    DISTANCE_ROW_IN_METER, DISTANCE_ROW_IN_KM, DURATION, OUTPUT, STRIVE_SCORE,
}

/** One stat of a feed post's stats row: the metric's name, its formatted value and its unit label. */
data class MetricItem(val type: MetricType, val name: String, val value: String, val label: String)
