/*
 * Defines default workout values and maps each ActiveWorkoutState case to a name string. Four
 * cases return literals, while the None case is rebuilt at runtime by decodeString. decodeString
 * runs a 16-round mix over pairs of chars, using the private key chars and two helper methods
 * found by reflection and cached in DecodeCache.methodCache.
 */
package com.calmevan.wearos.common.data

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCache
import o.DecodeState

const val DEFAULT_MAX_HEART_RATE = 196

/**
 * Five ascending lower bounds, starting at 0.
 */
val DEFAULT_HEART_RATE_ZONES = listOf(
    0, 127, 147, 166, 186
)

val DEFAULT_CURRENT_PROGRESS = CurrentWorkoutProgress.InProgress

/**
 * Mixed into the rounds of decodeString; key0 and key2 are first XORed with a long constant and
 * cut down to a char.
 */
private val key0 = '\ubb70'
private val key1 = '\u2b2c'
private val key2 = '\ub98d'
private val key3 = '\ud3ef'

fun ActiveWorkoutState.toStateString(): String = when (this) {
    is ActiveWorkoutState.Current -> "Current"
    // Interned so repeated calls for None yield the same String instance.
    ActiveWorkoutState.None -> decodeString(
        4 - View.resolveSizeAndState(0, 0, 0),
        charArrayOf('\uda67', '\u08f3', '\uf1a9', '\u4d20')
    ).intern()
    is ActiveWorkoutState.UnJoined -> "UnJoined"
    is ActiveWorkoutState.PostWorkout -> "PostWorkout"
    ActiveWorkoutState.Uninitialized -> "Uninitialized"
}

// Decodes an obfuscated string constant, two chars per block over 16 rounds.
private fun decodeString(length: Int, encoded: CharArray): String {
    val state = DecodeState()
    val decoded = CharArray(encoded.size)
    state.index = 0
    val block = CharArray(2)
    while (state.index < encoded.size) {
        block[0] = encoded[state.index]
        block[1] = encoded[state.index + 1]
        // The round sum restarts for every block and drops by 40503 after each round, wrapping in
        // Int arithmetic.
        var sum = 58224
        repeat(16) {
            val right = block[1]
            val left = block[0]
            val mixedLeft = (left.code + sum) xor
                ((left.code shl 4) + (key0.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
            val newRight = try {
                // Both half-rounds share cache key 1975772193, so whichever runs first resolves
                // and stores the method and the other reuses it.
                var method: Any? = DecodeCache.methodCache.get(1975772193)
                if (method == null) {
                    val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
                    // The loadClass arguments are computed from platform calls on zero inputs
                    // instead of being written as literals.
                    method = (DecodeCache.loadClass(
                        packedPositionGroup,
                        fractionSign + 16,
                        (58393 - packedPositionForChild.compareTo(0L)).toChar()
                    ) as Class<*>).getMethod(
                        "x",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DecodeCache.methodCache.put(1975772193, method)
                }
                (method as Method).invoke(null, right.code, mixedLeft, left.code ushr 5, key1.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps thrown errors in InvocationTargetException; rethrowing the
                // cause surfaces the helper's own error.
                throw e.cause ?: e
            }
            // The right char is replaced before the second half-round, so mixedRight is built from
            // the new value.
            block[1] = newRight
            val currentLeft = block[0]
            val mixedRight = (newRight.code + sum) xor
                ((newRight.code shl 4) + (key2.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
            val newLeft = try {
                var method: Any? = DecodeCache.methodCache.get(1975772193)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (DecodeCache.loadClass(
                        1 - elapsedRealtime.compareTo(0L),
                        16 - View.MeasureSpec.getMode(0),
                        (Color.red(0) + 58394).toChar()
                    ) as Class<*>).getMethod(
                        "x",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DecodeCache.methodCache.put(1975772193, method)
                }
                (method as Method).invoke(null, currentLeft.code, mixedRight, newRight.code ushr 5, key3.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = newLeft
            sum -= 40503
        }
        // Only the final pair, after all 16 rounds, is written into the output.
        decoded[state.index] = block[0]
        decoded[state.index + 1] = block[1]
        // Advances the state to the next block.
        try {
            // The loop never changes state.index itself, so it ends only through this call.
            var method: Any? = DecodeCache.methodCache.get(-1608582974)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (DecodeCache.loadClass(
                    packedPositionForGroup.compareTo(0L),
                    KeyEvent.keyCodeFromString("") + 16,
                    (android.os.Process.getGidForName("") + 58395).toChar()
                ) as Class<*>).getMethod("y", Any::class.java, Any::class.java)
                DecodeCache.methodCache.put(-1608582974, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Chars past length are dropped, so the result can be shorter than encoded.
    return String(decoded, 0, length)
}
