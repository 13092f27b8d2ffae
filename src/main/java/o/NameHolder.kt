/*
 * Immutable holder of a NameSource with optional primary and secondary NameEntry values; toString
 * uses a fixed custom label.
 */
package o

data class NameHolder(
    val scroller: NameSource,
    val primary: NameEntry?,
    val secondary: NameEntry?
) {
    override fun toString(): String {
        return "-NestfputfirstName_(accessgetALLcp=$scroller, setIconSize=$primary, ProtoBufTypeBuilder=$secondary)"
    }
}
