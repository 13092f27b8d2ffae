/*
 * Holds an access token, its type and its lifetime in seconds-style units, and overrides toString,
 * hashCode and equals. toString builds its text from four fragments that decodeString produces
 * from slices of encodedChars, with accessToken, tokenType and expiresIn placed between them.
 * decodeString resolves three helper methods by reflection through ReflectionCache, caching each
 * under an integer key, and maps characters in two passes. The companion's mod-128 counters are
 * shared mutable state: toString, hashCode and equals all write them, and hashCode reads flagState
 * to choose its formula.
 */
package com.calmevan.oauth.network.dto

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * A data class, but the members callers usually rely on from that (toString, hashCode, equals) are
 * all replaced by the hand-written overrides below.
 */
data class ClientCredentialApiResponse(
    val accessToken: String,
    val tokenType: String,
    val expiresIn: Long,
) {
    companion object {
        /**
         * Each counter is only ever set to a non-negative sum taken modulo 128, so all four stay
         * within 0..127.
         */
        private var counterA = 0
        private var counterB = 1
        private var cursorState = 0
        private var flagState = 1

        /**
         * Shared source for every decodeString call; each call reads i characters starting at
         * offset i1.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed unchanged as the seed argument to the mixing helper for every character of every
         * call.
         */
        private var keySeed: Long = 1320374589199229264L

        // Decodes a slice of encodedChars through reflectively loaded helper methods and stores the result in os[0].
        private fun decodeString(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            // Holds the loop position for both passes; it is reset to 0 before each pass.
            val counter = DecodeCursor()
            val encodedArray = LongArray(i)
            counter.index = 0
            while (counter.index < i) {
                val index = counter.index
                val char = encodedChars[i1 + counter.index]
                try {
                    // Lookup by integer key so the reflective class load and getMethod run only on
                    // the first call; later calls reuse the cached Method.
                    var charMethod: Any? = ReflectionCache.methodCache.get(1949535832)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            View.resolveSize(0, 0),
                            View.resolveSize(0, 0) + 16,
                            (View.combineMeasuredStates(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1949535832, charMethod)
                    }
                    // The first helper turns the character code into a Long that feeds the mixing
                    // step.
                    val charValue = (charMethod as Method).invoke(null, char.code) as Long

                    val position = counter.index.toLong()
                    val seed = keySeed
                    var mixMethod: Any? = ReflectionCache.methodCache.get(293044877)
                    if (mixMethod == null) {
                        val keyCodeFromString = KeyEvent.keyCodeFromString("")
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        mixMethod = (ReflectionCache.loadClass(
                            keyCodeFromString,
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 15,
                            (58394 - KeyEvent.keyCodeFromString("")).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(293044877, mixMethod)
                    }
                    // Each output value depends on the character's Long, its position within the
                    // slice, keySeed and the key character c passed by the caller.
                    encodedArray[index] = (mixMethod as Method).invoke(null, charValue, position, seed, c.code) as Long

                    // Nothing else in this loop changes counter.index, so the loop ends only
                    // because this helper moves the cursor forward.
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(1108797586)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0),
                            16 - TextUtils.getOffsetBefore("", 0),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                } catch (exception: Throwable) {
                    // Method.invoke wraps errors thrown by the target method, so the underlying
                    // cause is rethrown when there is one, otherwise the exception itself.
                    exception.cause?.run { throw this } ?: throw exception
                }
                counterB = (counterA + 75) % 128
            }
            // Second pass: the mixed Longs are narrowed into characters once all of them are
            // computed.
            val resultArray = CharArray(i)
            counter.index = 0
            counterA = (counterB + 7) % 128
            while (counter.index < i) {
                // Narrowing keeps the low 16 bits, for example 0x10041L becomes Int 65601 and then
                // the char with code 0x41.
                resultArray[counter.index] = encodedArray[counter.index].toInt().toChar()
                try {
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(1108797586)
                    if (advanceMethod == null) {
                        val first = ViewConfiguration.getScrollDefaultDelay() shr 16
                        val second = 16 - TextUtils.indexOf("", "", 0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        advanceMethod = (ReflectionCache.loadClass(
                            first,
                            second,
                            ((if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1108797586, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                } catch (exception: Throwable) {
                    exception.cause?.run { throw this } ?: throw exception
                }
            }
            // The caller receives the text through this single-slot array instead of a return
            // value.
            os[0] = String(resultArray)
        }
    }

    override fun toString(): String {
        val accessToken = this.accessToken
        val tokenType = this.tokenType
        val expiresIn = this.expiresIn

        // Each fragment gets its own one-element array that decodeString fills at index 0.
        val os = arrayOfNulls<Any>(1)
        decodeString(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
            TextUtils.indexOf("", "", 0) + 40,
            ViewConfiguration.getScrollDefaultDelay() shr 16,
            os
        )
        // The key, length and offset for each fragment come from platform calls given zero or
        // empty arguments rather than from literals.
        val sb = StringBuilder((os[0] as String).intern()).append(accessToken)

        val complexToFloat = TypedValue.complexToFloat(0)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 62816).toChar(),
            11 - TextUtils.lastIndexOf("", '0'),
            40 - (if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1),
            os1
        )
        // Appends the second fragment and then tokenType.
        val sb1 = sb.append((os1[0] as String).intern()).append(tokenType)

        val os2 = arrayOfNulls<Any>(1)
        decodeString(
            (Process.myPid() shr 22).toChar(),
            12 - (Process.myTid() shr 22),
            51 - Process.getGidForName(""),
            os2
        )
        // expiresIn is appended as its decimal Long text.
        val sb2 = sb1.append((os2[0] as String).intern()).append(expiresIn)

        val os3 = arrayOfNulls<Any>(1)
        decodeString(
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1,
            64 - ExpandableListView.getPackedPositionType(0L),
            os3
        )
        // Result order is fragment, accessToken, fragment, tokenType, fragment, expiresIn,
        // fragment.
        val sb3 = sb2.append((os3[0] as String).intern()).toString()
        // Writes shared state that a later hashCode call reads to choose its branch.
        flagState = (cursorState + 121) % 128
        return sb3
    }

    override fun hashCode(): Int {
        val next = flagState + 125
        // The parity of flagState + 125 selects the formula, so the result depends on earlier
        // calls to toString and equals.
        cursorState = next % 128
        return if (next % 2 != 0) {
            ((accessToken.hashCode() - 2) * tokenType.hashCode() * 95) shl expiresIn.hashCode()
        } else {
            (accessToken.hashCode() * 31 + tokenType.hashCode()) * 31 + expiresIn.hashCode()
        }
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClientCredentialApiResponse) {
            return false
        }
        if (accessToken != other.accessToken) {
            return false
        }
        if (tokenType != other.tokenType) {
            cursorState = (flagState + 1) % 128
            val next = cursorState + 109
            flagState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // Reached only when accessToken and tokenType both match, so this comparison alone decides
        // the result at this point.
        if (expiresIn != other.expiresIn) {
            flagState = (cursorState + 49) % 128
            return false
        }
        return true
    }
}
