/*
 * Immutable pair of doubles with value-based equality from the data class.
 */
package o

data class Measurement(
    val first: Double,
    val second: Double
)
