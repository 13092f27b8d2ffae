/*
 * Single-method contract: schedule a named callback and get back a Long.
 */
package app

fun interface Scheduler {
    fun schedule(name: String, runnable: () -> Unit): Long
}
