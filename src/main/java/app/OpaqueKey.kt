/*
 * Wraps a string key, and the data class bases equality and hashing on it.
 */
package app

internal data class OpaqueKey(private val key: String)
