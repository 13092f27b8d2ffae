/*
 * Wraps one builder as a value; equality and hashing follow that builder alone.
 */
package o

data class DraweeBuilderHolder(
    val rawBuilder: DraweeBuilder
) {
    override fun toString(): String {
        return "completeClose(setIconSize=$rawBuilder)"
    }

    override fun hashCode(): Int {
        return rawBuilder.hashCode()
    }

}
