package shared

/** The kind of screen a modal says it is (SubFilterFragment.getScreenType: the sub-filter page). */
enum class ScreenType {
    SubFilter,
}
