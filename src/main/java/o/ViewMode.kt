package o

/** How a sheet is laid out: [Expanded] to its full height, or [Collapsed] to its peek height. */
sealed class ViewMode {
    object Expanded : ViewMode()

    object Collapsed : ViewMode()
}
