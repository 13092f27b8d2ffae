/*
 * Holds a shared clock function; each call returns the current wall-clock time in milliseconds.
 */
package o

object TimeProviderHolder {
    val timeProvider: () -> Long = { System.currentTimeMillis() }
}
