package app

/**
 * A custom scalar that travels as a plain string: [asString] gives the text written, and
 * [Parser.parse] takes that text back.
 */
class StringScalar(private val value: String) {
    fun asString(): String = value

    override fun equals(other: Any?): Boolean = other is StringScalar && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    object Parser {
        fun parse(text: String): StringScalar = StringScalar(text)
    }
}
