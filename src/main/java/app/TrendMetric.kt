package app

/** The metrics that [TrendTopsMapper] makes tops for, in the order of [ALL]. */
enum class TrendMetric {
    ACTIVE_DAYS,
    CALORIES,
    TIME,
    WORKOUTS,
    DISTANCE;

    companion object {
        val ALL: List<TrendMetric> = values().toList()
    }
}
