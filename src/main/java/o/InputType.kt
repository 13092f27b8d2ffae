/*
 * Inline wrapper over an Int code for an input kind. The companion defines nine constants with
 * codes 1 to 9, and toString gives each its label.
 */
package o

@JvmInline
value class InputType(
    private val value: Int,
) {

    /**
     * Any other code, possible through the public constructor, prints "Invalid".
     */
    override fun toString() =
        when (this) {
            TEXT -> "Text"
            ASCII -> "Ascii"
            NUMBER -> "Number"
            PHONE -> "Phone"
            URI -> "Uri"
            EMAIL -> "Email"
            PASSWORD -> "Password"
            NUMBER_PASSWORD -> "NumberPassword"
            DECIMAL -> "Decimal"
            else -> "Invalid"
        }

    companion object {
        val TEXT = InputType(1)
        val ASCII = InputType(2)
        val NUMBER = InputType(3)
        val PHONE = InputType(4)
        val URI = InputType(5)
        val EMAIL = InputType(6)
        val PASSWORD = InputType(7)
        val NUMBER_PASSWORD = InputType(8)
        val DECIMAL = InputType(9)
    }
}
