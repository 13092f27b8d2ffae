/*
 * Holds Base, an immutable pair of Ints compared by both values.
 */
package settings

internal class Deserializers {
    data class Base(val first: Int, val second: Int) {
        override fun toString(): String = "Base(cancelAll=" + first + ", cancel=" + second + ")"
    }
}
