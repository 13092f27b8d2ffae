/*
 * Gives scroll origins a distinct type over an Int: equality compares the wrapped number, and four
 * companion values name 1 to 4.
 */
package o

@JvmInline
public value class ScrollSource(private val raw: Int) {
    public companion object {
        public val drag: ScrollSource = ScrollSource(1)

        public val fling: ScrollSource = ScrollSource(2)

        public val relocate: ScrollSource = ScrollSource(3)

        public val wheel: ScrollSource = ScrollSource(4)
    }

    /**
     * Any raw value outside the four constants, such as ScrollSource(9), prints Invalid.
     */
    public override fun toString(): String {
        return when (this) {
            drag -> "Drag"
            fling -> "Fling"
            relocate -> "Relocate"
            wheel -> "Wheel"
            else -> "Invalid"
        }
    }
}
