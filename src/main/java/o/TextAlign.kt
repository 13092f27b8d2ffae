/*
 * Packs a text alignment into an inline Int code, with five named constants numbered 1 through 5.
 */
package o

@JvmInline
value class TextAlign private constructor(private val value: Int) {
    /**
     * Any code other than the five constants prints as Invalid.
     */
    override fun toString(): String = when (this) {
        Left -> "Left"
        Right -> "Right"
        Center -> "Center"
        Start -> "Start"
        End -> "End"
        else -> "Invalid"
    }

    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Start = TextAlign(4)
        val End = TextAlign(5)
    }
}
