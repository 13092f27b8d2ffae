package app

/** Where a filter screen's selection applies; its key goes with the screen's parameters (BrowseFilterFragment). */
enum class FilterScope(private val key: String) {
    Browse("browse");

    fun key(): String = key
}
