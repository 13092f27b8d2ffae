/*
 * Holds a nullable list of ClassDetailsSession values and exposes it through an accessor,
 * destructuring, copying and value-based equality and hashing, all reading the single private
 * sessions field. Every instance member also advances the companion counters memberGuard and
 * memberGuardNext by a constant modulo 128, so those counters are process-wide state shared by all
 * instances and changed even by plain reads. toString builds its text from two pieces produced by
 * decodeString, which maps a shared character table through reflectively loaded methods and hands
 * its result back in slot zero of a one-element array the caller supplies.
 */
package com.raltabex.dto.sessions

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

/**
 * Wraps a possibly null list; a null list is kept as is, compares equal to another null list and
 * hashes to 0.
 */
class ClassDetailsSessionEvents(data: List<ClassDetailsSession>?) {

    private val sessions: List<ClassDetailsSession>? = data

    /**
     * Returns the stored list itself, not a copy. The counter steps beside it only touch companion
     * state: with memberGuardNext at 1, memberGuard becomes 24 and memberGuardNext then becomes
     * 97.
     */
    val data: List<ClassDetailsSession>?
        get() {
            val next = memberGuardNext + 23
            memberGuard = next % 128
            val followUp = memberGuard + 73
            memberGuardNext = followUp % 128
            return sessions
        }

    override fun toString(): String {
        // The result is the decoded prefix, then the list's own string form (or "null" when the
        // list is null), then the decoded suffix.
        val data = sessions
        val prefix = arrayOfNulls<Any>(1)
        // decodeString returns nothing; it reports its text only through prefix[0], and the cast
        // on the next line relies on that slot holding a String.
        decodeString(null, byteArrayOf(), 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(data)
        val suffix = arrayOfNulls<Any>(1)
        // The one-byte key array picks a single character from the mapped table, at the key byte
        // plus the offset argument, when the reverse branch of decodeString runs.
        decodeString(null, byteArrayOf(-111), 127 - ExpandableListView.getPackedPositionGroup(0L), null, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val next = memberGuard + 87
        memberGuardNext = next % 128
        return text
    }

    /**
     * Kept consistent with equals: a null list hashes to 0, otherwise the list's own hashCode is
     * used, so holders with equal lists hash equally.
     */
    override fun hashCode(): Int {
        val next = memberGuard + 21
        var parity = next % 128
        memberGuardNext = parity
        val data = sessions
        val hash: Int
        if (data == null) {
            parity += 55
            memberGuard = parity % 128
            hash = 0
        } else {
            hash = data.hashCode()
        }
        return hash
    }

    /**
     * Two holders are equal when their lists are equal by List.equals or both are null; any other
     * type gives false.
     */
    override fun equals(other: Any?): Boolean {
        var guard = memberGuard
        val parity = guard + 123
        memberGuardNext = parity % 128
        if (parity % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // Identity is checked before the type test, so comparing a holder with itself returns true
        // without touching the list.
        if (this === other) {
            guard += 61
            memberGuardNext = guard % 128
            return true
        }
        if (other is ClassDetailsSessionEvents) {
            if (sessions != other.sessions) {
                val next = memberGuardNext + 41
                memberGuard = next % 128
                return false
            }
            return true
        }
        return false
    }

    /**
     * The default argument reuses this holder's list reference, so copy() with no argument shares
     * the same list instance rather than duplicating its elements.
     */
    fun copy(data: List<ClassDetailsSession>? = sessions): ClassDetailsSessionEvents {
        val events = ClassDetailsSessionEvents(data)
        val next = memberGuardNext + 3
        memberGuard = next % 128
        return events
    }

    /**
     * Destructuring accessor that returns the same list reference as data.
     */
    operator fun component1(): List<ClassDetailsSession>? {
        val next = memberGuardNext + 5
        var parity = next % 128
        memberGuard = parity
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val data = sessions
        parity += 69
        memberGuardNext = parity % 128
        return data
    }

    companion object {
        /**
         * Passed through a reflected int-to-int method to produce the value subtracted from, or
         * multiplied with, each selected table character.
         */
        private var decodeKey: Int = 42539519
        /**
         * Shared character table that decodeString first maps character by character before
         * indexing into the mapped copy.
         */
        private var encodedChars: CharArray = charArrayOf()
        /**
         * reverseOrder is tested before forwardOrder, and nothing in this file reassigns either
         * flag, so decodeString takes the decodeKeys branch and never reaches the other two.
         */
        private var forwardOrder: Boolean = true
        private var reverseOrder: Boolean = true

        // Counters driving the branch parity checks in the decoder and the member functions.
        private var guardSeedA: Int = 0
        private var guardSeedB: Int = 1
        /**
         * Written by the instance members, so reading data, hashing or copying all change these
         * two values.
         */
        private var memberGuard: Int = 0
        private var memberGuardNext: Int = 1

        // Decodes an obfuscated string from the shared character table and stores it in swapKeys[0].
        private fun decodeString(decodeStr: CharArray?, decodeKeys: ByteArray?, keyOffset: Int, tailStr: IntArray?, swapKeys: Array<Any?>) {
            // DecodeCursor carries the index and length for the key loops. In both reflected-step
            // loops nothing but the reflected call, which receives the cursor twice, moves index,
            // so those loops end only through that call.
            val decodeHelper = DecodeCursor()
            var decodeText = encodedChars

            // First pass: build a new table of the same length by mapping each table character
            // through a reflected int-to-char method.
            val textLength = decodeText.size
            val decodeRate = CharArray(textLength)
            var position = 0
            while (position < textLength) {
                val parity = guardSeedA + 119
                guardSeedB = parity % 128
                if (parity % 2 == 0) {
                    val code = decodeText[position].code
                    val charValue = try {
                        // The Method is cached in ReflectionCache.methods under a fixed key, so
                        // loadClass and getMethod run only when the cache misses; the same pattern
                        // repeats for every reflected call below.
                        var method: Any? = ReflectionCache.methods.get(1951144546)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                    1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    16 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1951144546, method)
                        }
                        (method as Method).invoke(null, code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so the invoked method's own exception
                        // propagates; when there is no cause, the wrapper itself is rethrown.
                        throw e.cause ?: e
                    }
                    decodeRate[position] = charValue
                    continue
                }
                val code = decodeText[position].code
                val charValue = try {
                    var method: Any? = ReflectionCache.methods.get(1951144546)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                16 - KeyEvent.keyCodeFromString(""),
                                (58394 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1951144546, method)
                    }
                    (method as Method).invoke(null, code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeRate[position] = charValue
                position++
            }
            // From here on decodeText refers to the mapped copy; encodedChars itself is left
            // unchanged.
            decodeText = decodeRate

            // helperRef is computed once per call and used for every output character.
            val key = decodeKey
            val helperRef = try {
                var method: Any? = ReflectionCache.methods.get(1949446459)
                if (method == null) {
                    method = (ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                            View.getDefaultSize(0, 0) + 16,
                            (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1949446459, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            if (reverseOrder) {
                val parity = guardSeedA + 25
                guardSeedB = parity % 128
                val keyString: CharArray
                if (parity % 2 == 0) {
                    // Key bytes are read last to first: output position i takes the key byte at
                    // length minus 1 minus i, so keys [a, b] yield table[b + offset] then table[a
                    // + offset], each minus helperRef.
                    decodeHelper.length = decodeKeys!!.size
                    keyString = CharArray(decodeHelper.length)
                    decodeHelper.index = 1
                } else {
                    decodeHelper.length = decodeKeys!!.size
                    keyString = CharArray(decodeHelper.length)
                    decodeHelper.index = 0
                }

                while (decodeHelper.index < decodeHelper.length) {
                    keyString[decodeHelper.index] =
                            decodeText[decodeKeys[decodeHelper.length - 1 - decodeHelper.index] + keyOffset] - helperRef
                    try {
                        var method: Any? = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val first = -16777216 - Color.rgb(0, 0, 0)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ReflectionCache.loadClass(first,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 16,
                                    (58394 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, decodeHelper, decodeHelper)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The decoded text goes back through the caller's one-element array, then the
                // method returns without running the other branches.
                swapKeys[0] = String(keyString)
                return
            }

            // Reached only when reverseOrder is false; here the characters of decodeStr serve as
            // table indices.
            if (forwardOrder) {
                val parity = guardSeedA + 19
                guardSeedB = parity % 128
                val keyString: CharArray
                if (parity % 2 == 0) {
                    decodeHelper.length = decodeStr!!.size
                    keyString = CharArray(decodeHelper.length)
                    decodeHelper.index = 1
                } else {
                    decodeHelper.length = decodeStr!!.size
                    keyString = CharArray(decodeHelper.length)
                    decodeHelper.index = 0
                }

                while (decodeHelper.index < decodeHelper.length) {
                    val step = guardSeedA + 21
                    guardSeedB = step % 128
                    if (step % 2 == 0) {
                        keyString[decodeHelper.index] =
                                (decodeText[decodeStr[(decodeHelper.length shr 1) / decodeHelper.index].code + keyOffset].code * helperRef).toChar()
                        try {
                            var method: Any? = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                        Color.argb(0, 0, 0, 0) + 16,
                                        (58393 - TextUtils.indexOf("", '0', 0, 0)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, decodeHelper, decodeHelper)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Odd step: same last-to-first reading as the reverse branch, but the
                        // offset is subtracted from each index instead of added.
                        keyString[decodeHelper.index] =
                                decodeText[decodeStr[decodeHelper.length - 1 - decodeHelper.index].code - keyOffset] - helperRef
                        try {
                            var method: Any? = ReflectionCache.methods.get(1773517707)
                            if (method == null) {
                                val complexValue = TypedValue.complexToFloat(0)
                                val first = if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1
                                val second = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(first, second,
                                        (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1773517707, method)
                            }
                            (method as Method).invoke(null, decodeHelper, decodeHelper)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The counter step after each character only updates guardSeedB and does not
                    // affect the output.
                    val after = guardSeedA + 57
                    guardSeedB = after % 128
                }
                val decoded = String(keyString)
                val closing = guardSeedB + 47
                guardSeedA = closing % 128
                if (closing % 2 != 0) {
                    throw NullPointerException()
                }
                swapKeys[0] = decoded
                return
            }

            // Fallback when both order flags are false: tailStr ints are read last to first, the
            // offset is subtracted to index the table, and helperRef is subtracted from each
            // character.
            var position2 = 0
            decodeHelper.length = tailStr!!.size
            val keyString = CharArray(decodeHelper.length)
            while (true) {
                // Unlike the other branches, this loop moves the cursor itself: position2 becomes
                // index plus 1 and is copied back at the top of each pass.
                decodeHelper.index = position2
                if (decodeHelper.index >= decodeHelper.length) {
                    break
                }
                keyString[decodeHelper.index] =
                        decodeText[tailStr[decodeHelper.length - 1 - decodeHelper.index] - keyOffset] - helperRef
                position2 = decodeHelper.index + 1
            }
            // Same result channel as the other branches: the text lands in swapKeys[0].
            swapKeys[0] = String(keyString)
        }
    }
}
