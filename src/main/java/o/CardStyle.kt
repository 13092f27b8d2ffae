/*
 * Value type grouping top-right, top-left and bottom radii with fill and outline flags.
 */
package o

data class CardStyle(
    val topRight: Float,
    val topLeft: Float,
    val bottomRadius: Float,
    val filled: Boolean,
    val outlined: Boolean
)
