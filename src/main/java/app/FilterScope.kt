package app

/**
 * Where a filter screen's selection applies; its key goes with the screen's parameters (BrowseFilterFragment:
 * the browse library's; DigitalFilterFragment, FixedCategoryFilterFragment, o.WorkoutFilterFragment,
 * o.FilterEntryFragment: the default one).
 */
enum class FilterScope(private val key: String) {
    Default("default"),
    Browse("browse");

    fun key(): String = key
}
