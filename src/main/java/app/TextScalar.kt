package app

/**
 * A scalar that travels as plain text: TextScalarAdapter reads it with fromString and writes its
 * rawValue() back unchanged.
 */
class TextScalar private constructor(private val value: String) {
    fun rawValue(): String = value

    companion object {
        fun fromString(value: String): TextScalar = TextScalar(value)
    }
}
