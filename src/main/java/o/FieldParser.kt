/*
 * Reads one little-endian numeric field of 1, 2 or 3 bytes from a byte buffer at a given offset,
 * as signed or unsigned depending on the field descriptor, and logs each call through Timber.
 * parseField packs its arguments into an array and passes it through dispatch to dispatchArgs.
 * dispatchArgs picks a width from fieldSize() and calls parse8Bit, parse16Bit or parse24Bit, and
 * each of these reads single bytes through readByteAt. The two counters live in this object, so
 * every caller shares them, and each path advances them modulo 128.
 */
package o

import timber.log.Timber

object FieldParser {
    private val tag = "FtmsSupportedFieldParser"

    // Counter state that is stepped along the parse paths.
    private var rollingCounter = 1
    private var rollingOffset: Int = 0

    /**
     * Property initializers run first, so the seed is 1 + 27 = 28 and rollingOffset starts at 28.
     */
    init {
        val seed = rollingCounter + 27
        rollingOffset = seed % 128
        val seedParity: Int = seed % 2
    }

    /**
     * offset is passed both inside the array and as len. The Any result is cast back to Int.
     */
    fun parseField(
        bytes: ByteArray,
        supportedField: SupportedField,
        offset: Int
    ): Int =
        dispatch(arrayOf<Any?>(this, bytes, supportedField, offset), -1554932970, 1554932970, offset) as Int

    /**
     * Returns 0 to 255 for unsigned fields and -128 to 127 for signed ones.
     */
    private fun parse8Bit(p0: ByteArray, p1: SupportedField, p2: Int): Int {
        val unused: Int = 2 % 2
        Timber.tag(tag)
            .d("parse8BitFiled() called with: bytes = $p0, supportedField = $p1, offset = $p2")
        val bufferToUInt = readByteAt(p0, p1, p2)
        val step = rollingOffset + 121
        rollingCounter = step % 128
        val stepParity: Int = step % 2
        return bufferToUInt
    }

    private fun parse16Bit(p0: ByteArray, p1: SupportedField, p2: Int): Int {
        val unused: Int = 2 % 2
        val tree = Timber.tag(tag)
        // The buffer is copied into a list so that the log line prints the byte values rather than
        // the array reference.
        val byteList = ArrayList<Byte>(p0.size)
        val length = p0.size
        var index = 0
        while (index < length) {
            val step = rollingOffset + 3
            rollingCounter = step % 128
            if (step % 2 == 0) {
                byteList.add(p0[index])
                index += 18
            } else {
                byteList.add(p0[index])
                index++
            }
            val nextStep = rollingOffset + 9
            rollingCounter = nextStep % 128
            val nextParity: Int = nextStep % 2
        }
        tree.d("parse16BitField() called with: bytes = $byteList, supportedField = $p1, offset = $p2")
        val low = readByteAt(p0, p1, p2)
        // The byte at offset is the low byte and is masked with 0xff so its sign cannot fill the
        // high bits. For example, 0x34, 0x12 gives 4660, and signed 0x00, 0xFF gives -256.
        val rv = (readByteAt(p0, p1, p2 + 1) shl 8) or (low and 0xff)
        return rv
    }

    private fun parse24Bit(p0: ByteArray, p1: SupportedField, p2: Int): Int {
        val unused: Int = 2 % 2
        Timber.tag(tag).d("parse24BitField() called with: bytes = $p0, supportedField = $p1, offset = $p2")
        val low = readByteAt(p0, p1, p2)
        val middle = readByteAt(p0, p1, p2 + 1)
        val high = readByteAt(p0, p1, p2 + 2) shl 16
        // Only the high byte keeps its sign. For example, unsigned bytes 0x01, 0x02, 0x03 give
        // 0x030201 = 197121.
        val value = high or ((middle and 0xff) shl 8) or (low and 0xff)
        val step = rollingOffset + 15
        rollingCounter = step % 128
        val stepParity: Int = step % 2
        return value
    }

    private fun readByteAt(
        p0: ByteArray,
        p1: SupportedField,
        p2: Int
    ): Int {
        val unused: Int = 2 % 2
        val entryStep = rollingOffset + 79
        rollingCounter = entryStep % 128
        val entryParity: Int = entryStep % 2
        val value: Int
        // toInt sign-extends, so 0xFF reads as -1 for a signed field and as 255 after masking. An
        // offset past the end of the buffer throws ArrayIndexOutOfBoundsException.
        if (p1.isSigned()) {
            val signedStep = rollingCounter + 93
            var nextOffset = signedStep % 128
            rollingOffset = nextOffset
            if (signedStep % 2 != 0) {
                val skippedByte = p0[p2]
                throw NullPointerException()
            }
            value = p0[p2].toInt()
            nextOffset += 75
            rollingCounter = nextOffset % 128
            val exitParity: Int = nextOffset % 2
        } else {
            value = p0[p2].toInt() and 0xff
        }
        return value
    }

    @JvmStatic
    fun dispatch(args: Array<Any?>, mask1: Int, mask2: Int, len: Int): Any {
        // mask1, mask2 and len are never read. Only args is passed on.
        return dispatchArgs(args)
    }

    private fun dispatchArgs(args: Array<Any?>): Any {
        // args must hold a FieldParser, a ByteArray, a SupportedField and a Number in that order,
        // or a cast throws.
        val parser = args[0] as FieldParser
        val p0 = args[1] as ByteArray
        val p1 = args[2] as SupportedField
        val offset = (args[3] as Number).toInt()
        val unused: Int = 2 % 2
        Timber.tag(tag)
            .d("parseField() called with: bytes = $p0, supportedField = $p1, offset = $offset")
        // Any size other than 1, 2 or 3 throws IllegalStateException.
        val size = p1.fieldSize()
        val intValue: Int
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    throw IllegalStateException("Unsupported field size")
                }
                val beforeStep: Int = rollingOffset + 21
                rollingCounter = beforeStep % 128
                val beforeParity: Int = beforeStep % 2
                intValue = parser.parse24Bit(p0, p1, offset)
                val afterStep: Int = rollingOffset + 107
                rollingCounter = afterStep % 128
                val afterParity: Int = afterStep % 2
            } else {
                intValue = parser.parse16Bit(p0, p1, offset)
            }
        } else {
            intValue = parser.parse8Bit(p0, p1, offset)
        }
        return intValue
    }
}
