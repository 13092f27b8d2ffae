/*
 * Exposes two read-only flags, one for enabled and one for supported.
 */
package app

interface StatusFlags {
    val isEnabled: Boolean

    val isSupported: Boolean
}
