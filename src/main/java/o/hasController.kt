/*
 * Builds a fixed read-only map from the keys "rowing" and "rowing_bootcamp" to strings produced at
 * construction by a private decoder, and exposes that map through values. The decoder copies a
 * slice of a shared char table, can pass it through per-character transforms found by reflection,
 * then rotates, reverses and shifts it. The decoder returns its result through a one-element out
 * array. Looked-up Method objects are cached in getPropertyDefaultValue.readTypedObject under
 * fixed int keys, so later calls reuse a lookup instead of resolving it again. The companion
 * counters and table are shared by every instance and call.
 */
package o

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * Injectable with no dependencies; each new instance runs both decodes again in its own init.
 */
class hasController @Inject constructor() {
    /**
     * Filled only in init and never replaced, so its contents are fixed for the life of the
     * instance.
     */
    private val cancelAll: Map<String, String>

    init {
        // decodeString returns through a one-slot array, so each call gets its own holder and slot
        // 0 is read afterwards; the String cast matches the decoder's only write to out.
        val first = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(0, 0, 0, 0, 0, 1), intArrayOf(), first)
        // Interning makes equal decoded strings share one canonical instance from the JVM string
        // pool.
        val rowing = "rowing" to (first[0] as String).intern()
        val second = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), second)
        val rowingBootcamp = "rowing_bootcamp" to (second[0] as String).intern()
        // mapOf keeps insertion order, so iteration yields rowing before rowing_bootcamp.
        cancelAll = mapOf(rowing, rowingBootcamp)
    }

    /**
     * Fixes the JVM getter name to values() for Java callers.
     */
    @get:JvmName("values")
    val values: Map<String, String>
        get() {
            // Both counters stay in 0..127 through mod 128 and do not affect the returned map.
            cancelCounter = (valuesCounter + 25) % 128
            // Returns the same map instance on every call, not a copy.
            val returnOnly: Map<String, String> = this.cancelAll
            valuesCounter = (cancelCounter + 107) % 128
            return returnOnly
        }

    companion object {
        private var stepBase: Int = 0
        private var stepIndex: Int = 1
        private var cancelCounter: Int = 1
        private var valuesCounter: Int = 0
        /**
         * Source table for decodeString; the decoder maps a local copy and never writes back into
         * this field.
         */
        private var INotificationSideChannel: CharArray? = charArrayOf()

        /**
         * Decodes a string from the shared char table using the per-char [flags] and the
         * offset, length, shift and rotation held in [params]; the result is stored in out[0].
         */
        @JvmStatic
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            // The returned object's INotificationSideChannel field is the loop index for the
            // chained pass, the reverse pass and the shift pass below.
            val token = getRefreshTokenInfoForToken()
            // params must hold at least four entries; offset and length select the slice
            // table[offset, offset + length).
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = INotificationSideChannel
            // A null table skips the mapping pass.
            if (table != null) {
                stepBase = (stepIndex + 63) % 128
                val size = table.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Lookups are cached under a fixed key; on a miss the class is resolved,
                        // the Method is found and it is stored for later calls.
                        var method: Any? = getPropertyDefaultValue.readTypedObject.get(145991177)
                        if (method == null) {
                            val first = KeyEvent.normalizeMetaState(0) + 16
                            val second = (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (getPropertyDefaultValue.valueOf(
                                first, second,
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            getPropertyDefaultValue.readTypedObject.put(145991177, method)
                        }
                        // Static call: the receiver is null and the single argument is the char
                        // code.
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                    index++
                    stepBase = (stepIndex + 41) % 128
                }
                // Only the local reference changes, so this mapping is repeated on every call.
                table = mapped
            }
            var chars = CharArray(length)
            // Requires offset + length to be no larger than the table size, otherwise arraycopy
            // throws.
            System.arraycopy(table, offset, chars, 0, length)
            // A null flags array skips the chained pass; otherwise flags needs at least length
            // entries.
            if (flags != null) {
                stepBase = (stepIndex + 11) % 128
                val decoded = CharArray(length)
                token.INotificationSideChannel = 0
                // Seed for the first character, which has no decoded predecessor.
                var previous = '\u0000'
                while (token.INotificationSideChannel < length) {
                    stepBase = (stepIndex + 65) % 128
                    // A flag of 1 picks one two-argument transform and any other value picks a
                    // second; both take the current char and the previously decoded char, so each
                    // output depends on the one before it.
                    if (flags[token.INotificationSideChannel].toInt() == 1) {
                        val position = token.INotificationSideChannel
                        val current = chars[token.INotificationSideChannel]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = getPropertyDefaultValue.readTypedObject.get(939816442)
                            if (method == null) {
                                method = (getPropertyDefaultValue.valueOf(
                                    ExpandableListView.getPackedPositionChild(0L) + 17,
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    -1 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getPropertyDefaultValue.readTypedObject.put(939816442, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    } else {
                        val position = token.INotificationSideChannel
                        val current = chars[token.INotificationSideChannel]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(current.code, previous.code)
                            var method: Any? = getPropertyDefaultValue.readTypedObject.get(-550088702)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (getPropertyDefaultValue.valueOf(
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                                    View.resolveSize(0, 0).toChar(),
                                    ViewConfiguration.getScrollBarFadeDuration() shr 16
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                getPropertyDefaultValue.readTypedObject.put(-550088702, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = charValue
                    }
                    // Carries the char just decoded into the next step of the chain.
                    previous = decoded[token.INotificationSideChannel]
                    // This loop has no local increment of the index, so moving forward depends on
                    // this call changing the counter on token.
                    try {
                        val args = arrayOf<Any?>(token, token)
                        var method: Any? = getPropertyDefaultValue.readTypedObject.get(445064575)
                        if (method == null) {
                            val first = 16 - (ViewConfiguration.getTapTimeout() shr 16)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (getPropertyDefaultValue.valueOf(
                                first,
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1).toChar(),
                                if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            getPropertyDefaultValue.readTypedObject.put(445064575, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                chars = decoded
            }
            // Left rotation: with length 5 and rotation 2, split is 3 and abcde becomes cdeab. A
            // rotation larger than length makes split negative and arraycopy throws. The steps run
            // rotate, then reverse, then shift; rotate and reverse do not commute, so reordering
            // them changes the result.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses into a new array, so abc becomes cba.
            if (reverse) {
                val reversedChars = CharArray(length)
                token.INotificationSideChannel = 0
                while (token.INotificationSideChannel < length) {
                    reversedChars[token.INotificationSideChannel] = chars[length - token.INotificationSideChannel - 1]
                    token.INotificationSideChannel++
                }
                chars = reversedChars
            }
            // Subtracts shift from each char code; with shift 3, d (100) becomes a (97).
            if (shift > 0) {
                stepIndex = (stepBase + 75) % 128
                token.INotificationSideChannel = 0
                while (token.INotificationSideChannel < length) {
                    chars[token.INotificationSideChannel] = chars[token.INotificationSideChannel] - params[2]
                    token.INotificationSideChannel++
                }
            }
            // The only write to out; callers read the decoded string from out[0].
            out[0] = String(chars)
        }
    }
}
