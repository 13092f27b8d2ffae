/*
 * Wraps System.nanoTime() as a zero-argument function reference. Its owner class comes from
 * Class.forName on a name rebuilt from ENCODED_CLASS_NAME while the companion creates INSTANCE, so
 * the rebuild runs once and a failed lookup makes class initialization fail.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arguments are arity 0, the owner class, the method name, the JVM descriptor for no parameters
 * and a long result, and no flags.
 */
internal class NanoTimeAltFunction private constructor() : FunctionReferenceImpl(
    0,
    Class.forName(decodeClassName()),
    "nanoTime",
    "nanoTime()J",
    0
), Function0<Long> {

    companion object {
        /**
         * Must stay above INSTANCE, because companion fields initialize in order and INSTANCE's
         * constructor reads this array through decodeClassName.
         */
        @JvmField
        val ENCODED_CLASS_NAME: ByteArray = byteArrayOf(
            37, -65, 15, -4, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6
        )

        @JvmField
        val ENCODING_CONSTANT: Int = 25

        /**
         * Provides a representation of the [System.nanoTime] method as a KFunction instance.
         */
        @JvmField
        val INSTANCE: NanoTimeAltFunction = NanoTimeAltFunction()

        @JvmStatic
        private fun decodeClassName(): String {
            val seed = (ENCODED_CLASS_NAME[16] + 1).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeName(seed, seed, seed, out)
            return out[0] as String
        }

        // Decodes the owner class name from ENCODED_CLASS_NAME into out[0].
        @JvmStatic
        private fun decodeName(valueSeed: Byte, indexSeed: Byte, lengthSeed: Byte, out: Array<Any?>) {
            val data = ENCODED_CLASS_NAME
            var value = valueSeed * 4 + 106
            var index = 3 - indexSeed * 3
            // With one seed s for all three parameters, the name has 16 - 3s characters, so s must
            // be at most 5 for the first write to succeed.
            val length = 16 - lengthSeed * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (data == null) {
                value = last + value + 2
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has the same
                    // length as the array.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each next character is the previous running sum plus data[index] + 2; toByte
                // keeps only the low eight bits.
                value = value + data[index] + 2
                position = next
            }
        }
    }

    override fun invoke(): Long {
        val j = System.nanoTime()
        return j
    }
}
