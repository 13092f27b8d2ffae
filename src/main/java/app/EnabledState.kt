/*
 * Declares a read-only flag that implementers expose to report whether they are enabled.
 */
package app

interface EnabledState {
    val isEnabled: Boolean
}
