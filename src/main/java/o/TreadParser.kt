/*
 * Decodes a byte array into a ParseState. It first picks the FieldSpec entries whose flag bit
 * matches, then reads those fields' parameters from consecutive offsets. The result is kept in one
 * object-level state that each parse call replaces with copies. State is never reset, so a value
 * missing from a later packet keeps its earlier value. totalSize comes from the active periods in
 * ServerRegistry.TreadServer, not from the bytes.
 */
package o

import timber.log.Timber

object TreadParser {
    private val TAG = "TreadParser"

    /**
     * Shared by all callers and kept across calls. Each apply method overwrites only its own
     * property.
     */
    private var state = ParseState()

    fun parse(bytes: ByteArray): ParseState {
        Timber.tag(TAG).d("parseByteArray() called with: bytes = ${bytes.toList()}")

        val activeFields = matchingFields(bytes)
        // The sum wraps when converted to UShort, so a total of 65536 becomes 0.
        val totalSize: UShort =
            (ServerRegistry.TreadServer.allPeriods().filter { it.isActive() }.sumOf { it.length()
            }).toUShort()

        state = state.copy(
            totalSize = totalSize,
        )

        Timber.tag(TAG).d("SupportedFields: ")

        activeFields.forEach { field ->
            Timber.tag(TAG).d("$field")
        }
        applyFields(bytes, activeFields)

        return state
    }

    private fun matchingFields(bytes: ByteArray): List<FieldSpec> {
        val activeFields = FieldSpec.all().mapNotNull { field ->
            val byte = bytes.getOrNull(field.offset) ?: return@mapNotNull null
            // A field matches only when its flag bit equals field.expected, so expected false
            // selects a cleared bit. A field whose offset lies past the array's end is dropped
            // instead of failing.
            if (isBitSet(byte, field.bit) == field.expected) field else null
        }.toList()
        return activeFields
    }

    // Parameters follow each other from offset 2 on, each taking its own length
    private fun applyFields(
        bytes: ByteArray,
        activeFields: List<FieldSpec>
    ) {
        // Parameters are read in the order of the matching fields. The offset grows by each
        // parameter's length, including those in the else branch, so an unhandled parameter still
        // uses up its bytes. For example, a first parameter of length 2 puts the next one at 4.
        var offset = 2
        val parameters = activeFields.flatMap { it.parameters }
        parameters.forEach {
            Timber.Forest.tag(TAG).d("Tread Parameter $it offset $offset")
            when (it) {
                TreadParameter.INSTANTANEOUS_SPEED -> {
                    applyUShortField(bytes, it, offset)
                }

                TreadParameter.AVERAGE_SPEED -> {
                    applyStartOffsetField(bytes, it, offset)
                }

                TreadParameter.TOTAL_DISTANCE -> {
                    applyCount(bytes, it, offset)
                }

                TreadParameter.INCLINATION -> {
                    applyEndOffset(bytes, it, offset)
                }

                TreadParameter.RAMP_ANGLE -> {
                    applyScaledShort(bytes, it, offset)
                }

                TreadParameter.INSTANTANEOUS_PACE -> {
                    applyByteValue(bytes, it, offset)
                }

                TreadParameter.AVERAGE_PACE -> {
                    applyScaledByte(bytes, it, offset)
                }

                else -> {}
            }
            offset += it.length()
        }
    }

    //ushort
    private fun applyUShortField(bytes: ByteArray, it: TreadParameter, offset: Int) {
        val i: Short = ByteFieldReader.read(bytes, it, offset).toShort()
        state = state.copy(speed = i.toUShort())
    }


    //ushort
    private fun applyStartOffsetField(bytes: ByteArray, it: TreadParameter, offset: Int) {
        val i: UShort? = ByteFieldReader.read(bytes, it, offset).toUShort()
        state = state.copy(startOffset = i)
    }
    //short
    private fun applyEndOffset(bytes: ByteArray, it: TreadParameter, offset: Int) {
        val i: Short = ByteFieldReader.read(bytes, it, offset).toShort()
        state = state.copy(endOffset = i)
    }

    private fun applyCount(bytes: ByteArray, it: TreadParameter, offset: Int) {
        val count = ByteFieldReader.read(bytes, it, offset)
        state = state.copy(count = count)
    }

    // scaled by 0.1
    private fun applyScaledShort(bytes: ByteArray, it: TreadParameter, offset: Int) {
        val raw = ByteFieldReader.read(bytes, it, offset).toDouble()
        // For example, raw 123 becomes 12.3 and is truncated to 12.
        val scaled = (raw * 0.1).toInt().toShort()
        state = state.copy(scaledShort = scaled)
    }

    private fun applyByteValue(bytes: ByteArray, it: TreadParameter, offset: Int) {
        val speed: UByte = (ByteFieldReader.read(bytes, it, offset).toByte()).toUByte()
        state = state.copy(byteValue = speed)
    }

    private fun applyScaledByte(bytes: ByteArray, it: TreadParameter, offset: Int) {
        val avgSpeed = ByteFieldReader.read(bytes, it, offset).toDouble()
        // Only the low 8 bits are kept, so 300 becomes 44.
        state = state.copy(scaledByte = avgSpeed.toInt().toByte().toUByte())
    }

    private fun isBitSet(byte: Byte, bitPos: Int): Boolean {
        Timber.Forest.tag(TAG).d("isBitSet() called with: b = ${byte}, pos = ${bitPos}")
        // The mask passes through Byte. For bit 7 it becomes -128, which still tests that bit, but
        // bit positions of 8 or more give a zero mask and always return false.
        return (byte.toInt() and (1 shl bitPos).toByte().toInt()) != 0
    }


}
