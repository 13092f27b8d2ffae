/*
 * An immutable value holding a start and end float with a list of steps.
 */
package o

data class DimensionSpec(
    val start: Float,
    val end: Float,
    val steps: List<Float>,
)
