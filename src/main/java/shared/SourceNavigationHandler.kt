package shared

/** A screen's view model that can go back to where the screen was opened from. */
interface SourceNavigationHandler {
    fun navigateToSource()
}
