/*
 * Models a failure as one of three fixed singleton kinds, or as a Code holding an integer that
 * alone decides its equality and hash.
 */
package o

sealed class Failure {

    object Primary : Failure()

    object Secondary : Failure()

    object Tertiary : Failure()

    class Code(private val value: Int) : Failure() {

        override fun toString(): String = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$value)"

        override fun hashCode(): Int = value.hashCode()

        fun value(): Int = value

        override fun equals(another: Any?): Boolean = another is Code && value == another.value
    }
}
