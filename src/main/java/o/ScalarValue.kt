package o

/**
 * A GraphQL custom scalar that travels as a string: ScalarValueAdapter parses it from the response
 * and writes it back in the same form.
 */
data class ScalarValue(val value: String) {
    fun asString(): String = value

    companion object {
        @JvmStatic
        fun parse(text: String): ScalarValue = ScalarValue(text)
    }
}
