/*
 * Picks a screen state: ready controller values win; otherwise orientation chooses cancelled or
 * loading.
 */
package o

suspend fun resolveState(
    orientation: Orientation,
    values: ControllerState
): ScreenState {
    if (values.isReady()) {
        return ScreenState.Ready(values)
    }
    // Any other orientation throws.
    return when (orientation) {
        Orientation.LANDSCAPE -> ScreenState.Cancelled
        Orientation.PORTRAIT -> ScreenState.Loading
        else -> error("This UI state should not be possible")
    }
}
