/*
 * A single-method callback for status changes, so a lambda can be passed.
 */
package o

fun interface StatusListener {
    fun onStatusChanged()
}
