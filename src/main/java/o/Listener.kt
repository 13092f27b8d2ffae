/*
 * Single-method callback: a no-argument event notification that returns nothing.
 */
package o

interface Listener {
    fun onEvent()
}
