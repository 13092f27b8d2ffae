/*
 * Turns a ClassDifficulty into its analytics string by rebuilding that string from a shared
 * character table at call time; Unknown returns null. Each named case passes decode a
 * per-character flag array, a reverse switch and four numbers: offset, length, shift and rotation.
 * decode maps the whole table through a method found by reflection, cuts out the slice, and
 * transforms each character with one of two methods chosen by its flag and chained to the previous
 * output. It then rotates, reverses and subtracts the shift. Found Method objects are kept in
 * DecoderRegistry.methodCache under fixed keys, so each reflective lookup runs only on a cache
 * miss.
 */
@file:JvmName("ClassDifficultyKt")

package com.raltabex.dto

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.DecodeCursor
import o.DecoderRegistry

/**
 * File-level counters are shared by every call and kept in 0..127 by the modulo; decodeCheck's
 * value is still set by earlier loops when the shift loop reads it.
 */
private var decodeCounter = 0
private var decodeCheck = 1
private var branchCounter = 0
private var branchSeed = 1
/**
 * Holds 28 characters, and each case's offset plus length must stay within that. decode never
 * replaces this array, so every call maps it again.
 */
private var encodedChars: CharArray? = charArrayOf(
    '\u09cf', '\u091e', '\u091e', '\u0922', '\u0921', '\u0925',
    '\u0927', '\u090c', '\u09b2', '\u09ec', '\u09ea', '\u09e5', '\u09e6', '\u09e4', '\u09e9', '\u09ef',
    '\u09eb', '\u09ec', '\u09f1', '\u09db', '\u09da', '\u0945', '\u0958', '\u095a', '\u095d', '\u0960',
    '\u095b', '\u095d'
)

public fun ClassDifficulty.toAnalyticsValue(): String? {
    return when (this) {
        ClassDifficulty.Beginner -> {
            val out = arrayOfNulls<Any>(1)
            // Params pick table slots 20..27, since 20 + 8 = 28 ends exactly at the table's end.
            // The 8 flags match the length of 8, and the shift of 114 is subtracted from each
            // character.
            decode(byteArrayOf(0, 1, 0, 0, 1, 0, 1, 1), false, intArrayOf(20, 8, 114, 0), out)
            (out[0] as String).intern()
        }
        ClassDifficulty.Intermediate -> {
            val out = arrayOfNulls<Any>(1)
            // Slice 8..19 with 12 flags; reverse is on, and zero shift and rotation skip those
            // steps.
            decode(byteArrayOf(1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0, 1), true, intArrayOf(8, 12, 0, 0), out)
            (out[0] as String).intern()
        }
        ClassDifficulty.Advanced -> {
            branchCounter = (branchSeed + 31) % 128
            val out = arrayOfNulls<Any>(1)
            // Rotation 8 equals the length 8, so split is 0 and the rotation step leaves the order
            // unchanged.
            decode(byteArrayOf(0, 1, 0, 1, 1, 1, 0, 1), true, intArrayOf(0, 8, 58, 8), out)
            (out[0] as String).intern()
        }
        ClassDifficulty.Unknown -> {
            branchCounter = (branchSeed + 31) % 128
            branchCounter = (branchSeed + 41) % 128
            branchCounter = (branchSeed + 71) % 128
            null
        }
    }
}

/**
 * Decodes a slice of the encoded table: each table character is first mapped, then optionally
 * chained with the previous output, rotated, reversed and shifted down.
 */
private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
    val cursor = DecodeCursor()
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    // If encodedChars is null, mapping is skipped and the arraycopy below then fails on the null
    // table.
    var table = encodedChars
    if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        var i = 0
        while (i < size) {
            decodeCheck = (decodeCounter + 49) % 128
            val encoded = table[i]
            val decoded = try {
                val args = arrayOf<Any?>(encoded.code)
                // Key 1950906218 caches the one-argument method r, which maps each table
                // character; a miss resolves the class and stores the result.
                var method = DecoderRegistry.methodCache[1950906218]
                if (method == null) {
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (DecoderRegistry.resolveClass(
                        KeyEvent.getMaxKeyCode() shr 16,
                        16 - Color.green(0),
                        ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 58393).toChar()
                    ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                    DecoderRegistry.methodCache.put(1950906218, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target, so the underlying cause is
                // rethrown when there is one.
                throw e.cause ?: e
            }
            mapped[i] = decoded
            i++
            decodeCheck = (decodeCounter + 71) % 128
        }
        table = mapped
    }
    var chars = CharArray(length)
    // Throws IndexOutOfBoundsException unless offset + length is at most the table size.
    System.arraycopy(table, offset, chars, 0, length)
    if (flags != null) {
        val result = CharArray(length)
        cursor.index = 0
        var previous = '\u0000'
        while (cursor.index < length) {
            decodeCounter = (decodeCheck + 117) % 128
            // flags is read at every index below length, so it must hold at least length entries;
            // a 1 selects method q and anything else selects t.
            if (flags[cursor.index].toInt() == 1) {
                decodeCheck = (decodeCounter + 75) % 128
                val position = cursor.index
                val current = chars[cursor.index]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = DecoderRegistry.methodCache[-939239366]
                    if (method == null) {
                        method = (DecoderRegistry.resolveClass(
                            -1 - TextUtils.lastIndexOf("", '0', 0),
                            16 - View.MeasureSpec.getSize(0),
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(-939239366, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
            } else {
                val position = cursor.index
                val current = chars[cursor.index]
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method = DecoderRegistry.methodCache[1723271677]
                    if (method == null) {
                        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                        val classKey = TextUtils.indexOf("", '0') + 17
                        val uptime = SystemClock.uptimeMillis()
                        method = (DecoderRegistry.resolveClass(
                            packedPositionGroup,
                            classKey,
                            ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 58393).toChar()
                        ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache.put(1723271677, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
            }
            previous = result[cursor.index]
            // Advances the cursor.
            try {
                // The loop body does not increment cursor.index itself, so the loop relies on p to
                // advance the cursor it receives.
                val args = arrayOf<Any?>(cursor, cursor)
                var method = DecoderRegistry.methodCache[-1367509575]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val zeroLength = PointF.length(0.0f, 0.0f)
                    method = (DecoderRegistry.resolveClass(
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                        (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 16,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                    ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                    DecoderRegistry.methodCache.put(-1367509575, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = result
    }
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        // This is a left rotation: with length 8 and rotation 3, split is 5, copy[0..2] lands at
        // 5..7 and copy[3..7] at 0..4.
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
    }
    // Reversal runs after rotation, so the order of these two steps affects the result.
    if (reverse) {
        val reversed = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            reversed[cursor.index] = chars[length - cursor.index - 1]
            cursor.index++
        }
        chars = reversed
    }
    if (shift > 0) {
        cursor.index = 0
        while (cursor.index < length) {
            // The shift loop does not change decodeCheck, so every character takes the same
            // branch; the even branch subtracts shift and moves to the next index.
            val step = decodeCheck + 105
            decodeCounter = step % 128
            val next: Int
            if (step % 2 != 0) {
                chars[cursor.index] = (chars[cursor.index].code / rotation).toChar()
                next = cursor.index
            } else {
                chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                next = cursor.index + 1
            }
            cursor.index = next
            decodeCounter = (decodeCheck + 31) % 128
        }
    }
    // The single result is returned through out[0], which the callers cast to String.
    out[0] = String(chars)
}
