/*
 * Declares typed lookups that return a Double, Boolean, String or Int for a matching key type; two
 * also take an extra argument.
 */
package app

interface ValueLookup {
    fun lookupDouble(p0: DoubleKey): Double

    fun lookupBoolean(p0: BooleanKey): Boolean

    fun lookupWithString(p0: MixedKey, p1: String): Boolean

    fun lookupWithInt(p0: MixedKey, p1: Int): Int

    fun lookupString(p0: StringKey): String

    fun lookupInt(p0: IntKey): Int
}
