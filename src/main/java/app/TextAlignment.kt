/*
 * Lists the text alignment modes as an inline wrapper over an integer code, with toString turning
 * each code back into its name.
 */
package app

@JvmInline
public value class TextAlignment internal constructor(
    private val value: Int,
) {
    /**
     * Codes 1 to 6 pair with the branches of toString; any other code prints "Invalid".
     */
    public companion object {
        public val Left: TextAlignment = TextAlignment(1)
        public val Right: TextAlignment = TextAlignment(2)
        public val Center: TextAlignment = TextAlignment(3)
        public val Justify: TextAlignment = TextAlignment(4)
        public val Start: TextAlignment = TextAlignment(5)
        public val End: TextAlignment = TextAlignment(6)
    }
    override public fun toString(): String =
        when (value) {
            1 -> "Left"
            2 -> "Right"
            3 -> "Center"
            4 -> "Justify"
            5 -> "Start"
            6 -> "End"
            else -> "Invalid"
        }
}
