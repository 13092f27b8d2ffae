package o

/**
 * The tabs of the profile screen, in the order the pager shows them (ProfileDelegate keeps
 * entries order and drops COOLDOWN when it is off); ProfilePagerAdapter maps each to its page and
 * title, and a screen parameter carries one by its name.
 */
enum class ProfileTab {
    OVERVIEW,
    WORKOUTS,
    GOALS,
    ACHIEVEMENTS,
    COOLDOWN,
    MUSIC,
}
