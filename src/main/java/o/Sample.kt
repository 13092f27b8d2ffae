/*
 * Pairs a fixed Float ratio with a stamp that can be reassigned.
 */
package o

data class Sample(
    val ratio: Float,
    var stamp: Long
)
