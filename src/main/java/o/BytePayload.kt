/*
 * Pairs one boolean flag with a byte array as a single value.
 */
package o

internal data class BytePayload(val flag: Boolean, val data: ByteArray)
