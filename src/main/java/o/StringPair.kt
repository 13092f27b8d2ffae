/*
 * Holds two strings as an immutable value with generated equality and copy.
 */
package o

data class StringPair(
    val first: String,
    val second: String,
)
