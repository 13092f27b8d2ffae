/*
 * Implements an Android InputFilter that strips every whitespace character from incoming text when
 * that text contains a key string, and otherwise leaves the input unchanged. filter rebuilds the
 * key on each call by passing a two-char array through decodeInRange. decodeInRange mixes each
 * block using the four char fields that initKeys sets, together with methods loaded by reflection
 * through RuntimeDecoder and kept in its methodCache.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object WhitespaceStripFilter : InputFilter {

    private var mixKey1 = '\u0000'
    private var roundArg1 = '\u0000'
    private var mixKey2 = '\u0000'
    private var roundArg2 = '\u0000'

    /**
     * Kotlin runs property initializers and init blocks in textual order, so the zero defaults are
     * replaced before filter can run.
     */
    init {
        initKeys()
    }

    /**
     * Removes all whitespace when the incoming text contains the decoded key;
     * otherwise returns null so the input is kept as is.
     */
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        // A null source becomes empty text. Only source[start, end) is checked and filtered, not
        // dest.
        val str = source?.subSequence(start, end)?.toString() ?: ""

        // The length is (pid shr 22) + 1. For any pid below 4194304 the shift gives 0, so only the
        // first decoded char is kept.
        val key = decodeInRange(charArrayOf('\u71b7', '\ub69e'), (Process.myPid() shr 22) + 1).intern()

        return if (str.contains(key)) {
            var ret1 = ""
            // Non-whitespace chars are kept in order, so "a b\tc" becomes "abc", which replaces
            // source[start, end).
            for (j in 0 until str.length) {
                val ch = str[j]
                if (!ch.isWhitespace()) {
                    ret1 += ch
                }
            }
            ret1
        } else {
            // Null tells the framework to accept the original text unchanged.
            null
        }
    }

    /**
     * Decodes an encrypted string in two-char blocks over 16 rounds; the round
     * functions are resolved by reflection and cached.
     */
    private fun decodeInRange(encoded: CharArray, length: Int): String {
        val rAt = DecodeCursor()

        val ret = CharArray(encoded.size)
        // Nothing here advances the cursor except passing it to the reflected "i" method, so the
        // loop relies on that call to end.
        rAt.index = 0
        val ar = CharArray(2)

        while (rAt.index < encoded.size) {
            ar[0] = encoded[rAt.index]
            // Reading index + 1 means the encoded array must hold whole two-char blocks.
            ar[1] = encoded[rAt.index + 1]
            // j falls by 40503 each round, from 58224 to 17721 and onward, and stays within Int
            // range over the 16 rounds.
            var j = 58224

            for (i in 0 until 16) {
                val right = ar[1]
                // Only the low 16 bits of the XOR survive the Char conversion. The method "j" then
                // combines this value with shifted, roundArg1 and the old right char to produce
                // the new right char.
                val mixed = (ar[0].code + j) xor
                    ((ar[0].code shl 4) + (mixKey1.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                val shifted = ar[0].code ushr 5
                ar[1] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundArg1.code
                    args[2] = shifted
                    args[1] = mixed
                    args[0] = right.code
                    // The method is cached under this fixed key, and the second half-round uses
                    // the same key, so it reuses the stored method.
                    var method = RuntimeDecoder.methodCache.get(-1677961517)
                    if (method == null) {
                        method = (RuntimeDecoder.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            ViewConfiguration.getMaximumFlingVelocity() shr 16
                        ) as Class<*>).getMethod(
                            "j",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeDecoder.methodCache.put(-1677961517, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the original error from filter.
                    throw e.cause ?: e
                }

                // The left char is updated from the new right char, so the two half-rounds must
                // run in this order.
                val left = ar[0]
                val mixed1 = (ar[1].code + j) xor
                    ((ar[1].code shl 4) + (mixKey2.code.toLong() xor 0x5272cc002f3e3a04L).toInt().toChar().code)
                val shifted1 = ar[1].code ushr 5
                ar[0] = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = roundArg2.code
                    args[2] = shifted1
                    args[1] = mixed1
                    args[0] = left.code
                    var method = RuntimeDecoder.methodCache.get(-1677961517)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (RuntimeDecoder.loadClass(
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 16,
                            (-1 - MotionEvent.axisFromString("")).toChar(),
                            -1 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod(
                            "j",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeDecoder.methodCache.put(-1677961517, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                j -= 40503
            }

            ret[rAt.index] = ar[0]
            ret[rAt.index + 1] = ar[1]

            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = rAt
                args[0] = rAt
                var method = RuntimeDecoder.methodCache.get(-161155470)
                if (method == null) {
                    method = (RuntimeDecoder.loadClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        ViewConfiguration.getDoubleTapTimeout() shr 16
                    ) as Class<*>).getMethod("i", Any::class.java, Any::class.java)
                    RuntimeDecoder.methodCache.put(-161155470, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // length must not exceed encoded.size, or the String constructor throws.
        return String(ret, 0, length)
    }

    private fun initKeys() {
        roundArg2 = '\udc71'
        mixKey1 = '\u17fa'
        roundArg1 = '\ucd81'
        mixKey2 = '\uc3d0'
    }
}
