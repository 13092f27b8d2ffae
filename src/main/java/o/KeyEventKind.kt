/*
 * Wraps an Int as a key event kind: 0 is unknown, 1 is key up and 2 is key down.
 */
package o

@JvmInline
value class KeyEventKind(private val value: Int) {

    /**
     * Any other wrapped value prints as Invalid.
     */
    override fun toString(): String = when (this) {
        KeyUp -> "KeyUp"
        KeyDown -> "KeyDown"
        Unknown -> "Unknown"
        else -> "Invalid"
    }

    companion object {
        val Unknown: KeyEventKind = KeyEventKind(0)

        val KeyUp: KeyEventKind = KeyEventKind(1)

        val KeyDown: KeyEventKind = KeyEventKind(2)
    }
}
