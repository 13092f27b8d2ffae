/*
 * Maps category values to and from their JSON text, where the text for each category is never
 * stored directly but rebuilt at run time by a private decode routine. fromJson hashes the
 * incoming string to pick a candidate, has decode rebuild that candidate's text into a one-slot
 * array, and returns the matching enum value only on an exact match. toJson runs the same routine
 * for the given category and returns the rebuilt text. All decoding shares mutable state held in
 * the companion object: key integers, a byte table and branch counters.
 */
package com.calmevan.dto.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.LiveClassCategory
import o.DecodeState
import o.ReflectionCache
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.lang.reflect.Method

/**
 * Holds no instance state, so one instance can serve any number of conversions, although every
 * call goes through the shared companion fields.
 */
class LiveClassCategoryMapper {

    @FromJson
    @LiveClassCategoryEnum
    fun fromJson(value: String): LiveClassCategory {
        // Single-slot holder that decode writes its result into, because decode returns Unit.
        val out = arrayOfNulls<Any>(1)
        // The hash only narrows the choice to one candidate; the equality check in each branch is
        // still needed, since a different string with the same hash would otherwise be mapped to
        // that category.
        when (value.hashCode()) {
            -1298776120 -> {
                decode(
                    (-1 - android.os.Process.getGidForName("")).toShort(),
                    -103 - TextUtils.lastIndexOf("", '0', 0),
                    -51297915 - MotionEvent.axisFromString(""),
                    (-16777216 - Color.rgb(0, 0, 0)).toByte(),
                    View.MeasureSpec.getSize(0) - 1318182454,
                    out
                )
                // Kotlin == on strings compares content, so interning the decoded text does not
                // change the outcome of the comparison.
                if (value == (out[0] as String).intern()) {
                    return LiveClassCategory.ENCORE
                }
            }
            -1282096775 -> {
                decode(
                    (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toShort(),
                    -102 - (ViewConfiguration.getTouchSlop() shr 8),
                    SystemClock.elapsedRealtime().compareTo(0L) - 51297923,
                    Color.alpha(0).toByte(),
                    -1318182443 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    out
                )
                if (value == (out[0] as String).intern()) {
                    return LiveClassCategory.PREMIERE
                }
            }
            // Each branch passes its own five arguments to decode; built from Android calls on
            // fixed zero or empty inputs, they select which stretch of the table is read and how
            // each character is transformed.
            3322092 -> {
                decode(
                    Color.red(0).toShort(),
                    View.getDefaultSize(0, 0) - 102,
                    (KeyEvent.getMaxKeyCode() shr 16) - 51297926,
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toByte(),
                    Drawable.resolveOpacity(0, 0) - 1318182447,
                    out
                )
                if (value == (out[0] as String).intern()) {
                    return LiveClassCategory.LIVE
                }
            }
            1984987798 -> {
                decode(
                    Gravity.getAbsoluteGravity(0, 0).toShort(),
                    -102 - ExpandableListView.getPackedPositionGroup(0L),
                    TextUtils.indexOf("", "") - 51297933,
                    TextUtils.indexOf("", "").toByte(),
                    KeyEvent.keyCodeFromString("") - 1318182440,
                    out
                )
                if (value == (out[0] as String).intern()) {
                    return LiveClassCategory.SESSION
                }
            }
        }
        // Reached both when no hash case matches and when the hash matches but the text differs,
        // so unrecognised input never throws.
        return LiveClassCategory.UNKNOWN__
    }

    /**
     * Kept symmetric with fromJson: each category's argument set here must rebuild the same text
     * that fromJson compares against, or a round trip would come back as UNKNOWN__.
     */
    @ToJson
    fun toJson(@LiveClassCategoryEnum category: LiveClassCategory): String {
        val out = arrayOfNulls<Any>(1)
        // Any category without a branch of its own, including UNKNOWN__, falls into else and gets
        // that branch's text.
        when (category) {
            LiveClassCategory.LIVE -> decode(
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
                -101 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                Color.blue(0) - 51297926,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toByte(),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 1318182447,
                out
            )
            LiveClassCategory.ENCORE -> decode(
                (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) - 102,
                android.os.Process.getElapsedCpuTime().compareTo(0L) - 51297915,
                (-1 - TextUtils.indexOf("", '0')).toByte(),
                -1318182454 - TextUtils.indexOf("", "", 0, 0),
                out
            )
            LiveClassCategory.SESSION -> decode(
                (android.os.Process.getGidForName("") + 1).toShort(),
                AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 102,
                -51297932 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                Color.argb(0, 0, 0, 0).toByte(),
                ExpandableListView.getPackedPositionType(0L) - 1318182440,
                out
            )
            LiveClassCategory.PREMIERE -> decode(
                TextUtils.indexOf("", "", 0).toShort(),
                -102 - TextUtils.getOffsetBefore("", 0),
                -51297922 - View.getDefaultSize(0, 0),
                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toByte(),
                -1318182444 - KeyEvent.getModifierMetaStateMask().toByte(),
                out
            )
            else -> decode(
                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toShort(),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 103,
                -51297908 - (KeyEvent.getMaxKeyCode() shr 16),
                View.resolveSizeAndState(0, 0, 0).toByte(),
                MotionEvent.axisFromString("") - 1318182437,
                out
            )
        }
        // decode always stores a String in out[0] before returning, so this cast holds; the text
        // is empty when the computed length is zero or less.
        return (out[0] as String).intern()
    }

    companion object {
        // 0xa134251a8bc4c8ab as a signed long
        private const val XOR_KEY = -0x5ecbdae5743b3755L

        // Counters that only steer the opaque branches in decode
        private var decodeCounter = 0
        /**
         * decodeCounter and decodeCounterMirror are both rewritten as (other + constant) % 128, so
         * each always stays in 0..127.
         */
        private var decodeCounterMirror = 1

        /**
         * Combined with the caller's offset and lengthSeed to find where in the table a string
         * starts and how long it is; shared by every call.
         */
        private var offsetKey = -1999997402
        private var lengthKey = -1950037810
        private var charKey = -984279504
        /**
         * Fallback table, read only when encodedBytes is null, using the same XOR step as the byte
         * path.
         */
        private var encodedShorts: ShortArray? = null
        private var encodedBytes: ByteArray? = byteArrayOf(
            9, 84, -83, 93, -85, -91, 89, 52, 68, -90, 86, 8, 88, -90, 87, 87, -93, 88,
            -87, 10, 88, -88, -89, 94, -94, 9, 92, -93, -86, -88, 86, 82
        )

        // Rebuilds an obfuscated string and stores it in out[0].
        private fun decode(shift: Short, lengthSeed: Int, offset: Int, mask: Byte, keySeed: Int, out: Array<Any?>) {
            // Carries the read position, the step count and the previous and current characters
            // between the reflective d call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            // Length comes from a reflective call to method a with (lengthSeed, lengthKey); the
            // special value -1 means the length must instead be read from the table itself.
            var length: Int = try {
                // The Method is looked up by a fixed integer key and stored back on first use, so
                // the class load and getMethod run only once per key.
                var method = ReflectionCache.methodCache[2040570922]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ViewConfiguration.getMaximumFlingVelocity() shr 16,
                        17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        (Drawable.resolveOpacity(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[2040570922] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing the cause surfaces the original exception, and the throwable itself
                // is rethrown when there is no cause.
                throw e.cause ?: e
            }
            val encodedLength = length == -1
            if (encodedLength) {
                // Produces a copy transformed byte by byte through reflective method e; below, the
                // copy is only tested for null.
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (n in bytes.indices) {
                        decodeCounterMirror = (decodeCounter + 123) % 128
                        val value = bytes[n]
                        copy[n] = try {
                            var method = ReflectionCache.methodCache[1950518935]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionType(0L),
                                    16 - TextUtils.getTrimmedLength(""),
                                    (KeyEvent.getDeadChar(0, 0) + 58394).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1950518935] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                // Length is read from the table entry at the index that method a returns for
                // (offset, offsetKey); the counter parity picks which of two formulas turns that
                // entry into a length.
                length = if (bytes != null) {
                    // Worked case: with decodeCounter at 0, branch is 43, which is odd, so the XOR
                    // formula in the else arm is taken.
                    val branch = decodeCounter + 43
                    decodeCounterMirror = branch % 128
                    val result = if (branch % 2 == 0) {
                        val table = encodedBytes
                        val index = try {
                            var method = ReflectionCache.methodCache[2040570922]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L),
                                    16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    (58395 - ViewConfiguration.getScrollFriction().let {
                                        if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                                    }).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[2040570922] = method
                            }
                            (method as Method).invoke(null, offset, offsetKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (table!![index] * -6830793938869892949L).toInt().toByte().toInt() ushr
                            (lengthKey / -6830793938869892949L).toInt()
                    } else {
                        val table = encodedBytes
                        val index = try {
                            var method = ReflectionCache.methodCache[2040570922]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1,
                                    View.MeasureSpec.getSize(0) + 16,
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                                ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[2040570922] = method
                            }
                            (method as Method).invoke(null, offset, offsetKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (table!![index].toLong() xor XOR_KEY).toInt().toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()
                    }
                    // Truncating to a byte keeps a table-derived length within -128..127; a
                    // negative result skips decoding entirely.
                    result.toByte().toInt()
                } else {
                    ((encodedShorts!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // Zero or a negative length leaves the builder empty, so out[0] becomes the empty
            // string.
            if (length > 0) {
                // Reading starts near the end of the string's stretch in the table and walks
                // backwards; an encoded length shifts the start by one more slot, past the byte
                // that held the length.
                val start = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                val extra = if (encodedLength) {
                    decodeCounterMirror = (decodeCounter + 119) % 128
                    1
                } else {
                    0
                }
                // The index must be set before d runs, because d reads state and appends the first
                // character.
                state.index = start + extra
                val target = try {
                    var method = ReflectionCache.methodCache[1987908045]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 1,
                            16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (AndroidCharacter.getMirror('0').code + 58346).toChar()
                        ) as Class<*>).getMethod(
                            "d",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[1987908045] = method
                    }
                    (method as Method).invoke(null, state, keySeed, charKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is computed relative to the previous one, so previous has
                // to be seeded from the first character before the loop starts.
                state.previous = state.current
                // The XOR-ed copy built here is only checked for null; the loop below reads
                // encodedBytes directly and applies the XOR itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (n in bytes.indices) {
                        copy[n] = (bytes[n].toLong() xor XOR_KEY).toInt().toByte()
                        decodeCounter = (decodeCounterMirror + 41) % 128
                    }
                    decodeCounterMirror = (decodeCounter + 13) % 128
                    bytes = copy
                }
                // True whenever encodedBytes is non-null, so the byte table is used and
                // encodedShorts is never touched in that case.
                val fromBytes = if (bytes != null) {
                    decodeCounter = (decodeCounterMirror + 79) % 128
                    true
                } else {
                    false
                }
                // Starts at 1 because the first character came from d, so the loop adds length
                // minus one more characters.
                state.step = 1
                while (state.step < length) {
                    if (fromBytes) {
                        // Post-decrement reads the current slot and then moves one slot toward the
                        // start of the table.
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Character rule: previous code + ((value + shift, truncated to a byte)
                        // xor mask). Example: previous 65, value 3, shift 0, mask 0 gives 68.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.step = state.step + 1
                }
            }
            // Always writes a String, even when empty, which the callers rely on when they cast
            // out[0].
            out[0] = builder.toString()
        }
    }
}
