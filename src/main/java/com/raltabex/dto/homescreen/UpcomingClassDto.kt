/*
 * Holds one home-screen entry: an id, a Raltabex value and an optional Ride, exposed through the
 * PolymorphicDto contract. toString builds its text by calling the companion's decodeString four
 * times and interleaving the decoded pieces with the three field values. decodeString reads shared
 * companion state, a character table and a key character, and calls helper methods it looks up by
 * reflection through MethodRegistry. Each looked-up Method is cached under an integer key, and
 * loadClass and getMethod run only when that key is missing. toString, hashCode and equals also
 * update the companion's counters, which every instance shares with no locking.
 */
package com.raltabex.dto.homescreen

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride
import java.lang.reflect.Method
import o.CipherState
import runtime.MethodRegistry

/**
 * equals, hashCode and toString are all overridden below, so equality and text come from the
 * hand-written versions, not the data-class defaults.
 */
data class UpcomingClassDto(
    override val id: String,
    val raltabex: Raltabex,
    val ride: Ride?
) : PolymorphicDto {

    companion object {
        /**
         * Its code goes through the cached method under key 1950548726, and that call's result,
         * not this value directly, becomes the row width of the character table in decodeString.
         */
        private val keyChar: Char
        // Rolling counters, updated as a side effect throughout the class.
        private var nextSeed: Int
        /**
         * Every update to these counters has the form (x + constant) % 128 on a non-negative
         * value, so each stays in 0..127. nextSeed and prevSeed are touched only in decodeString;
         * stateA and stateB only in toString, hashCode and equals.
         */
        private var prevSeed: Int
        private var stateA: Int
        private var stateB: Int
        /**
         * init sets this to an empty array. The table loop in decodeString then runs zero times,
         * and chars stays empty.
         */
        private val encodedChars: CharArray

        // Decodes an obfuscated string of the given length and stores it in out[0].
        private fun decodeString(count: Int, key: Byte, input: CharArray, out: Array<Any?>) {
            // Carries the pair index and the two current characters. Its row fields are never
            // assigned in this method, so their values come from its initial state or from the
            // reflected calls that receive it.
            val errorState = CipherState()
            // When the table is non-null, chars is replaced by a translated copy. Each element is
            // passed through the Method cached under 1950548726, so encodedChars itself is never
            // modified.
            var chars = encodedChars
            if (chars != null) {
                val size = chars.size
                val temp = CharArray(size)
                for (i in 0 until size) {
                    nextSeed = (prevSeed + 99) % 128
                    val decoded: Char = try {
                        val argsArray = arrayOf<Any?>(chars[i].code)
                        // On a cache miss the class is loaded with arguments built from platform
                        // calls, and its single-Int method is stored at 57. Later calls skip
                        // loadClass and getMethod entirely.
                        var method: Any? = MethodRegistry.methodCache.get(1950548726)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val mapKey = 16 - TextUtils.indexOf("", "", 0)
                            val seedKey = 58393 - TextUtils.indexOf("", '0', 0, 0)
                            method = (MethodRegistry.loadClass(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                                mapKey,
                                seedKey.toChar()
                            ) as Class<*>).getMethod(
                                "",
                                java.lang.Integer.TYPE
                            )
                            MethodRegistry.methodCache.put(1950548726, method)
                        }
                        (method as Method).invoke(null, *argsArray) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown inside the invoked method, so
                        // rethrowing the cause lets callers see the original exception. When there
                        // is no cause, the wrapper itself is thrown.
                        throw e.cause ?: e
                    }
                    temp[i] = decoded
                }
                chars = temp
            }
            // This uses the same cache key as the table loop, so whichever block misses first
            // decides the Method. The different loadClass arguments here matter only if the table
            // loop never ran.
            val keyChar: Char = try {
                val argsArray = arrayOf<Any?>(UpcomingClassDto.keyChar.code)
                var method: Any? = MethodRegistry.methodCache.get(1950548726)
                if (method == null) {
                    val level = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val trimmed = 17 + TextUtils.indexOf("", '0')
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val seedKey = 58395 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                    method = (MethodRegistry.loadClass(level, trimmed, seedKey.toChar()) as Class<*>).getMethod(
                        "",
                        java.lang.Integer.TYPE
                    )
                    MethodRegistry.methodCache.put(1950548726, method)
                }
                (method as Method).invoke(null, *argsArray) as Char
            } catch (e: Throwable) {
                if (e.cause != null) {
                    throw e.cause!!
                }
                throw e
            }
            // temp holds exactly count characters, and the final XOR loop writes every index from
            // 0 to count - 1.
            val temp = CharArray(count)
            var limit = count
            // With an odd count, the last character cannot join a pair and is handled alone. For
            // example, count 1 with even parity gives limit 0: temp[0] becomes input[0] minus key,
            // and the pair loop is skipped.
            if (count % 2 != 0) {
                val parity = nextSeed + 119
                prevSeed = parity % 128
                limit = if (parity % 2 != 0) {
                    count + 52
                } else {
                    count - 1
                }
                temp[limit] = (input[limit].code - key).toChar()
            }
            // Pairs are read two at a time from index 0 up to limit, so input must hold at least
            // limit characters. When limit is 0 or 1, no pair is processed.
            if (limit > 1) {
                nextSeed = (prevSeed + 125) % 128
                errorState.index = 0
                val dynamicKeyChar = keyChar
                while (errorState.index < limit) {
                    errorState.firstChar = input[errorState.index]
                    errorState.secondChar = input[errorState.index + 1]
                    // A pair of identical characters bypasses the table: each character just has
                    // key subtracted.
                    if (errorState.firstChar == errorState.secondChar) {
                        temp[errorState.index] = (errorState.firstChar.code - key).toChar()
                        temp[errorState.index + 1] = (errorState.secondChar.code - key).toChar()
                    } else {
                        // The 13-argument method receives errorState several times along with the
                        // key character's code. Its Int result is compared with secondColumn to
                        // pick one of three ways of mapping the pair.
                        val opValue: Int = try {
                            val argsArray = arrayOfNulls<Any>(13)
                            argsArray[12] = errorState
                            argsArray[11] = dynamicKeyChar.code
                            argsArray[10] = errorState
                            argsArray[9] = errorState
                            argsArray[8] = dynamicKeyChar.code
                            argsArray[7] = errorState
                            argsArray[6] = errorState
                            argsArray[5] = dynamicKeyChar.code
                            argsArray[4] = errorState
                            argsArray[3] = errorState
                            argsArray[2] = dynamicKeyChar.code
                            argsArray[1] = errorState
                            argsArray[0] = errorState
                            var method: Any? = MethodRegistry.methodCache.get(-748540928)
                            if (method == null) {
                                val level = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val friction = ViewConfiguration.getScrollFriction()
                                val pressTimeout = ViewConfiguration.getPressedStateDuration() shr 16
                                method = (MethodRegistry.loadClass(
                                    if (level > 0.0f) 1 else if (level == 0.0f) 0 else -1,
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 15,
                                    (pressTimeout + 58394).toChar()
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Any::class.java,
                                    java.lang.Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java,
                                    java.lang.Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java,
                                    java.lang.Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java,
                                    java.lang.Integer.TYPE,
                                    Any::class.java
                                )
                                MethodRegistry.methodCache.put(-748540928, method)
                            }
                            (method as Method).invoke(null, *argsArray) as Int
                        } catch (e: Throwable) {
                            if (e.cause != null) {
                                throw e.cause!!
                            }
                            throw e
                        }
                        // When the result equals secondColumn, a separately cached 11-argument
                        // method yields the first table index. The second index is computed
                        // directly from errorState.
                        if (opValue == errorState.secondColumn) {
                            val keyOffset: Int = try {
                                val buildKey = arrayOfNulls<Any>(11)
                                buildKey[10] = errorState
                                buildKey[9] = dynamicKeyChar.code
                                buildKey[8] = errorState
                                buildKey[7] = dynamicKeyChar.code
                                buildKey[6] = dynamicKeyChar.code
                                buildKey[5] = errorState
                                buildKey[4] = errorState
                                buildKey[3] = dynamicKeyChar.code
                                buildKey[2] = dynamicKeyChar.code
                                buildKey[1] = errorState
                                buildKey[0] = errorState
                                var keyMethod: Any? = MethodRegistry.methodCache.get(577339667)
                                if (keyMethod == null) {
                                    val level = ViewConfiguration.getScrollBarSize() shr 8
                                    val layoutDirection = (ViewConfiguration.getTouchSlop() shr 8) + 16
                                    val letterKey = 58394 - TextUtils.getCapsMode("", 0, 0)
                                    keyMethod = (MethodRegistry.loadClass(
                                        level,
                                        layoutDirection,
                                        letterKey.toChar()
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java,
                                        Any::class.java,
                                        java.lang.Integer.TYPE,
                                        java.lang.Integer.TYPE,
                                        Any::class.java,
                                        Any::class.java,
                                        java.lang.Integer.TYPE,
                                        java.lang.Integer.TYPE,
                                        Any::class.java,
                                        java.lang.Integer.TYPE,
                                        Any::class.java
                                    )
                                    MethodRegistry.methodCache.put(577339667, keyMethod)
                                }
                                (keyMethod as Method).invoke(null, *buildKey) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The table is read row by row with width equal to the key character's
                            // code, so the index is row * width + column.
                            val secondOffset = errorState.secondRow * dynamicKeyChar.code + errorState.secondColumn
                            temp[errorState.index] = chars[keyOffset]
                            temp[errorState.index + 1] = chars[secondOffset]
                        } else if (errorState.firstRow == errorState.secondRow) {
                            errorState.firstColumn =
                                (errorState.firstColumn + dynamicKeyChar.code - 1) % dynamicKeyChar.code
                            errorState.secondColumn =
                                (errorState.secondColumn + dynamicKeyChar.code - 1) % dynamicKeyChar.code
                            val firstIndex = errorState.firstRow * dynamicKeyChar.code + errorState.firstColumn
                            val secondIndex = errorState.secondRow * dynamicKeyChar.code + errorState.secondColumn
                            temp[errorState.index] = chars[firstIndex]
                            temp[errorState.index + 1] = chars[secondIndex]
                            // This counter changes only on the same-row path.
                            prevSeed = (nextSeed + 73) % 128
                        } else {
                            // When the rows differ, the pair swaps columns: the first character
                            // takes the second's column in its own row, and the second takes the
                            // first's column.
                            val firstIndex = errorState.firstRow * dynamicKeyChar.code + errorState.secondColumn
                            val secondIndex = errorState.secondRow * dynamicKeyChar.code + errorState.firstColumn
                            temp[errorState.index] = chars[firstIndex]
                            temp[errorState.index + 1] = chars[secondIndex]
                        }
                    }
                    // The index advances by two because each pass of the loop consumes one pair.
                    errorState.index += 2
                }
            }
            var tempIndex = 0
            // Every output character, including a lone odd one and any identical-pair characters,
            // is XORed with the same constant before the string is built.
            while (tempIndex < count) {
                temp[tempIndex] = (temp[tempIndex].code xor 13722).toChar()
                tempIndex += 1
            }
            // The result goes back through the caller's array rather than a return value, so out
            // must have at least one slot.
            out[0] = String(temp)
        }

        /**
         * This runs once when the companion is first used, before any decodeString call reads
         * encodedChars or keyChar.
         */
        init {
            encodedChars = charArrayOf()
            keyChar = '\u4841'
            nextSeed = 1
            stateB = 0
            prevSeed = 0
            stateA = 1
        }
    }

    /**
     * Text is built as piece0 + id + piece1 + raltabex + piece2 + ride + piece3. Each piece comes
     * from a decodeString call whose length and key are expressions over platform calls. A null
     * ride is appended as "null" by StringBuilder.
     */
    override fun toString(): String {
        val left = id
        val middle = raltabex
        val right = ride
        val args = arrayOfNulls<Any>(1)
        decodeString(20 - TextUtils.getTrimmedLength(""), (16777318 + Color.rgb(0, 0, 0)).toByte(), charArrayOf(), args)
        // intern returns the canonical pooled instance of the decoded text, so repeated toString
        // calls share one copy of each piece.
        val prefix = (args[0] as String).intern()
        val builder = StringBuilder(prefix).append(left)
        val args1 = arrayOfNulls<Any>(1)
        decodeString(
            10 + (ViewConfiguration.getTapTimeout() shr 16),
            (29 + (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            charArrayOf(),
            args1
        )
        val builder1 = builder.append((args1[0] as String).intern()).append(middle)
        val args2 = arrayOfNulls<Any>(1)
        decodeString(
            8 + ExpandableListView.getPackedPositionChild(0L),
            (50 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
            charArrayOf(),
            args2
        )
        val builder2 = builder1.append((args2[0] as String).intern()).append(right)
        val args3 = arrayOfNulls<Any>(1)
        // Only this call passes a non-empty input array, one character long, with a length
        // expression for a single output character.
        decodeString(
            1 + Color.green(0),
            (87 + View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
            charArrayOf(0x360a.toChar()),
            args3
        )
        val result = builder2.append((args3[0] as String).intern()).toString()
        // The counter update happens after the text is complete and does not affect the returned
        // value.
        stateB = (stateA + 109) % 128
        return result
    }

    override fun hashCode(): Int {
        // id is a non-null String, so the safe call always reaches hashCode.
        val result = id?.hashCode() ?: 0
        // The fields are folded with multiplier 31 in declaration order: ((idHash * 31) +
        // raltabexHash) * 31 + rideHash. A null ride contributes 0.
        var hash = (result * 31) + raltabex.hashCode()
        hash *= 31
        val rideHash: Int
        // Which shared counter changes depends on whether ride is null; the returned hash does not
        // depend on it.
        if (ride == null) {
            rideHash = 0
            stateA = (stateB + 35) % 128
        } else {
            rideHash = ride.hashCode()
            stateB = (stateA + 101) % 128
        }
        return hash + rideHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val base = stateB
            stateA = (base + 97) % 128
            val check = base + 13
            stateA = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is UpcomingClassDto) {
            val check = stateB + 65
            stateA = check % 128
            return check % 2 == 0
        }
        // Fields are compared in declaration order and the first mismatch returns false. Kotlin's
        // != calls equals with null handling, so two null rides count as equal.
        val compareTo = other
        if (id != compareTo.id) {
            // This counter is updated only when the ids differ; raltabex and ride mismatches
            // return without touching shared state.
            stateB = (stateA + 43) % 128
            return false
        }
        if (raltabex != compareTo.raltabex) {
            return false
        }
        if (ride != compareTo.ride) {
            return false
        }
        return true
    }
}
