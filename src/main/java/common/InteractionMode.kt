/*
 * Wraps an Int in a value class whose private constructor limits instances to the companion's
 * touch (1) and keyboard (2) modes.
 */
package common

@JvmInline
value class InteractionMode private constructor(
    val raw: Int
) {
    companion object {
        val touch = InteractionMode(1)
        val keyboard = InteractionMode(2)
    }

    override fun toString(): String {
        return when (this) {
            touch -> "Touch"

            keyboard -> "Keyboard"

            else -> "Error"
        }
    }
}
