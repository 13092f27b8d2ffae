/*
 * Decodes little-endian integers of one, two or three bytes from a byte array at a given offset.
 * readField takes the width from the field's fieldSize and sends it to the matching parser. Every
 * byte is read through readByteAt, which honours the field's signedness.
 */
package app

import o.SupportedField
import timber.log.Timber

object FieldParser {
    private const val TAG = "FtmsSupportedFieldParser"
    fun readField(bytes: ByteArray, field: SupportedField, offset: Int): Int {
        val fieldSize = field.fieldSize()
        // Any size other than 1, 2 or 3 throws IllegalStateException, and an offset too close to
        // the array end throws from the array read.
        return when(fieldSize){
            1 -> parse8Field(bytes, field, offset)
            2 -> parse16Field(bytes, field, offset)
            3 -> parse24Field(bytes, field, offset)
            else -> throw IllegalStateException("Unsupported field size")
        }
    }

    private fun parse8Field(
        bytes: ByteArray,
        field: SupportedField,
        offset: Int
    ): Int {
        Timber.tag(TAG).d("parse8BitField() called with: bytes = ${bytes.toList()}, supportedField = $field, offset = $offset")
        return field.readByteAt(bytes, offset)
    }
    /**
     * Only the high byte keeps its sign. For a signed field, bytes [0x34, 0xFF] give (-1 shl 8) or
     * 0x34 = -204, while an unsigned field gives 65332.
     */
    private fun parse16Field(
        bytes: ByteArray,
        field: SupportedField,
        offset: Int
    ): Int {
        Timber.tag(TAG).d("parse16BitField() called with: bytes = ${bytes.toList()}, supportedField = $field, offset = $offset")

        // LSB
        val lowByte = field.readByteAt(bytes, offset)
        // MSB
        val highByte = field.readByteAt(bytes, offset+1)

        // Combining MSB and LSB
        return (highByte shl 8) or (lowByte and 0xff)
    }
    private fun parse24Field(
        bytes: ByteArray,
        field: SupportedField,
        offset: Int,
    ): Int {
        return decode24Field(bytes, field, offset)
    }

    /**
     * This uses the same scheme over three bytes, where only the top byte carries the sign and the
     * middle and low bytes are masked to 0..255.
     */
    private fun decode24Field(bytes: ByteArray, field: SupportedField, offset: Int): Int {
        Timber.tag(TAG).d("parse24BitField() called with: bytes = ${bytes.toList()}, supportedField = $field, offset = $offset")
        // LSB
        val lowByte = field.readByteAt(bytes, offset)
        // Middle byte
        val midByte = field.readByteAt(bytes, offset+1)
        // MSB
        val highByte = field.readByteAt(bytes, offset+2)

        // Combining MSB, middle byte, and LSB
        return (highByte shl 16) or ((midByte and 0xff) shl 8) or (lowByte and 0xff)
    }

    // Signed fields keep the byte's sign, others are read as unsigned
    private fun SupportedField.readByteAt(bytes : ByteArray, offset: Int) = if(this.isSigned()){
        // toInt() sign-extends, so 0xFF gives -1 here, while the mask in the other branch gives
        // 255.
        bytes[offset].toInt()
    } else bytes[offset].toInt() and 0xff
}
