/*
 * Declares a source of a start value and an end value, each a Long.
 */
package o

interface TimestampSource {
    fun readStart(): Long
    fun readEnd(): Long
}
