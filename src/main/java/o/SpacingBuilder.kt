package o

/**
 * Supplies the spacing, in pixels, that list decorations put around and below their items.
 */
interface SpacingBuilder {
    fun spacing(): Int
}
