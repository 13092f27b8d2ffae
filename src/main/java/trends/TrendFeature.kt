package trends

/** The stats of the activity trends, in the order they are shown. */
enum class TrendFeature {
    ACTIVE_DAYS,
    CALORIES,
    TIME,
    WORKOUTS,
    DISTANCE,
}
