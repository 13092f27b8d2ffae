/*
 * Adds ScheduleType predicates and a mapping to a string that is rebuilt at run time by
 * decodeString. Each public function first advances file-level counters kept modulo 128, and
 * several branch on the parity of those sums. As a result, both the outcome and whether a
 * NullPointerException is thrown depend on the order of earlier calls. toAnalyticsName passes a
 * byte key for each constant, plus an offset, to decodeString. decodeString maps the character
 * table through reflectively loaded, cached methods, then builds the string by reading the key in
 * reverse and returns it in output[0].
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeCursor
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * stateSlot and stateCounter are updated only by decodeString; each update stores (previous +
 * constant) % 128, which keeps the values in 0..127.
 */
private var stateSlot: Int = 0

private var stateCounter: Int = 1

/**
 * stateIndex and stateBase are advanced by the three extension functions, so every call changes
 * what the next call sees.
 */
private var stateIndex: Int = 0

private var stateBase: Int = 1

/**
 * decodeString first maps this table character by character and then indexes it with key values
 * plus an offset; every computed index must fall within its 11 entries.
 */
private val encodedChars: CharArray = charArrayOf(
    '\u18a1', '\u188b', '\u188d', '\u1888', '\u197a', '\u18af', '\u18bf',
    '\u18b2', '\u18bd', '\u18be', '\u18b6',
)

/**
 * decodeString checks this flag first: while it is true, the byte-key branch always runs and
 * returns, so charKey and intKey are never read.
 */
private var useByteKey: Boolean = true

/**
 * Passed through reflective method A to get the amount subtracted from each table character during
 * decoding.
 */
private var decodeKey: Int = 42539290

/**
 * Consulted only when useByteKey is false; it selects the char-key branch over the int-key one.
 */
private var useCharKey: Boolean = true

fun ScheduleType.isYourSchedule(): Boolean {
    // With stateBase at its initial 1, step is 8, stateIndex becomes 8, and the even step lets the
    // call continue; an odd step throws NullPointerException before the comparison.
    val step = stateBase + 7
    stateIndex = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    val result: Boolean
    if (this == ScheduleType.YourSchedule) {
        result = true
    } else {
        // stateBase advances only on the non-matching path.
        val next = stateIndex + 97
        stateBase = next % 128
        result = false
    }
    return result
}

fun ScheduleType.isRaltabexSchedule(): Boolean {
    // Starting from stateBase 1, step is 106 and stateIndex becomes 106.
    val step = stateBase + 105
    stateIndex = step % 128
    var result = false
    if (this == ScheduleType.Raltabex) {
        // Continuing the example: next is 169 and stateBase becomes 41; because 169 is odd the
        // result is true, while a matching constant with an even next yields false.
        val next = stateIndex + 63
        stateBase = next % 128
        if (next % 2 != 0) {
            result = true
        }
    }
    return result
}

fun ScheduleType.toAnalyticsName(): String {
    val step = stateIndex + 81
    stateBase = step % 128
    val name: String = when (this) {
        ScheduleType.Raltabex -> {
            val byteKey = byteArrayOf(-119, -117, -125, -118, -119, -120, -121, -122)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The sign of the converted value (-1, 0 or 1) is subtracted, so offset lies in
            // 126..128 and shifts every negative key byte toward a table index.
            val offset = 127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val output = arrayOfNulls<Any>(1)
            // decodeString returns through output[0], which is why a one-element array is passed
            // and its entry cast back to String.
            decodeString(null, byteKey, offset, null, output)
            (output[0] as String).intern()
        }

        ScheduleType.YourSchedule -> {
            val byteKey = byteArrayOf(-119, -117, -125, -118, -119, -120, -121, -122, -123, -124, -125, -126, -127)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Same offset rule as the other branch, using the sign of a float instead.
            val offset = 127 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
            val output = arrayOfNulls<Any>(1)
            decodeString(null, byteKey, offset, null, output)
            val decoded = (output[0] as String).intern()
            val next = stateBase + 103
            stateIndex = next % 128
            decoded
        }
    }
    // Reads stateBase after the branch updates; an odd sum throws NullPointerException instead of
    // returning the name.
    val last = stateBase + 7
    stateIndex = last % 128
    if (last % 2 != 0) {
        throw NullPointerException()
    }
    return name
}

/**
 * Decodes a string from [encodedChars] using one of the given key arrays and stores it in output[0].
 * The character table and the key value are first transformed through reflectively loaded helpers.
 */
private fun decodeString(
    charKey: CharArray?,
    byteKey: ByteArray,
    offset: Int,
    intKey: IntArray?,
    output: Array<Any?>
) {
    // helper carries the position and length for the final loops; its position is advanced through
    // reflective method B, not by the loop bodies.
    val helper = DecodeCursor()
    var source = encodedChars
    val length = source.size
    val decoded = CharArray(length)
    var index = 0
    // First pass: each table char is replaced by the Char that method z returns for its code.
    while (index < length) {
        val step = stateCounter + 61
        stateSlot = step % 128
        if (step % 2 != 0) {
            val charValue: Char
            try {
                // The Method is looked up once and cached under this integer key, so the loadClass
                // arguments are computed only on the first call that misses.
                var method = ReflectionCache.methods.get(1951144546)
                if (method == null) {
                    val trimmedLength = TextUtils.getTrimmedLength("")
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(
                        trimmedLength,
                        17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                    ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1951144546, method)
                }
                charValue = (method as Method).invoke(null, source[index].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so rethrowing the cause
                // surfaces the original exception.
                throw e.cause ?: e
            }
            decoded[index] = charValue
            index = index shl 1
            continue
        }
        // Even-step path: the same cached lookup, with loadClass arguments derived differently,
        // since either path may be the first to fill the cache.
        val charValue: Char
        try {
            var method = ReflectionCache.methods.get(1951144546)
            if (method == null) {
                val threadTime = SystemClock.currentThreadTimeMillis()
                val first = 1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                val second = 16 - Color.blue(0)
                val minVolume = AudioTrack.getMinVolume()
                method = (ReflectionCache.loadClass(
                    first,
                    second,
                    (58394 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                ) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1951144546, method)
            }
            charValue = (method as Method).invoke(null, source[index].code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        decoded[index] = charValue
        index++
    }
    // From here on, lookups use the mapped characters rather than encodedChars.
    source = decoded

    val key = decodeKey
    val someInt: Int
    try {
        var method = ReflectionCache.methods.get(1949446459)
        if (method == null) {
            val first = ViewConfiguration.getTapTimeout() shr 16
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            method = (ReflectionCache.loadClass(
                first,
                16 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar(),
            ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
            ReflectionCache.methods.put(1949446459, method)
        }
        // someInt stays fixed for the whole call and is subtracted from every output char in the
        // byte-key and char-key branches.
        someInt = (method as Method).invoke(null, key) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }

    if (useByteKey) {
        val step = stateCounter + 69
        stateSlot = step % 128
        val chars: CharArray
        // The parity of step decides whether writing starts at index 0 or 1.
        if (step % 2 != 0) {
            helper.length = byteKey.size
            chars = CharArray(helper.length)
            helper.position = 1
        } else {
            helper.length = byteKey.size
            chars = CharArray(helper.length)
            helper.position = 0
        }
        // The loop ends only through B's effect on helper.position, since nothing else in the loop
        // changes it.
        while (helper.position < helper.length) {
            // The key is read in reverse: output index p uses byteKey[length-1-p], that byte plus
            // offset selects a table char, and subtracting someInt gives the output char; for an
            // 8-byte key, output 0 uses byteKey[7].
            chars[helper.position] =
                (source[byteKey[helper.length - 1 - helper.position] + offset].code - someInt).toChar()
            try {
                var method = ReflectionCache.methods.get(1773517707)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (Process.getThreadPriority(0) + 20) shr 6,
                        TextUtils.lastIndexOf("", '0') + 17,
                        (58394 - KeyEvent.keyCodeFromString("")).toChar(),
                    ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1773517707, method)
                }
                (method as Method).invoke(null, helper, helper)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = String(chars)
        // stateCounter is advanced from stateSlot before the result is stored.
        val next = stateSlot + 121
        stateCounter = next % 128
        output[0] = result
        return
    }

    if (useCharKey) {
        // charKey must be non-null here or !! throws; offset is subtracted from the key char's
        // code, the opposite of the byte branch, where it is added.
        helper.length = charKey!!.size
        val chars = CharArray(helper.length)
        helper.position = 0
        while (helper.position < helper.length) {
            chars[helper.position] =
                (source[charKey[helper.length - 1 - helper.position].code - offset].code - someInt).toChar()
            try {
                var method = ReflectionCache.methods.get(1773517707)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0),
                        16 - (ViewConfiguration.getScrollBarSize() shr 8),
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar(),
                    ) as Class<*>).getMethod("B", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1773517707, method)
                }
                (method as Method).invoke(null, helper, helper)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        output[0] = String(chars)
        return
    }

    var next = 0
    // Last fallback, reached only when both flags are false; intKey must be non-null or !! throws.
    helper.length = intKey!!.size
    val chars = CharArray(helper.length)
    while (true) {
        helper.position = next
        if (helper.position >= helper.length) {
            break
        }
        val step = stateSlot + 99
        stateCounter = step % 128
        // The parity of stateSlot + 99 picks between two formulas for each element.
        if (step % 2 == 0) {
            chars[helper.position] =
                (source[intKey[helper.length - helper.position] - offset].code shr someInt).toChar()
            next = helper.position ushr 1
            continue
        }
        // Same reversed reading as the other branches: the key element minus offset selects a
        // table char, then someInt is subtracted.
        chars[helper.position] =
            (source[intKey[helper.length - 1 - helper.position] - offset].code - someInt).toChar()
        next = helper.position + 1
    }
    output[0] = String(chars)
}
