/*
 * Immutable data value wrapping one boolean flag, with structural equality.
 */
package o

data class LineSpacing(
    val flag: Boolean
)
