/*
 * Builds two public string constants when the file's class loads, by decoding integer key arrays
 * and interning the result. Kotlin initializes file-level properties top to bottom, so
 * HEART_RATE_MONITOR's call to initKeyTable sets keyTable before any decryptString call that
 * follows. decryptString transforms keyTable through a reflectively resolved int-to-int method
 * into a mask, then processes keys two ints at a time through 16 rounds and a final swap and xor,
 * writing four chars per pair. Reflected Method objects are cached in ReflectionCache.methodCache
 * under fixed int ids, so each is looked up once. The opSeed, opIndex, marker and markerSlot
 * counters only take part in modulo-128 bookkeeping.
 */
@file:JvmName("PairedDeviceKt")

package com.raltabex.dto

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CipherBlock as BlockCipher
import o.ReflectionCache

/**
 * Stays null until initKeyTable runs, and the non-null assertion in decryptString requires it to
 * be set by then.
 */
private var keyTable: IntArray? = null
private var opSeed = 0
private var opIndex = 1
private var marker = 1
private var markerSlot = 0

@JvmField
val HEART_RATE_MONITOR: String = run {
    initKeyTable()
    val charCount = KeyEvent.keyCodeFromString("") + 18
    val keys = intArrayOf()
    val result = arrayOfNulls<Any>(1)
    // decryptString hands back its result through the one-element array, so it is cast to String
    // here and interned so equal constants share one instance.
    decryptString(charCount, keys, result)
    (result[0] as String).intern()
}

@JvmField
val AUDIO: String = run {
    val charCount = 5 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
    val keys = intArrayOf()
    val result = arrayOfNulls<Any>(1)
    decryptString(charCount, keys, result)
    val value = (result[0] as String).intern()
    // A side effect of initializing AUDIO, and the value is not read in this file.
    markerSlot = (marker + 47) % 128
    value
}

/**
 * Each step reads keys[index] and keys[index + 1], so keys needs an even length, and output holds
 * two chars per int, so charCount must not exceed keys.size * 2.
 */
private fun decryptString(charCount: Int, keys: IntArray, out: Array<Any?>) {
    val baseline = BlockCipher()
    val result = CharArray(4)
    val output = CharArray(keys.size * 2)

    // Each round key is passed through a method resolved by reflection.
    var intKeys: IntArray? = keyTable
    // The transformed keys go into a fresh array, so keyTable itself is never modified.
    if (intKeys != null) {
        val seed = opSeed
        opIndex = (seed + 99) % 128
        val intKeysLen = intKeys.size
        val newIntKeys = IntArray(intKeysLen)
        opIndex = (seed + 33) % 128
        var i = 0
        while (i < intKeysLen) {
            val key = intKeys[i]
            newIntKeys[i] = try {
                val args = arrayOf<Any?>(key)
                // On a cache miss the class comes from ReflectionCache.loadClass with three
                // computed arguments, and its (int) method is fetched and stored; invoking it with
                // a null receiver means it must be static.
                var method = ReflectionCache.methodCache.get(1950667890)
                if (method == null) {
                    val classSelector = TextUtils.lastIndexOf("", '0', 0) + 1
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(classSelector,
                        17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950667890, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrows the cause so callers see the exception raised inside the invoked method
                // rather than the reflection wrapper.
                throw e.cause ?: e
            }
            i++
        }
        intKeys = newIntKeys
    }

    val mask = IntArray(intKeys!!.size)

    // Repeats the same transform on keyTable; both results have keyTable's length, so the copy
    // below fills mask completely.
    var local_mask: IntArray? = keyTable
    if (local_mask != null) {
        opIndex = (opSeed + 55) % 128
        val intKeysLen = local_mask.size
        val newIntKeys = IntArray(intKeysLen)
        var i = 0
        while (i < intKeysLen) {
            val key = local_mask[i]
            newIntKeys[i] = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(1950667890)
                if (method == null) {
                    method = (ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() shr 16,
                        TextUtils.getOffsetBefore("", 0) + 16,
                        (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950667890, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            i++
        }
        local_mask = newIntKeys
    }
    System.arraycopy(local_mask, 0, mask, 0, intKeys.size)

    // Feistel-style rounds over each pair of ints; the reflective call at the end advances the index.
    baseline.index = 0
    while (baseline.index < keys.size) {
        // Splits each int into high and low 16-bit chars, and the next lines reassemble them; for
        // example, 0x00410042 becomes 0x0041 and 0x0042, and left = (0x41 shl 16) + 0x42 =
        // 0x00410042.
        result[0] = (keys[baseline.index] shr 16).toChar()
        result[1] = keys[baseline.index].toChar()
        result[2] = (keys[baseline.index + 1] shr 16).toChar()
        result[3] = keys[baseline.index + 1].toChar()
        baseline.left = (result[0].code shl 16) + result[1].code
        baseline.right = (result[2].code shl 16) + result[3].code
        // mask is shuffled before and after every block, so the mask a block sees depends on how
        // many blocks came before it.
        BlockCipher.shuffleKeys(mask)
        var j = 0
        // Rounds use mask[0..15] and the final step uses mask[16] and mask[17], so mask needs at
        // least 18 entries.
        while (j < 16) {
            baseline.left = baseline.left xor mask[j]
            val mixed = BlockCipher.roundFunction(baseline.left)
            // Feistel-style exchange: the new right half is the reflective call's result on the
            // mixed left half, and the old right becomes the new left.
            val newB = try {
                val args = arrayOf<Any?>(baseline, mixed, baseline, baseline)
                var method = ReflectionCache.methodCache.get(-1236057948)
                if (method == null) {
                    method = (ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() shr 16,
                        16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        (58394 - Color.red(0)).toChar()) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1236057948, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            baseline.left = baseline.right
            baseline.right = newB
            j++
        }

        // The swap undoes the last round's exchange before the final xors with mask[16] and
        // mask[17].
        run {
            val t = baseline.left
            baseline.left = baseline.right
            baseline.right = t
        }
        baseline.right = baseline.right xor mask[16]
        baseline.left = baseline.left xor mask[17]
        // ushr takes the high half without sign extension, and toChar keeps only the low 16 bits.
        result[0] = (baseline.left ushr 16).toChar()
        result[1] = baseline.left.toChar()
        result[2] = (baseline.right ushr 16).toChar()
        result[3] = baseline.right.toChar()
        BlockCipher.shuffleKeys(mask)
        // The pair at index i fills output[2i..2i+3], so index 2 fills output[4..7].
        output[baseline.index * 2] = result[0]
        output[baseline.index * 2 + 1] = result[1]
        output[baseline.index * 2 + 2] = result[2]
        output[baseline.index * 2 + 3] = result[3]
        try {
            val args = arrayOf<Any?>(baseline, baseline)
            var method = ReflectionCache.methodCache.get(-279142732)
            if (method == null) {
                method = (ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                    TextUtils.indexOf("", "", 0, 0) + 16,
                    (58393 - android.os.Process.getGidForName("")).toChar()) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-279142732, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Truncates to charCount, dropping surplus chars from the last block.
    out[0] = String(output, 0, charCount)
}

/**
 * Must run before decryptString reads keyTable; it sets keyTable to an empty array.
 */
private fun initKeyTable() { keyTable = intArrayOf() }
