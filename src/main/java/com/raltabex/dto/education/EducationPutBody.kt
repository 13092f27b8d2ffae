/*
 * Holds an optional list of EducationBody values and replaces the data-class toString, hashCode
 * and equals with hand-written versions. toString calls the companion's routeOutcome twice, once
 * for the text before the list and once for the text after it. Each call returns its String
 * through a one-slot array, and toString joins the two around the list. Every override also steps
 * the companion counters fieldState and fieldCounter, reducing each new value modulo 128. These
 * counters are static, so all instances share them with no synchronization.
 */
package com.raltabex.dto.education

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.DecodeState
import decoding.ReflectionLookup
import java.lang.reflect.Method

/**
 * educationViews defaults to null, and null stays distinct from an empty list: hashCode gives 0
 * for null but the list's own hash for an empty list, and equals finds null and an empty list
 * unequal.
 */
data class EducationPutBody(
    val educationViews: List<EducationBody>? = null
) {

    override fun toString(): String {
        val a = 2 % 2
        val _educationViews = educationViews
        // TextUtils.indexOf finds nothing in an empty range and returns -1, so the key char
        // evaluates to 39111.
        val prefixKey = (39110 - TextUtils.indexOf("", '0', 0, 0)).toChar()
        val prefixResult = arrayOfNulls<Any>(1)
        routeOutcome(prefixKey, charArrayOf(), charArrayOf(), Gravity.getAbsoluteGravity(0, 0), charArrayOf(), prefixResult)
        // The cast and intern rely on routeOutcome having filled prefixResult[0] before returning.
        val builder = StringBuilder((prefixResult[0] as String).intern()).append(_educationViews)
        val suffixKey = (30417 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
        val uptimeMillis = SystemClock.uptimeMillis()
        // The sign of uptimeMillis (-1, 0 or 1) is added to -113374803, so a positive uptime gives
        // an offset of -113374802.
        val suffixOffset = -113374803 + (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val suffixResult = arrayOfNulls<Any>(1)
        // The input holds a single char, so routeOutcome's loop runs once and the suffix it
        // produces is one char long.
        routeOutcome(suffixKey, charArrayOf(), charArrayOf('\ua940'), suffixOffset, charArrayOf(), suffixResult)
        val text = builder.append((suffixResult[0] as String).intern()).toString()
        // The step reads fieldState but writes fieldCounter: with fieldState at 1, fieldCounter
        // becomes 118.
        val i = fieldState + 117
        fieldCounter = i % 128
        return text
    }

    override fun hashCode(): Int {
        val a = 2 % 2
        var counter = fieldCounter
        val i = counter + 55
        // With fieldCounter at 0, fieldState becomes 55.
        fieldState = i % 128
        val _educationViews = educationViews
        val hashCode: Int
        if (_educationViews == null) {
            // The null case adds 109 to the fieldCounter value read at entry rather than to the 55
            // just computed, so 0 gives 109.
            counter += 109
            fieldState = counter % 128
            hashCode = 0
        } else {
            // List.hashCode depends on element order and on each element's own hashCode.
            hashCode = _educationViews.hashCode()
        }
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val a = 2 % 2
        val i = fieldState + 87
        fieldCounter = i % 128
        if (i % 2 != 0) {
            val b = 5 / 0
            if (this === other) {
                return true
            }
        } else if (this === other) {
            return true
        }
        // Data classes cannot be subclassed, so this check matches only EducationPutBody
        // instances.
        if (other !is EducationPutBody) {
            return false
        }
        // List equality compares elements pairwise in order, so the same views in another order
        // are unequal, while two null lists count as equal.
        if (educationViews != other.educationViews) {
            val state = fieldState
            val i2 = state + 9
            fieldCounter = i2 % 128
            val i3 = state + 107
            fieldCounter = i3 % 128
            if (i3 % 2 != 0) {
                val c = 34 / 0
            }
            return false
        }
        return true
    }

    companion object {
        /**
         * labelCount and labelOffset are stepped only inside routeOutcome's loop. fieldState and
         * fieldCounter are stepped only by the overrides.
         */
        private var labelCount: Int = 0
        private var labelOffset: Int = 1
        private var fieldState: Int = 1
        /**
         * keyChar, constInt and constLong each pass through an XOR with the same 64-bit constant
         * before they join the per-char mask in routeOutcome.
         */
        private var keyChar: Char = '\u054e'
        private var constInt: Int = -1360618206
        private var constLong: Long = -7697686813000426206L
        private var fieldCounter: Int = 0

        // Builds a string from the encoded arrays through reflectively loaded steps and stores it in result[0].
        private fun routeOutcome(key: Char, keyBlock: CharArray, input: CharArray, offset: Int,
                                 table: CharArray, result: Array<Any?>) {
            val a = 2 % 2
            val state = DecodeState()
            // keyBlock and table are copied because the loop writes into keys and values, and the
            // copies leave the caller's arrays unchanged.
            val keyLength = keyBlock.size
            val keys = CharArray(keyLength)
            val tableLength = table.size
            val values = CharArray(tableLength)
            System.arraycopy(keyBlock, 0, keys, 0, keyLength)
            System.arraycopy(table, 0, values, 0, tableLength)
            // Only keys[0] is combined with key, and only values[2] is shifted by offset, which is
            // truncated to a 16-bit char first.
            keys[0] = (keys[0].code xor key.code).toChar()
            values[2] = (values[2].code + offset.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.position = 0
            // state.position drives the loop and is also the state that each reflective helper
            // receives.
            while (state.position < inputLength) {
                val i = labelOffset + 23
                labelCount = i % 128
                val readIndex = try {
                    // The helper is resolved once from ReflectionLookup.loadClass and cached under
                    // its integer id. Later iterations and later calls then skip the class and
                    // method lookup.
                    var method = ReflectionLookup.methodCache.get(669766855)
                    if (method == null) {
                        method = (ReflectionLookup.loadClass(ViewConfiguration.getTouchSlop() shr 8,
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (58394 - TextUtils.indexOf("", "")).toChar()) as Class<*>).getMethod("", Any::class.java)
                        ReflectionLookup.methodCache.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwrapping the cause lets the invoked method's own exception propagate
                    // instead of the reflection wrapper. If there is no cause, the caught
                    // throwable is rethrown.
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    var method = ReflectionLookup.methodCache.get(247065029)
                    if (method == null) {
                        method = (ReflectionLookup.loadClass(-1 - KeyEvent.getModifierMetaStateMask().toByte(),
                            16 - Color.alpha(0),
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionLookup.methodCache.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keys is indexed with a period of 4, so position 5 reads keys[1].
                val keyProduct = keys[state.position % 4].code * 32718
                val tableValue = values[readIndex]
                // This call's return value is discarded, so it matters only through its effect on
                // state, the one mutable argument it gets.
                try {
                    var method = ReflectionLookup.methodCache.get(1739122216)
                    if (method == null) {
                        val fadingEdge = ViewConfiguration.getFadingEdgeLength() shr 16
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionLookup.loadClass(fadingEdge,
                            17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            (58394 - (android.os.Process.getThreadPriority(0) + 20 shr 6)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionLookup.methodCache.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, keyProduct, tableValue.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val writeProduct = keys[writeIndex].code * 32718
                // values has not changed since tableValue was read, so this reads the same char
                // again.
                val nextTableValue = values[readIndex]
                val charValue = try {
                    var method = ReflectionLookup.methodCache.get(-194286794)
                    if (method == null) {
                        method = (ReflectionLookup.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 1,
                            16 - View.getDefaultSize(0, 0),
                            (58394 - Color.green(0)).toChar()) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java)
                        ReflectionLookup.methodCache.put(-194286794, method)
                    }
                    (method as Method).invoke(null, writeProduct, nextTableValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into values and keys at writeIndex makes every later position see
                // the tables updated by earlier ones.
                values[writeIndex] = charValue
                keys[writeIndex] = state.value
                val position = state.position
                val current = input[state.position]
                // The output char is the low 16 bits of keys[writeIndex] XOR the input char XOR
                // the three masked companion constants.
                output[position] = (keys[writeIndex].code.toLong() xor current.code.toLong()
                        xor (constLong xor 0x952c52a0aee69d22uL.toLong())
                        xor (constInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
                val i2 = labelCount + 71
                labelOffset = i2 % 128
            }
            // The result always has exactly as many chars as input.
            result[0] = String(output)
        }
    }
}
