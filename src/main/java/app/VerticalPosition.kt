/*
 * Names the two vertical placements a caller can choose, top or bottom.
 */
package app

enum class VerticalPosition {
    TOP,

    BOTTOM,
}
