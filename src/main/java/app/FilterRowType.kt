package app

/**
 * The kind of a filter row; FilterTabMapper maps every kind to its FilterTab.
 */
enum class FilterRowType {
    OVERVIEW,
    WORKOUTS,
    MUSIC,
    COOLDOWN,
    GOALS,
    ACHIEVEMENTS,
}
