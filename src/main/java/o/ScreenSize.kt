package o

/**
 * A window's size in density-independent units, as ScreenSizeTracker.updateFromActivity
 * computes it from the window bounds (pixels divided by the display density).
 */
data class ScreenSize(val widthDp: Float, val heightDp: Float) {

    companion object {

        fun create(widthDp: Float, heightDp: Float): ScreenSize = ScreenSize(widthDp, heightDp)
    }
}
