/*
 * Holds a map of user data keyed by string and renders it through a toString that builds its text
 * from a prefix and a suffix produced at run time by the companion's decoding routine. toString
 * passes a length, a char array and a one-element array to the companion equals, reads the decoded
 * String back from that array, appends the map and repeats the step for the suffix. The decoder
 * walks its input two chars at a time and runs sixteen rounds per pair, recomputing each half
 * through a reflectively loaded four-int method. A cursor moved by a second reflected method
 * drives the walk, and both methods are cached in MethodCache by integer key so later calls reuse
 * them.
 */
package com.raltabex.dto.leaderboard

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.MethodCache
import shared.PairCursor

data class LeaderboardDetailsData(val data: Map<String, LeaderboardUserData>) {

    override fun toString(): String {
        val data = this.data
        // Color.alpha(0) returns 0, so the requested decoded length is 28.
        val prefixLength = Color.alpha(0) + 28
        val prefix = arrayOfNulls<Any>(1)
        // This calls the companion's private decoder, not Any.equals; it writes its String into
        // prefix[0] instead of returning it.
        Companion.equals(prefixLength, charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(data)
        // View.getDefaultSize(0, 0) returns 0 under an unspecified measure spec, so the suffix
        // length is 1.
        val suffixLength = View.getDefaultSize(0, 0) + 1
        val suffix = arrayOfNulls<Any>(1)
        // The two chars form exactly one pair, so the decoder runs a single sixteen-round pass and
        // keeps only the first resulting char.
        Companion.equals(suffixLength, charArrayOf('\u3214', '\ub22f'), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * These four keys feed the two halves of every round; each is XORed with a fixed 64-bit
         * constant and truncated to a char, so only the constant's low 16 bits affect the result.
         */
        private var roundOneKey: Char = '\uE2B8'
        private var roundTwoExtraKey: Char = '\u4773'
        private var roundTwoKey: Char = '\uA6ED'
        private var roundOneExtraKey: Char = '\uC144'

        // Decodes the character pairs of src through 16 rounds each and stores the first destPos chars in result[0].
        private fun equals(
            destPos: Int,
            src: CharArray,
            result: Array<Any?>,
        ) {
            try {
                val cursor = PairCursor()
                // The output buffer matches src in size; src needs an even length because each
                // step reads index and index + 1.
                val arr = CharArray(src.size)
                cursor.index = 0
                val currentChar = CharArray(2)
                while (true) {
                    // The loop ends only when the cursor, moved by the reflected advance call,
                    // reaches src.size.
                    if (cursor.index >= src.size) break
                    currentChar[0] = src[cursor.index]
                    currentChar[1] = src[cursor.index + 1]
                    // numb starts at 58224 and drops by 40503 after each round, so it ends at
                    // -589824 after sixteen rounds, well inside Int range.
                    var numb = 58224
                    for (round in 0 until 16) {
                        val second = currentChar[1]
                        val first = currentChar[0]
                        val mixed = (first.code + numb) xor
                            ((first.code shl 4) +
                                (roundOneKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shifted = first.code ushr 5
                        val extraKey = roundOneExtraKey
                        // The reflected method takes (second, mixed, shifted, extraKey) and
                        // returns the new second half; the array slots fix that order even though
                        // they are filled in reverse.
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = extraKey.code
                            args[2] = shifted
                            args[1] = mixed
                            args[0] = second.code
                            // On a cache miss the class comes from loadClass and its method is
                            // stored, so the remaining rounds and pairs skip reflection lookup.
                            var method: Any? = MethodCache.methods.get(1975772193)
                            if (method == null) {
                                val start = KeyEvent.getModifierMetaStateMask().toByte() + 1
                                // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and
                                // the second loadClass argument is 16.
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (MethodCache.loadClass(
                                    start,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                                    (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar(),
                                ) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                MethodCache.methods.put(1975772193, method)
                            }
                            currentChar[1] = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps failures in InvocationTargetException;
                            // rethrowing the cause surfaces the invoked method's own exception.
                            throw e.cause ?: e
                        }
                        // The first half is recomputed from the freshly updated second half, so
                        // the two steps cannot swap order without changing every output char.
                        val updatedFirst = currentChar[0]
                        val updatedSecond = currentChar[1]
                        val mixed2 = (updatedSecond.code + numb) xor
                            ((updatedSecond.code shl 4) +
                                (roundTwoKey.code.toLong() xor 0xa7e28a0774bf3a2aUL.toLong()).toInt().toChar().code)
                        val shifted2 = updatedSecond.code ushr 5
                        val extraKey2 = roundTwoExtraKey
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = extraKey2.code
                            args[2] = shifted2
                            args[1] = mixed2
                            args[0] = updatedFirst.code
                            // Both halves share cache key 1975772193, so whichever branch runs
                            // first loads the method for the other.
                            var method: Any? = MethodCache.methods.get(1975772193)
                            if (method == null) {
                                // PointF.length(0, 0) is 0, so the first loadClass argument is 0.
                                val length = PointF.length(0.0f, 0.0f)
                                method = (MethodCache.loadClass(
                                    if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                                    (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                                ) as Class<*>)
                                    .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                                MethodCache.methods.put(1975772193, method)
                            }
                            currentChar[0] = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        numb -= 40503
                    }
                    // The pair is written back to the same positions it was read from.
                    arr[cursor.index] = currentChar[0]
                    arr[cursor.index + 1] = currentChar[1]
                    // Advances the cursor to the next pair.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = MethodCache.methods.get(-1608582974)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val start = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1
                            val end = 16 - KeyEvent.getDeadChar(0, 0)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (MethodCache.loadClass(
                                start,
                                end,
                                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 58394).toChar(),
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1608582974, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first destPos chars become the result, so destPos must lie between 0
                // and src.size for the String constructor to succeed.
                result[0] = String(arr, 0, destPos)
            } catch (e: Exception) {
                throw e
            }
        }
    }
}
