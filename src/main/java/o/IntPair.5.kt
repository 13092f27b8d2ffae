/*
 * Holds two integers as a value type with a custom string form.
 */
package o

data class IntPair(
   val first: Int,
   val second: Int
) {
   override fun toString(): String = "longArrayAppend(ProtoBufTypeBuilder=$first, setIconSize=$second)"
}
