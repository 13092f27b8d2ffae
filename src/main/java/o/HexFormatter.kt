/*
 * Formats a byte as two lowercase hex digits, so -1 gives ff.
 */
package o

internal val HexFormatter: (Byte) -> CharSequence = {
    "%02x".format(it)
}
