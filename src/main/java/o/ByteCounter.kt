/*
 * Contract for any object that reports a single count as a Long.
 */
package o

interface ByteCounter {
    fun count(): Long
}
