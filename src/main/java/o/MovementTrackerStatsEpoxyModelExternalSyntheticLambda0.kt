package o

/** How a survey response is laid out; only the value its callers name. */
enum class MovementTrackerStatsEpoxyModelExternalSyntheticLambda0 {
    SINGLE_COLUMN,
    FULL_WIDTH
}
