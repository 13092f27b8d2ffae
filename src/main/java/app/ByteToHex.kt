/*
 * Formats a byte as two lowercase hex digits: 10 becomes "0a".
 */
package app

internal object ByteToHex : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = String.format("%02x", b)
}
