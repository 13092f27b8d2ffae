package o

/** How a sheet is laid out; [Expanded]: to its full height. */
sealed class ViewMode {
    object Expanded : ViewMode()
}
