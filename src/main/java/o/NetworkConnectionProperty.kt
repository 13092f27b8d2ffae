/*
 * An analytics event that, once built, records a "Network Connection Type" property and, when
 * class details are present, adds the properties built from their ride. Disconnected maps to an
 * empty name and Wifi to "Wifi". Any other type gets its name from a private companion routine.
 * That routine maps an alphabet and a width through methods looked up by reflection and cached in
 * DecoderClasses.methodCache, rebuilds the text two characters at a time against that grid, then
 * runs an XOR pass over it. The companion counters are shared by every instance and change on each
 * call.
 */
package o

import analytics.AnalyticsEvent
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.ConnectionType as NetworkConnectionType
import com.raltabex.dto.ClassDetails
import java.lang.reflect.Method

/**
 * Both constructor parameters are used only by the init block, so every property is set before any
 * subclass code runs.
 */
abstract class NetworkConnectionProperty(classDetails: ClassDetails?, networkConnectionType: NetworkConnectionType) :
    AnalyticsEvent() {

    companion object {
        /**
         * counterE and counterF feed each other: the decode routine derives counterF from counterE
         * at its start and rewrites counterE in its XOR loop.
         */
        private var counterE: Int = 0
        private var counterF: Int = 1
        private var encodedChars: CharArray = charArrayOf()
        /**
         * This is not used directly as text; it is passed through the same reflective char method
         * to produce the grid width.
         */
        private var fillChar: Char = '\u4847'

        // Decodes an obfuscated string of the given length into result[0]
        private fun decode(length: Int, key: Byte, encoded: CharArray, result: Array<Any?>) {
            // Holds the current pair position, the two characters and their rows and columns, and
            // it is passed by reference to the reflective calls below.
            val state = CipherState()
            var alphabet = encodedChars
            val counter = counterE + 83
            // For example, counterE 0 gives counter 83 and counterF 83.
            counterF = counter % 128
            val mapped = CharArray(alphabet.size)
            // Each alphabet character is run through the reflective method into a new array, so
            // encodedChars itself stays unchanged.
            for (index in alphabet.indices) {
                val c = alphabet[index]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    // The method is looked up once and then reused from the cache, and the grid
                    // width lookup below shares this same cache key.
                    var cached = DecoderClasses.methodCache.get(1950548726)
                    if (cached == null) {
                        cached = (DecoderClasses.classFor(
                            View.getDefaultSize(0, 0),
                            View.resolveSizeAndState(0, 0, 0) + 16,
                            (KeyEvent.normalizeMetaState(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DecoderClasses.methodCache.put(1950548726, cached)
                    }
                    (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the real failure.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            alphabet = mapped

            val c = fillChar
            // The returned char's code serves as the grid width in every row-major index below.
            val width = try {
                val args = arrayOf<Any?>(c.code)
                var cached = DecoderClasses.methodCache.get(1950548726)
                if (cached == null) {
                    cached = (DecoderClasses.classFor(
                        ViewConfiguration.getScrollDefaultDelay() shr 16,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 16,
                        (58394 - TextUtils.indexOf("", "")).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    DecoderClasses.methodCache.put(1950548726, cached)
                }
                (cached as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val out = CharArray(length)
            val pairEnd: Int
            // With an odd length the last character has no partner, so only the key is subtracted
            // from it. For example, length 7 gives pairEnd 6, and out[6] is encoded[6] minus key.
            if (length % 2 != 0) {
                pairEnd = length - 1
                out[pairEnd] = (encoded[pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // Needs at least one full pair, so a length of 0 or 1 skips the grid step.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Identical characters in a pair skip the grid and each just has the key
                    // subtracted.
                    if (state.first == state.second) {
                        out[state.index] = (state.first.code - key).toChar()
                        out[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The branches below read rows and columns from state, and this method
                        // does not set them before this point.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var cached = DecoderClasses.methodCache.get(-748540928)
                            if (cached == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                cached = (DecoderClasses.classFor(
                                    1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    16 - KeyEvent.normalizeMetaState(0),
                                    (Process.getGidForName("") + 58395).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                DecoderClasses.methodCache.put(-748540928, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When this call's column equals the second column, the first index comes
                        // from another reflective call, and the second is computed row-major.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var cached = DecoderClasses.methodCache.get(577339667)
                                if (cached == null) {
                                    cached = (DecoderClasses.classFor(
                                        Color.green(0),
                                        ((Process.getThreadPriority(0) + 20) shr 6) + 16,
                                        (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DecoderClasses.methodCache.put(577339667, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with width 5, row 2 and column 3 give 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.index] = alphabet[firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            out[state.index] = alphabet[firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the columns swap, giving the other two corners of the
                            // rectangle. With width 5, (row 1, column 3) and (row 2, column 0)
                            // give indices 5 and 13.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            out[state.index] = alphabet[firstIndex]
                            out[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Moves two at a time, so pairEnd must be even, which the odd-length handling
                    // above ensures.
                    state.index += 2
                }
            }

            // counterF does not change inside this loop, so step is the same every time and every
            // position takes one branch. For example, counterF 83 gives step 180, which is even,
            // so each character is XORed with 0x359a. An odd step XORs only every 16th character.
            var position = 0
            while (position < length) {
                val step = counterF + 97
                counterE = step % 128
                if (step % 2 != 0) {
                    out[position] = (out[position].code xor 0x3756).toChar()
                    position += 16
                    continue
                }
                out[position] = (out[position].code xor 0x359a).toChar()
                position++
            }
            result[0] = String(out)
        }
    }

    /**
     * The connection type is stored before any ride properties. With null classDetails it is the
     * only property added here.
     */
    init {
        val connectionTypeName = connectionTypeName(networkConnectionType)
        putProperty("Network Connection Type", connectionTypeName)
        classDetails?.let {
            val rideProperties = RideProperties(it.ride)
            putAllProperties(rideProperties.toProperties())
        }
    }

    private fun connectionTypeName(networkConnectionType: NetworkConnectionType): String {
        return when (networkConnectionType) {
            is NetworkConnectionType.Disconnected -> ""
            is NetworkConnectionType.Wifi -> "Wifi"
            else -> {
                val length = TextUtils.lastIndexOf("", '0', 0) + 8
                val key = (Color.alpha(0) + 45).toByte()
                val encoded = charArrayOf()
                // A one-slot array that the decode routine fills with the resulting String.
                val result = arrayOfNulls<Any>(1)
                // The decoded text is interned, so equal names share one String instance.
                decode(length, key, encoded, result)
                (result[0] as String).intern()
            }
        }
    }
}
