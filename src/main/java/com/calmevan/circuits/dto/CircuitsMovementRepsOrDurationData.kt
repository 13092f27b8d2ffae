/*
 * Builds the text shown for a circuit movement's reps or duration. Ladder movements get their
 * pattern's ladder copy. Otherwise reps are used if present, then seconds, and an empty string if
 * neither is set. Alternating and reciprocating patterns append a joining text and a per-side
 * count of half the value. The joining text comes from decode, which walks the data array one
 * character at a time, driven by a shared DecodeState whose index four reflectively looked-up
 * methods read and update.
 */
package com.calmevan.circuits.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecodeState
import o.ReflectionCache
import common.StringResolver

data class CircuitsMovementRepsOrDurationData(
    val reps: Int?,
    val suggestedTimeInSeconds: Int?,
    val movementPattern: MovementPattern
) {
    fun getRepsOrDurationStringForMovement(isLadder: Boolean, resolver: StringResolver): String =
        if (isLadder) {
            resolver.getString(movementPattern.ladderCopy)
        } else {
            // Reps take precedence: when reps is non-null the seconds value is ignored even if it
            // is also set. When both are null, the result is an empty string.
            reps?.let { getRepsStringForMovement(reps = reps, movementPattern = movementPattern, resolver = resolver) }
                ?: suggestedTimeInSeconds?.let { getSecondsStringForMovement(seconds = suggestedTimeInSeconds, movementPattern = movementPattern, resolver = resolver) }
                ?: ""
        }

    /**
     * This method will generate a string from a movement's movement pattern.
     */
    private fun getRepsStringForMovement(reps: Int, movementPattern: MovementPattern, resolver: StringResolver): String {
        // The count is passed twice: once to pick the plural form and once as the format argument.
        val repsStr = resolver.getQuantityString(movementPattern.repsCopy, reps, reps)
        // Integer division truncates, so reps 10 gives a per-side count of 5 and reps 7 gives 3.
        // It is resolved for every pattern but used only by the alternating branches.
        val repsEachStr = resolver.getQuantityString(MovementPattern.EACH.repsCopy, reps / 2, reps / 2)
        return when (movementPattern) {
            MovementPattern.TOTAL,
            MovementPattern.EACH,
            MovementPattern.LEFT,
            MovementPattern.RIGHT,
            MovementPattern.SIMULTANEOUS -> repsStr
            // These two patterns yield the total text, a decoded joining text, and the per-side
            // text, for example the strings for 10 and 5.
            MovementPattern.ALTERNATING,
            MovementPattern.RECIPROCATING -> repsStr + decode(
                (31800 - android.os.Process.getGidForName("")).toChar(),
                charArrayOf(),
                charArrayOf('\uffb9', '\u04ee'),
                View.combineMeasuredStates(0, 0),
                charArrayOf()
            ).intern() + repsEachStr
        }
    }

    /**
     * This method will generate a string from a movement's movement pattern.
     */
    private fun getSecondsStringForMovement(seconds: Int, movementPattern: MovementPattern, resolver: StringResolver): String {
        // Seconds strings take the value as a format argument with no plural selection.
        val repsStr = resolver.getString(movementPattern.secondsTimeCopy, seconds)
        // Seconds 45 gives a per-side value of 22, since the division truncates.
        val repsEachStr = resolver.getString(MovementPattern.EACH.secondsTimeCopy, seconds / 2)
        return when (movementPattern) {
            MovementPattern.TOTAL,
            MovementPattern.EACH,
            MovementPattern.LEFT,
            MovementPattern.RIGHT,
            MovementPattern.SIMULTANEOUS -> repsStr
            MovementPattern.ALTERNATING,
            MovementPattern.RECIPROCATING -> repsStr + decode(
                (AndroidCharacter.getMirror('0').code + 31753).toChar(),
                charArrayOf(),
                charArrayOf('\uffb9', '\u04ee'),
                -1 - ImageFormat.getBitsPerPixel(0),
                charArrayOf()
            ).intern() + repsEachStr
        }
    }

    /**
     * Holds the constants that are folded into every output character and the decode routine used
     * by both string builders.
     */
    private companion object {
        private const val SEED_CHAR = '\u9d22'
        private const val SEED_LONG = -7697686813000426206L
        private const val SEED_INT = -810809467
        private const val SEED_MASK = -0x6ad3ad5f511962deL

        // Decodes an obfuscated string literal through reflectively loaded helpers.
        private fun decode(key: Char, keyChars: CharArray, data: CharArray, offset: Int, tailChars: CharArray): String {
            // The state is passed to every reflective call, and its index doubles as the loop
            // counter and output position.
            val state = DecodeState()
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            val tailLength = tailChars.size
            val tailCopy = CharArray(tailLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tailChars, 0, tailCopy, 0, tailLength)
            // Only the local copies are altered, so the caller's arrays stay unchanged.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            tailCopy[2] = (tailCopy[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // One output character is produced per input character, so the result always matches
            // the data length.
            while (state.index < dataLength) {
                val first = try {
                    // Each looked-up Method is stored in ReflectionCache.methods under a fixed
                    // key, so later calls skip class loading and lookup.
                    var method = ReflectionCache.methods[669766855]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -1 - TextUtils.indexOf("", '0', 0, 0),
                            16 - Color.blue(0),
                            ((android.os.Process.myTid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[669766855] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown exceptions, so the cause is rethrown to
                    // surface the underlying error instead of the wrapper.
                    throw e.cause ?: e
                }
                // A second index is read from the state. It selects which key and tail slots are
                // read and overwritten below.
                val second = try {
                    var method = ReflectionCache.methods[247065029]
                    if (method == null) {
                        val resolveSize = View.resolveSize(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(
                            resolveSize,
                            elapsedRealtime.sign + 15,
                            (ImageFormat.getBitsPerPixel(0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods[247065029] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot cycles through the first four positions as the index advances.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tailChar = tailCopy[first]
                try {
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        val classIndex = (android.os.Process.getThreadPriority(0) + 20) shr 6
                        val classLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 16
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            classIndex,
                            classLength,
                            (58394 - packedPositionForGroup.sign).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1739122216] = method
                    }
                    (method as Method).invoke(null, state, keyProduct, tailChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val firstTailChar = tailCopy[first]
                val charValue = try {
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0),
                            15 - KeyEvent.getModifierMetaStateMask().toByte(),
                            (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-194286794] = method
                    }
                    (method as Method).invoke(null, secondProduct, firstTailChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The tail and key arrays are rewritten in place, so each later character depends
                // on those processed before it.
                tailCopy[second] = charValue
                // The next key character is taken from the state, as set by the reflective calls
                // above.
                keyCopy[second] = state.nextChar
                val position = state.index
                val dataChar = data[state.index]
                // The output character is the XOR of the updated key character, the data character
                // and values derived from the seed constants, with the result truncated to a
                // 16-bit char.
                result[position] = (keyCopy[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (SEED_LONG xor SEED_MASK)
                        xor (SEED_INT.toLong() xor SEED_MASK).toInt().toLong()
                        xor (SEED_CHAR.code.toLong() xor SEED_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing the shared index ends the loop once every data character has been
                // written.
                state.index++
            }
            // The assembled characters become the returned string. The callers intern it before
            // concatenating.
            return String(result)
        }
    }
}
