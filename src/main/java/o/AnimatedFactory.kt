/*
 * Holds two integers as an immutable value pair with custom text.
 */
package o

data class AnimatedFactory(
    val first: Int,
    val second: Int,
) {
    /**
     * Labels differ from field names: (1, 2) prints AnimatedFactory(valueOf=1, values=2).
     */
    override fun toString(): String = "AnimatedFactory(valueOf=$first, values=$second)"
}
