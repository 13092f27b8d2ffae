/*
 * Supplies null-tolerant helpers for a RaltabexUser: a Facebook-connection check, a
 * marketing-prompt check, a max heart rate that falls back to 0, an age and age group derived from
 * the birthday, and heart-rate zones. Zones are taken from the custom list when it has exactly
 * VALID_HRZ_SIZE entries, otherwise from the default list under the same rule, otherwise null.
 * getAgeGroup builds its format pattern through the private decode routine, which calls methods
 * loaded by reflection and caches them under integer keys.
 */
package com.raltabex.dto.extensions

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.raltabex.dto.RaltabexUser

import java.lang.reflect.Method
import java.util.Locale

import decoder.DecoderReflection
import o.DecoderState

import kotlin.math.sign

import org.joda.time.LocalDate
import org.joda.time.Years

/**
 * Zone lists of any other length are rejected, so a four-entry custom list falls through to the
 * defaults.
 */
const val VALID_HRZ_SIZE = 5

/**
 * Combined with another constant for prepare, and also passed unchanged to every per-character
 * call.
 */
private const val DECODE_KEY = 2997783683308715789L

/**
 * If they're facebook connected
 */
val RaltabexUser?.isFacebookConnected: Boolean
    get() = this != null && hasFacebookAccessToken() && hasFacebookId()

/**
 * Should we ask them for their marketing preference
 */
fun RaltabexUser?.shouldAskForMarketing(): Boolean =
    this != null && allowMarketing != true

/**
 * The calculated max heart rate of the user, or 0 without a user
 */
val RaltabexUser?.maxHeartRate: Int
	get() = this?.getCalculatedMaxHeartRate() ?: 0

/**
 * Calculate the age group for the user
 */
fun RaltabexUser.getAgeGroup(currentTime: LocalDate): String? {
    // Null when the birthday is missing or not before currentTime, which makes the group null too.
    val age = getAge(currentTime)
    return age?.let {
        // Integer division buckets the age, so 34 passes 3 to the decoded pattern, and Locale.US
        // keeps the digits fixed across device locales.
        String.format(
            Locale.US,
            decode(
                (android.os.Process.myPid() shr 22) + 1,
                charArrayOf('\ucdeb', '\ucdce', '\ud226', '\ubb3b', '\u2de6', '\ua1be', '\uff24', '\u9df2', '\u687c')
            ).intern(),
            (age / 10)
        )
    }
}

/**
 * Calculate user age
 */
fun RaltabexUser.getAge(currentTime: LocalDate): Int? {
    // A birthday equal to or after currentTime gives null rather than 0 or a negative age.
    return birthday?.takeIf { it.isBefore(currentTime) }?.let {
        // yearsBetween counts only completed years, so the day before a 34th birthday yields 33.
        Years.yearsBetween(it, currentTime).years
    }
}

/**
 * Get the heart rate zones
 * The user can have custom zones
 * If they are missing or not the expected size - use the default zones
 */
val RaltabexUser.heartRateZones get(): List<Int>? =
    customizedHeartRateZones?.takeIf { it.size == VALID_HRZ_SIZE }
        ?.map { it.toInt() }
        ?: defaultHeartRateZones?.takeIf { it.size == VALID_HRZ_SIZE }
            ?.map { it.toInt() }

/**
 * Decodes an encoded string through reflectively loaded decoder methods
 */
private fun decode(seed: Int, encoded: CharArray): String {
    // The same state object carries index and offset between the loop and the advance call.
    val state = DecoderState()
    val chars = DecoderState.prepare(DECODE_KEY xor 0x8b80e35646639674uL.toLong(), encoded, seed)
    // The first four prepared chars act as a header and mask, so decoding starts at index 4.
    state.index = 4
    // The body never increments index itself, so the loop only moves forward if the advance call
    // changes state.index.
    while (state.index < chars.size) {
        state.offset = state.index - 4
        // Captured before any call so the write below targets this slot.
        val position = state.index
        val decodedChar = try {
            // Each char is XORed with header char index % 4 before being sent with its payload
            // offset and the key.
            val args = arrayOf<Any>(
                (chars[state.index].code xor chars[state.index % 4].code).toLong(),
                state.offset.toLong(),
                DECODE_KEY
            )
            // The method is loaded only on the first cache miss and stored for later calls.
            var decodeMethod = DecoderReflection.methodCache.get(1395207140)
            if (decodeMethod == null) {
                decodeMethod = (DecoderReflection.loadClass(
                    Drawable.resolveOpacity(0, 0),
                    16 - TextUtils.indexOf("", ""),
                    (TextUtils.indexOf("", "", 0, 0) + 58394).toChar()
                ) as Class<*>).getMethod(
                    "w",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                )
                DecoderReflection.methodCache.put(1395207140, decodeMethod)
            }
            (decodeMethod as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, and this unwraps them so
            // the underlying exception propagates.
            throw e.cause ?: e
        }
        chars[position] = decodedChar
        try {
            val args = arrayOf<Any>(state, state)
            var advanceMethod = DecoderReflection.methodCache.get(1839090878)
            if (advanceMethod == null) {
                val deadChar = KeyEvent.getDeadChar(0, 0)
                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                advanceMethod = (DecoderReflection.loadClass(
                    deadChar,
                    16 - packedPosition.sign,
                    ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                DecoderReflection.methodCache.put(1839090878, advanceMethod)
            }
            (advanceMethod as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Drops the four header chars.
    return String(chars, 4, chars.size - 4)
}
