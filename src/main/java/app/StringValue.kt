/*
 * Wraps one string, and @JvmField exposes it to Java as a field.
 */
package app

data class StringValue(@JvmField val value: String)
