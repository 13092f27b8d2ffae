/*
 * Exposes one process-wide boolean through isEnabled; it starts false.
 */
package app

object FlagHolder {
    private var flag = false
    fun isEnabled() = flag
}
