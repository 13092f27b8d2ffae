package o

/**
 * The screens that a modal names itself by (ProfileOverviewNavigatorFragment's `screen`), written as it
 * stands nowhere: only the one value a file names.
 */
enum class Screen {
    ProfileOverview,
}
