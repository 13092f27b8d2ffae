/*
 * Wraps an Int as a font style with two named values, 0 for Normal and 1 for Italic; toString
 * prints Invalid for anything else.
 */
package o

@JvmInline
value class FontStyle private constructor(val value: Int) {
    override fun toString(): String = when(this) {
        Normal -> "Normal"
        Italic -> "Italic"
        else -> "Invalid"
    }

    companion object {
        val Normal: FontStyle = FontStyle(0)

        val Italic: FontStyle = FontStyle(1)
    }
}
