/*
 * Single-method callback for reacting to a timeout.
 */
package app

interface TimeoutListener {
    fun onTimeout()
}
