/*
 * Wraps a stroke cap kind as an inline Int. Codes 0 to 2 print as Butt, Round and Square, and any
 * other code prints as Unknown.
 */
package o

@JvmInline
value class StrokeCap constructor(private val value: Int) {
    override fun toString() = when (value) {
        0 -> "Butt"
        1 -> "Round"
        2 -> "Square"
        else -> "Unknown"
    }

    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}
