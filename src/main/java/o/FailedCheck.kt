/*
 * Represents a failed condition that keeps its value and message and acts on its policy when
 * evaluated. STRICT throws a WindowStrictModeException built at construction. LOG sends the
 * formatted message to the reporter and returns null, and QUIET returns null without reporting.
 * filter returns the same instance, so predicates chained after a failure never run. To trim the
 * stack trace, the exception needs an array type whose class name decode rebuilds at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.window.core.WindowStrictModeException

internal class FailedCheck<T : Any>(
    private val value: T,
    private val tag: String,
    private val message: String,
    private val reporter: CheckReporter,
    private val policy: Check.Policy
) : Check<T>() {

    // Drops the first two frames from the stack trace of the exception.
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
    private val exception: WindowStrictModeException =
        WindowStrictModeException(createMessage(value, message)).apply {
            // A single slot that decode fills with the rebuilt class name.
            val decoded = arrayOfNulls<Any>(1)
            // One byte serves as the seed for the start value, the read offset and the output
            // size.
            val seed = ENCODED[16]
            decode(seed, seed.toShort(), seed.toInt(), decoded)
            // The zero-length array only gives toArray its element type, and toArray allocates a
            // larger array when it needs one.
            val emptyArray = java.lang.reflect.Array.newInstance(Class.forName(decoded[0] as String), 0) as Array<Any?>
            // A trace with fewer than two frames ends up empty rather than failing, because drop
            // accepts short lists.
            val trimmed = (stackTrace.drop(2) as java.util.Collection<*>).toArray(emptyArray)
            stackTrace = trimmed as Array<StackTraceElement>
        }

    /**
     * Returns this instance without calling the predicate.
     */
    override fun filter(tag: String, predicate: (T) -> Boolean): Check<T> = this

    override fun evaluate(): T? = when (policy) {
        Check.Policy.STRICT -> throw exception
        Check.Policy.LOG -> {
            reporter.report(tag, createMessage(value, message))
            null
        }
        Check.Policy.QUIET -> null
    }

    companion object {
        @JvmField
        val ENCODED: ByteArray = byteArrayOf(
            12, 98, 124, -66, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -21, 0, 6,
            -25, 28, -19, 0, 0, -34, 37, -9, 6, -10, 7, 4
        )

        // Rebuilds a string from ENCODED; each byte is the previous one plus the next entry plus 2.
        private fun decode(first: Byte, offset: Short, size: Int, out: Array<Any?>) {
            // The output length is twice size plus 27, so a size of 3 would give 33 bytes.
            val length = size * 2 + 27
            val data = ENCODED
            var current = 106 - first * 2
            // Each unit of offset skips four entries, so an offset of 0 starts reading at index 4.
            var index = offset * 4 + 4
            val bytes = ByteArray(length)
            var position = 0
            if (data == null) {
                current = length + current + 2
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string has length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // The sum is computed as an Int and truncated on store, so overflow wraps around
                // instead of failing.
                current = current + data[index] + 2
                index++
                position = next
            }
        }
    }
}
