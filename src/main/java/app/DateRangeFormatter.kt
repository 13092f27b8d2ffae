/*
 * Formats two optional LocalDate values as a dashed date range and parses "yyyy-MM-dd'T'HH:mm"
 * text into a LocalDate. formatDateRange turns each date into display text with
 * LocalDateFormatter, then passes the string provider, a resource id and the argument array to
 * CallDispatcher.dispatch and casts the result to String. parseDate returns null on bad input and
 * logs a suffix built by decodeToString. The methods and the companion init read and rewrite the
 * shared counters branchSeed and branchState, keeping them in 0..127 with % 128, and some branches
 * throw when a counter sum is odd.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber
import o.CipherBlock
import decoder.ClassRegistry

class DateRangeFormatter @Inject constructor(
    private val stringProvider: StringProvider,
    private val displayFormatter: LocalDateFormatter
) {
    /**
     * The input must contain the hour and minute fields, but parseLocalDate drops them and keeps
     * only the date.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm")

    fun formatDateRange(start: LocalDate?, end: LocalDate?): String {
        val seed = branchSeed + 87
        branchState = seed % 128
        // An odd seed throws NullPointerException before any formatting. With the starting
        // branchSeed of 1, the seed is 88, which is even, so the first call goes on.
        if (seed % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        // Both ends must be present. If only one is null, the call still takes the "N/A" path
        // below.
        if (start != null && end != null) {
            val startText: String = displayFormatter.format(start)
            val endText: String = displayFormatter.format(end)
            val resId = R.string.weekly_plan_date_range_with_dash
            val formatArgs = arrayOf<Any>(startText, endText)
            // The cast means a non-String return from dispatch fails with ClassCastException.
            val result = CallDispatcher.dispatch(
                arrayOf<Any>(stringProvider, resId, formatArgs), 1461423449, -1461423443, resId
            ) as String
            // Only this path advances branchSeed. For example, branchState 88 gives 159, which is
            // stored as 31.
            val next = branchState + 71
            branchSeed = next % 128
            return result
        }
        // Either end of the range is missing
        val resId = R.string.weekly_plan_date_range_with_dash
        // Both placeholders are "N/A", so a date that is present is not shown when the other one
        // is missing.
        val formatArgs = arrayOf<Any>("N/A", "N/A")
        return CallDispatcher.dispatch(
            arrayOf<Any>(stringProvider, resId, formatArgs), 1461423449, -1461423443, resId
        ) as String
    }

    fun parseDate(value: String?): LocalDate? {
        // This method advances the counters but never checks their parity.
        val seed = branchState + 77
        branchSeed = seed % 128
        val date: LocalDate
        try {
            date = dateFormatter.parseLocalDate(value)
        } catch (exception: IllegalArgumentException) {
            // Zero quarter-seconds converts to 0.0 degrees, so the sign term below is 0 and length
            // is 1. Only one decoded char is kept.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
            val decoded = arrayOfNulls<Any>(1)
            decodeToString(length, intArrayOf(1743160571, 799930373), decoded)
            // Timber receives the exception as the throwable. The interned decoded text is
            // appended after the raw input value.
            Timber.Forest.d(exception, "Unable to parse date string: " + value + (decoded[0] as String).intern())
            return null
        }
        // Only a successful parse reaches this point, so the null path leaves branchSeed
        // unchanged.
        val next = branchState + 41
        branchSeed = next % 128
        return date
    }

    companion object {
        // Control-flow counters updated on each call
        private var decodeState = 0
        private var decodeSeed = 1
        private var branchSeed = 1
        private var branchState = 0
        /**
         * There are 18 entries: keys[0..15] serve the 16 rounds, and keys[16] and keys[17] are
         * applied once after the rounds end.
         */
        private var keyTable = intArrayOf(
            -1874283279, -352198145, 1496418931, -2041411936, -247291574,
            573289616, -424820722, -1699354066, 1357166132, 525174073,
            -50848399, -2145704213, 1198480647, -1982648401, 1552239375,
            -1033128761, -921809092, 827964395
        )

        /**
         * This runs once when the class loads. branchSeed 1 plus 105 is 106, which is even, so 71
         * / 0 is skipped. An odd seed would throw ArithmeticException during class initialisation.
         */
        init {
            val seed = branchSeed + 105
            branchState = seed % 128
            if (seed % 2 != 0) {
                val crash = 71 / 0
            }
        }

        // Decrypts the 16-round block cipher text in [ints] and stores the first [outLength] chars in out[0]
        private fun decodeToString(outLength: Int, ints: IntArray, out: Array<Any?>) {
            val block = CipherBlock()
            val chunk = CharArray(4)
            // Each int holds two 16-bit chars, so the buffer is twice ints.size. Each block reads
            // index and index + 1, so ints needs an even length.
            val chars = CharArray(ints.size * 2)

            val sourceKeys = keyTable
            val firstKeys = IntArray(sourceKeys.size)
            for (index in sourceKeys.indices) {
                val value = sourceKeys[index]
                val transformed = try {
                    // The resolved Method is cached under a fixed key, so reflection runs only on
                    // a cache miss.
                    var method: Any? = ClassRegistry.methodCache.get(1950667890)
                    if (method == null) {
                        val capsMode = TextUtils.getCapsMode("", 0, 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ClassRegistry.loadClass(
                            capsMode,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                            (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // This unwraps the reflective wrapper exception so that callers see the
                    // exception thrown by the target method.
                    throw e.cause ?: e
                }
                firstKeys[index] = transformed
            }

            val length = firstKeys.size
            val keys = IntArray(length)
            val sourceKeysAgain = keyTable
            val secondKeys = IntArray(sourceKeysAgain.size)
            // This pass repeats the same per-entry transform. Its output, not firstKeys, becomes
            // the working key set.
            for (index in sourceKeysAgain.indices) {
                val value = sourceKeysAgain[index]
                val transformed = try {
                    var method: Any? = ClassRegistry.methodCache.get(1950667890)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            TextUtils.indexOf("", "", 0),
                            15 - TextUtils.lastIndexOf("", '0'),
                            (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("j", Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(1950667890, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                secondKeys[index] = transformed
            }
            // length comes from firstKeys, and firstKeys is sized from the same keyTable, so the
            // copy covers every entry.
            System.arraycopy(secondKeys, 0, keys, 0, length)

            block.index = 0
            // block.index changes only through the reflective "k" call at the end of the body,
            // which receives block. The loop ends only if that call advances the index.
            while (block.index < ints.size) {
                // Each int is split into a high and a low char and then rejoined into a 32-bit
                // half. For example, 0x00010002 gives chars 1 and 2, so left = (1 shl 16) + 2 =
                // 65538.
                chunk[0] = (ints[block.index] shr 16).toChar()
                chunk[1] = ints[block.index].toChar()
                chunk[2] = (ints[block.index + 1] shr 16).toChar()
                chunk[3] = ints[block.index + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // The keys are reversed before the rounds and again afterwards, so the rounds use
                // reversed order and each block starts from the same table order.
                CipherBlock.reverseKeys(keys)
                var round = 0
                while (round < 16) {
                    val seed = decodeSeed + 111
                    decodeState = seed % 128
                    // In each round the left half is XORed with that round's key and sent through
                    // roundFunction. The reflective "h" call then produces the new right half.
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val result = try {
                        var method: Any? = ClassRegistry.methodCache.get(-1236057948)
                        if (method == null) {
                            method = (ClassRegistry.loadClass(
                                Color.green(0),
                                Color.rgb(0, 0, 0) + 16777232,
                                (58394 - View.combineMeasuredStates(0, 0)).toChar()
                            ) as Class<*>).getMethod(
                                "h", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            ClassRegistry.methodCache.put(-1236057948, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The halves are swapped each round. After 16 rounds, the swap below cancels
                    // the last one.
                    block.left = block.right
                    block.right = result
                    round++
                    val next = decodeState + 113
                    decodeSeed = next % 128
                }
                val left = block.left
                block.left = block.right
                block.right = left
                // After the rounds, keys[16] is XORed into the right half and keys[17] into the
                // left half.
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                // ushr shifts in zeros, so the sign bit does not spread into the high char.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.reverseKeys(keys)
                // The four output chars go at block.index * 2 through + 3, which matches two input
                // ints per block.
                chars[block.index * 2] = chunk[0]
                chars[block.index * 2 + 1] = chunk[1]
                chars[block.index * 2 + 2] = chunk[2]
                chars[block.index * 2 + 3] = chunk[3]
                try {
                    var method: Any? = ClassRegistry.methodCache.get(-279142732)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                        ) as Class<*>).getMethod("k", Any::class.java, Any::class.java)
                        ClassRegistry.methodCache.put(-279142732, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val counter = decodeSeed + 109
                decodeState = counter % 128
            }
            // Only the first outLength chars are kept. A value larger than ints.size * 2 makes the
            // String constructor throw.
            out[0] = String(chars, 0, outLength)
        }
    }
}
