package app

/** Gives the left and right inset of a list's items for the list's measured width, in pixels. */
interface HorizontalInsetProvider {
    fun horizontalInset(width: Int): Int
}
