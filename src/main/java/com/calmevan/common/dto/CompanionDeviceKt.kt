/*
 * Builds two public string constants at load time by running a character-pair decoding routine.
 * Each initializer derives a length and a byte offset from platform calls, then decodeString fills
 * a one-slot result array. decodeString remaps the key table and key character through reflected
 * methods cached by integer id in ReflectionCache. It then decodes the encoded characters two at a
 * time using row and column positions in that table, and finishes by masking or XORing them.
 * branchCounter and branchSeed are shared across calls, and initDecoderKeys must run before the
 * first decode.
 */
@file:JvmName("CompanionDeviceKt")

package com.calmevan.common.dto

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache

/**
 * Counters kept in 0..127 by % 128 and updated by decodeString; the parity of branchSeed + 49
 * picks the final transform.
 */
private var branchCounter = 0
private var branchSeed = 1
/**
 * Null until initDecoderKeys runs; the table!! lookups for unequal pairs require it to be set.
 */
private var keyTable: CharArray? = null
private var keyChar: Char = '\u0000'

@JvmField
val ATTRIBUTE_VCELL_FW_VERSION: String = run {
    // Must run before any decode because it sets keyTable and keyChar. ATTRIBUTE_VCELL_CHIP_SET
    // depends on it, since top-level initializers run in file order.
    initDecoderKeys()
    // For any tap timeout below 65536 ms, the shift yields 0 and the length is 24.
    val length = 24 - (ViewConfiguration.getTapTimeout() shr 16)
    val scrollFriction = ViewConfiguration.getScrollFriction()
    // The sign of the scroll friction selects 85, 86 or 87; a positive friction gives 85.
    val offset = (86 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
    val encoded = charArrayOf()
    val result = arrayOfNulls<Any>(1)
    // The result comes back through result[0], not a return value, and is interned so equal
    // strings share one instance.
    decodeString(length, offset, encoded, result)
    (result[0] as String).intern()
}

@JvmField
val ATTRIBUTE_VCELL_CHIP_SET: String = run {
    // resolveSize(0, 0) returns 0, so the length is 16; Color.blue(0) is 0, so the offset is 117.
    val length = 16 - View.resolveSize(0, 0)
    val offset = (117 - Color.blue(0)).toByte()
    val encoded = charArrayOf()
    val result = arrayOfNulls<Any>(1)
    decodeString(length, offset, encoded, result)
    (result[0] as String).intern()
}

// Decodes an obfuscated string using the key table and stores it in result[0].
private fun decodeString(length: Int, offset: Byte, encoded: CharArray, result: Array<Any?>) {
    // Holds the pair position, the two characters, and the row and column fields read by the
    // lookup rules below.
    val state = DecoderState()
    var table = keyTable
    if (table != null) {
        val size = table.size
        val mapped = CharArray(size)
        // Each table character is passed by code to a reflected int-taking method, and the
        // returned Char goes into a fresh array, so keyTable itself stays unchanged.
        for (index in 0 until size) {
            val c = table[index]
            val mappedChar: Char
            try {
                val args = arrayOf<Any?>(c.code)
                // Keyed by a fixed id, so class loading and getMethod happen only on a cache miss;
                // later calls reuse the cached Method.
                var method = ReflectionCache.methodCache.get(1950548726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0, 0),
                        16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1950548726, method)
                }
                mappedChar = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the invoked method's own exception propagates;
                // a throwable without a cause is rethrown as is.
                throw e.cause ?: e
            }
            mapped[index] = mappedChar
        }
        table = mapped
    }
    // keyChar goes through the same cached method id as the table characters.
    val key = keyChar
    val keyValue: Char
    try {
        val args = arrayOf<Any?>(key.code)
        var method = ReflectionCache.methodCache.get(1950548726)
        if (method == null) {
            method = (ReflectionCache.loadClass(
                ExpandableListView.getPackedPositionGroup(0L),
                android.os.Process.getGidForName("") + 17,
                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.methodCache.put(1950548726, method)
        }
        // keyValue.code then serves as the row width: every lookup uses row * keyValue.code +
        // column.
        keyValue = (method as Method).invoke(null, *args) as Char
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val output = CharArray(length)
    val pairLength: Int
    // An odd length leaves the last character unpaired, and it is decoded by subtracting offset
    // alone. For example, length 5 decodes indices 0..3 in pairs and index 4 by offset.
    if (length % 2 != 0) {
        pairLength = length - 1
        output[pairLength] = (encoded[pairLength].code - offset).toChar()
    } else {
        pairLength = length
    }
    if (pairLength > 1) {
        state.position = 0
        while (state.position < pairLength) {
            state.first = encoded[state.position]
            state.second = encoded[state.position + 1]
            // Two equal characters are each shifted down by offset instead of being looked up in
            // the table.
            if (state.first == state.second) {
                output[state.position] = (state.first.code - offset).toChar()
                output[state.position + 1] = (state.second.code - offset).toChar()
            } else {
                val column: Int
                try {
                    val args = arrayOf<Any?>(
                        state, state, keyValue.code, state, state, keyValue.code, state,
                        state, keyValue.code, state, state, keyValue.code, state
                    )
                    // The returned column is compared with state.secondColumn to choose among
                    // three table lookups.
                    var method = ReflectionCache.methodCache.get(-748540928)
                    if (method == null) {
                        val blue = Color.blue(0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            blue,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16,
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methodCache.put(-748540928, method)
                    }
                    column = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // On a column match, a second reflected call supplies the first index, and the
                // second index comes from secondRow and secondColumn directly.
                if (column == state.secondColumn) {
                    // The counters advance only on this branch. For example, a seed of 1 gives a
                    // counter of 68, and then a seed of 85.
                    val seedStep = branchSeed + 67
                    branchCounter = seedStep % 128
                    val firstIndex: Int
                    try {
                        val args = arrayOf<Any?>(
                            state, state, keyValue.code, keyValue.code, state, state,
                            keyValue.code, keyValue.code, state, keyValue.code, state
                        )
                        var method = ReflectionCache.methodCache.get(577339667)
                        if (method == null) {
                            val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                            val classIndex = 64 - AndroidCharacter.getMirror('0').code
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                normalizeMetaState,
                                classIndex,
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58393).toChar()
                            ) as Class<*>).getMethod(
                                "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionCache.methodCache.put(577339667, method)
                        }
                        firstIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                    output[state.position] = table!![firstIndex]
                    output[state.position + 1] = table[secondIndex]
                    val counterStep = branchCounter + 17
                    branchSeed = counterStep % 128
                } else if (state.firstRow == state.secondRow) {
                    state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                    state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                    val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                    val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                    output[state.position] = table!![firstIndex]
                    output[state.position + 1] = table[secondIndex]
                } else {
                    val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                    val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                    output[state.position] = table!![firstIndex]
                    output[state.position + 1] = table[secondIndex]
                }
            }
            // Steps to the next pair; the loop bound pairLength is even, so position + 1 stays
            // inside the paired range.
            state.position += 2
        }
    }
    // branchCounter is set on each step but branchSeed is not, so seedStep's parity is the same on
    // every pass. When it is odd, a character is masked with 0x1e79 and the index skips ahead by
    // 7; when it is even, each character is XORed with 0x359a. For example, a seed of 85 gives
    // 134, which is even.
    var index = 0
    while (index < length) {
        val seedStep = branchSeed + 49
        branchCounter = seedStep % 128
        if (seedStep % 2 != 0) {
            output[index] = (output[index].code and 0x1e79).toChar()
            index += 7
            continue
        }
        output[index] = (output[index].code xor 0x359a).toChar()
        index++
    }
    result[0] = String(output)
}

/**
 * Sets the table and key character read by decodeString; calling it again resets both values.
 */
internal fun initDecoderKeys() {
    keyTable = charArrayOf()
    keyChar = '\u4841'
}
