/*
 * Wraps an Int in an inline value class with two named clip modes, whose toString returns each
 * mode's name.
 */
package o

@JvmInline
value class ClipMode private constructor(private val value: Int) {
    override fun toString(): String = when (this) {
        DIFFERENCE -> "Difference"
        INTERSECT -> "Intersect"
        else -> "Unknown"
    }

    companion object {
        val DIFFERENCE = ClipMode(0)
        val INTERSECT = ClipMode(1)
    }
}
