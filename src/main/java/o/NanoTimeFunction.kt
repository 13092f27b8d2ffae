/*
 * Exposes System.nanoTime() as a zero-argument function reference whose invoke returns the current
 * nanosecond reading. The owner class is loaded with Class.forName from a name that decode
 * rebuilds out of ENCODED_CLASS_NAME when the companion constructs INSTANCE, so this runs once per
 * class load and a missing class fails initialization.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NanoTimeFunction private constructor() : FunctionReferenceImpl(
    0,
    Class.forName(decodeClassName()),
    "nanoTime",
    "nanoTime()J",
    0
), Function0<Long> {

    companion object {
        /**
         * Declared before INSTANCE since companion fields initialize in order and INSTANCE's
         * construction reads this array.
         */
        @JvmField
        val ENCODED_CLASS_NAME: ByteArray = byteArrayOf(
            69, 29, 47, 95, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6
        )

        @JvmField
        val ENCODING_CONSTANT: Int = 242

        /**
         * Provides a representation of the [System.nanoTime] method as a KFunction instance.
         */
        @JvmField
        val INSTANCE: NanoTimeFunction = NanoTimeFunction()

        @JvmStatic
        private fun decodeClassName(): String {
            val seed = (ENCODED_CLASS_NAME[16] + 1).toByte()
            val out = arrayOfNulls<Any>(1)
            // Widening the byte to Short only matches decode's signature and keeps the value
            // unchanged.
            decode(seed, seed.toShort(), seed, out)
            return out[0] as String
        }

        // Decodes the owner class name from ENCODED_CLASS_NAME into out[0].
        @JvmStatic
        private fun decode(lengthSeed: Byte, indexSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            var value = valueSeed * 4 + 106
            val data = ENCODED_CLASS_NAME
            val length = 16 - lengthSeed * 3
            // The index moves four per unit of seed here, so with seed s the first element read is
            // 4 - 4s.
            var index = 3 - indexSeed * 4
            val bytes = ByteArray(length)
            var position = 0
            if (data == null) {
                value = value + length + 2
            }
            while (true) {
                val next = position + 1
                index++
                bytes[position] = value.toByte()
                // Stops after the last of the 16 - 3s bytes is written; a seed above 5 leaves no
                // valid length and the first write fails.
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = data[index]
                position = next
                // Running sum: each character equals the previous value plus the next data element
                // plus 2, truncated to a byte when stored.
                value = value + step + 2
            }
        }
    }

    override fun invoke(): Long {
        val l = System.nanoTime()
        while (true) {
            return l
        }
    }
}
