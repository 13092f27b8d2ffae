/*
 * Contract for anything that exposes a start time and an end time as Long values.
 */
package app

interface TimeSpan {
    fun startTime(): Long
    fun endTime(): Long
}
