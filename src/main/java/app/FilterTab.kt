package app

/**
 * The tab that FilterTabMapper gives for each FilterRowType, one for one.
 */
enum class FilterTab {
    OVERVIEW,
    WORKOUTS,
    MUSIC,
    COOLDOWN,
    GOALS,
    ACHIEVEMENTS,
}
