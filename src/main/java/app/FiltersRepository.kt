/*
 * Fetches filter options from FilterApi on the I/O dispatcher, turning the caller's type into
 * request arguments. getFilters builds three comparison strings with the private decode helper.
 * decode runs a per-character loop whose mixing steps are reflective methods, each looked up once
 * and cached in ReflectionCache. The type is sent as null when it equals either of the first two
 * decoded strings, and equality with the third sets a "true" flag; section and the platform name
 * pass through unchanged.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.FilterResponse
import com.raltabex.dto.Platform
import java.lang.reflect.Method
import kotlinx.coroutines.withContext

class FiltersRepository @Injected constructor(
    private val listener: FilterApi,
    private val platform: Platform,
    private val contextProvider: DispatcherProvider
) {
    companion object {
        /**
         * These constants are used only in the final XOR of each output character, each XORed with
         * MASK first.
         */
        private const val SEED_LONG = -7697686813000426206L
        private const val SEED_INT = -1360618206
        private const val SEED_CHAR = '\u2b7e'
        private const val MASK = -0x6ad3ad5f511962deL

        // Rethrows the cause of a failed reflective call when there is one
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // rethrowing the cause lets callers see the original exception; a throwable with
                // no cause is rethrown as is.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string literal
        private fun decode(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            // decode changes only copies, so the caller's key and table arrays are the same on
            // every call; the copies alone are seeded with seed and offset.
            val state = CipherState()
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val result = CharArray(data.size)
            // state carries the loop index into every reflective call, so it must be reset before
            // the loop starts.
            state.index = 0
            while (state.index < data.size) {
                val first = unwrapCause {
                    // Each reflective method is resolved once, keyed by a fixed integer in
                    // ReflectionCache.methods, and then reused for later characters and later
                    // decode calls.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(
                            1 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1),
                            TextUtils.indexOf("", "", 0, 0) + 16,
                            (MotionEvent.axisFromString("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                }
                val second = unwrapCause {
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                            16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (58395 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // The key is indexed modulo 4 here, so it needs at least four characters once
                // index reaches 3.
                val mixA = keyCopy[state.index % 4].code * 32718
                val firstChar = tableCopy[first]
                // The return value of this call is discarded; state is the only argument that
                // later lines read from.
                unwrapCause {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getScrollBarSize() shr 8,
                            16 - Color.green(0),
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, mixA, firstChar.code)
                }
                val mixB = keyCopy[second].code * 32718
                val secondChar = tableCopy[first]
                val mixed = unwrapCause {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            View.resolveSize(0, 0) + 16,
                            (58393 - ImageFormat.getBitsPerPixel(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, mixB, secondChar.code) as Char
                }
                // Writing the mixed char into the table and state.current into the key at second
                // means every later character is decoded against the updated arrays.
                tableCopy[second] = mixed
                keyCopy[second] = state.current
                val pos = state.index
                val encoded = data[state.index]
                // Each output char is the updated key char XORed with the input char and the three
                // masked seed constants. The Int and Char conversions cut the last two constants
                // down before the XOR, and the final toInt().toChar() keeps only the low 16 bits.
                result[pos] = (keyCopy[second].code.toLong() xor encoded.code.toLong() xor (SEED_LONG xor MASK) xor
                    (SEED_INT.toLong() xor MASK).toInt().toLong() xor
                    (SEED_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }
    }

    /**
     * The decoding and the API call both run on contextProvider.io(), off the caller's thread; the
     * result is whatever listener.getFilters returns.
     */
    suspend fun getFilters(section: String, type: String) = withContext(contextProvider.io()) {
        // intern() returns the canonical copy of the decoded string; the comparisons below still
        // use ==, which in Kotlin is equals.
        val firstExcluded = decode(
            (9686 - TextUtils.indexOf("", "", 0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            -1701355827 + ImageFormat.getBitsPerPixel(0),
            charArrayOf()
        ).intern()
        val typeParam = if (type == firstExcluded) {
            null
        } else {
            // This branch, and the second decode, run only when type did not match the first
            // string.
            val maxVolume = AudioTrack.getMaxVolume()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val secondExcluded = decode(
                (8601 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1)).toChar(),
                charArrayOf(),
                charArrayOf(),
                1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                charArrayOf()
            ).intern()
            if (type == secondExcluded) null else type
        }
        val platformName = platform.platformName
        val flagType = decode(
            (8648 - AndroidCharacter.getMirror('0').code).toChar(),
            charArrayOf(),
            charArrayOf(),
            View.MeasureSpec.makeMeasureSpec(0, 0),
            charArrayOf()
        ).intern()
        // The first and last arguments are always null. The fifth is "true" only when type equals
        // the flag string, so that type can go out both as typeParam and as the flag.
        listener.getFilters(
            null,
            platformName,
            section,
            typeParam,
            if (type == flagType) "true" else null,
            null
        )
    }
}
