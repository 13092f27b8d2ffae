package app

/**
 * Gives the horizontal padding in pixels, on each side, for a list of the given measured width.
 */
fun interface HorizontalPaddingProvider {
    fun horizontalPadding(width: Int): Int
}
