package o

/**
 * Told by ScrollPageListener the first visible item position after each scroll the user drags.
 */
interface VisiblePositionCallback {
    fun onFirstVisiblePosition(position: Int)
}
