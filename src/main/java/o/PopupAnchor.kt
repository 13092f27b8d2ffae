package o

/**
 * Three anchor choices, all on the top edge: left, right and middle.
 */
enum class PopupAnchor {
    TopLeft,
    TopRight,
    TopMiddle,
}
