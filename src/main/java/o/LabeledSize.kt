/*
 * Holds a label with integer width, height and depth.
 */
package o

data class LabeledSize(
    val label: String,
    val width: Int,
    val height: Int,
    val depth: Int
)
