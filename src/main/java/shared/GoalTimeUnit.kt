package shared

/** The unit a time goal's picker column selects. */
enum class GoalTimeUnit {
    HOURS,
    MINUTES
}
