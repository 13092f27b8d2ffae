/*
 * Exposes a single on/off check, which the click handler uses to gate direct session navigation.
 */
package schedule

interface ErrorCounter {
    fun isEnabled(): Boolean
}
