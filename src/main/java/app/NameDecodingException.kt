/*
 * A single shared CancellationException whose fillInStackTrace captures no frames. Instead it sets
 * the stack trace to an empty array whose element class is loaded by name. decodeName builds that
 * name from the encoded bytes into result[0], and fillInStackTrace then resolves it with
 * Class.forName.
 */
package app

import java.util.concurrent.CancellationException

internal class NameDecodingException private constructor() : CancellationException() {

    // Sets an empty stack trace array whose component class name is decoded from [encoded].
    override fun fillInStackTrace(): Throwable {
        // The byte read here serves as the start, the length and the base passed to decodeName.
        val index = encoded[16]
        val result = arrayOfNulls<Any>(1)
        decodeName(index, index.toShort(), index.toInt(), result)
        @Suppress("UNCHECKED_CAST")
        setStackTrace(java.lang.reflect.Array.newInstance(Class.forName(result[0] as String), 0) as Array<StackTraceElement>)
        return this
    }

    companion object {
        @JvmField
        val encoded: ByteArray =
            byteArrayOf(38, -75, -91, -62, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -21, 0, 6, -25, 28, -19, 0, 0, -34, 37, -9, 6, -10, 7, 4)

        const val seed = 186

        @JvmField
        val INSTANCE = NameDecodingException()

        @JvmStatic
        private fun decodeName(start: Byte, length: Short, base: Int, result: Array<Any?>) {
            // Each output byte is the previous value plus the next encoded byte plus 2, starting
            // from a value derived from base.
            var value = 106 - base * 2
            val bytes = encoded
            var position = start * 2 + 4
            // The output holds length times 4 plus 27 bytes, and reading starts at encoded index
            // start times 2 plus 4.
            val size = length * 4 + 27
            val resultBytes = ByteArray(size)
            var count = -1
            val last = size - 1
            if (bytes == null) {
                value = value + position + 2
                position++
            }
            while (true) {
                count++
                resultBytes[count] = value.toByte()
                if (count == last) {
                    // ISO_8859_1 maps each byte to exactly one character.
                    result[0] = String(resultBytes, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes[position]
                position++
                value = value + next + 2
            }
        }
    }
}
