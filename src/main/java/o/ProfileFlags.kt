/*
 * Holds the connected and active booleans together as one value.
 */
package o

internal data class ProfileFlags(val connected: Boolean, val active: Boolean)
