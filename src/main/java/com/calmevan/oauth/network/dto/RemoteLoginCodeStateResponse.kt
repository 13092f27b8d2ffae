/*
 * Holds one user-code-state string in a data class whose toString, hashCode and equals are written
 * out by hand. toString builds its text by calling the companion's decodeString twice, once for a
 * prefix and once for a suffix, and places userCodeState between them. Each result comes back
 * through a one-element array. decodeString looks up helper methods by reflection through
 * ReflectionCache, stores each Method under an integer key, and transforms characters in pairs
 * before applying a bit mask to each one. The companion's counter fields are mutable state shared
 * by decodeString and the overridden methods, so the branch taken can depend on which calls came
 * before.
 */
package com.calmevan.oauth.network.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import o.CipherState
import o.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Only userCodeState takes part in equals and hashCode. The other fields live in the companion and
 * are shared by every instance.
 */
data class RemoteLoginCodeStateResponse(val userCodeState: String) {
    companion object {
        /**
         * Its char code is passed to a reflected method, and the returned char becomes charValue,
         * the row width in every row * width + column index below.
         */
        private var pivot: Char = '\u4841'
        /**
         * When non-null, each entry is mapped through a reflected method into a new array, and
         * that array serves as the lookup table for the pair step. The stored array itself is not
         * replaced.
         */
        private var key: CharArray? = charArrayOf()
        /**
         * These four counters are each reduced % 128, so they stay in 0..127. Their parity (odd or
         * even) chooses between the paired branches.
         */
        private var cursorSeed: Int = 1
        private var nextCursor: Int = 0
        private var tally: Int = 0
        private var ticker: Int = 1

        // Decodes the given characters and stores the resulting string in os[0].
        private fun decodeString(
            i: Int,
            b: Byte,
            cs: CharArray,
            os: Array<Any?>,
        ) {
            // Set in each catch just before return@block. It is read only after the block, because
            // the normal path returns from the function inside the block.
            lateinit var e: Throwable

            val i1 = 2 % 2
            val scci = CipherState()

            // The label lets any failed reflective lookup or call skip straight to the rethrow
            // code at the end.
            run block@{
                var table = key
                if (table != null) {
                    val i2 = cursorSeed + 85
                    nextCursor = i2 % 128
                    val length: Int
                    val cs1: CharArray
                    var i3: Int
                    if (i2 % 2 != 0) {
                        length = table.size
                        cs1 = CharArray(length)
                        i3 = 1
                    } else {
                        length = table.size
                        cs1 = CharArray(length)
                        i3 = 0
                    }
                    while (i3 < length) {
                        val c = table[i3]
                        val charValue = try {
                            val os1 = arrayOf<Any?>(c.code)
                            // The lookup is cached under 1950548726, and the pivot lookup below
                            // uses the same key. Whichever path resolves the method first supplies
                            // it to the other.
                            var o1 = ReflectionCache.cache.get(1950548726)
                            if (o1 == null) {
                                o1 = (ReflectionCache.loadClass(
                                    -16777216 - Color.rgb(0, 0, 0),
                                    16 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1950548726, o1)
                            }
                            (o1 as Method).invoke(null, *os1) as Char
                        } catch (e1: Throwable) {
                            e = e1
                            return@block
                        }
                        cs1[i3] = charValue
                        i3++
                    }
                    // From here on, only the mapped copy is used as the lookup table.
                    table = cs1
                }
                val c = pivot

                val charValue = try {
                    val os1 = arrayOf<Any?>(c.code)
                    var o1 = ReflectionCache.cache.get(1950548726)
                    if (o1 == null) {
                        val indexOf = TextUtils.indexOf("", "", 0)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        o1 = (ReflectionCache.loadClass(
                            indexOf,
                            17 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            (elapsedRealtimeNanos.sign + 58393).toChar(),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1950548726, o1)
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e1: Throwable) {
                    e = e1
                    return@block
                }

                // The output has exactly i chars, and the pair loop reads cs at indices up to i11
                // - 1.
                val cs1 = CharArray(i)

                val i11: Int
                // An odd length handles the last char on its own, leaving an even count for the
                // pair loop. For example, i = 5 with cursorSeed 1 gives i2 = 34, which is even. So
                // i11 = 4 and cs1[4] = cs[4] - b.
                if (i % 2 != 0) {
                    val i2 = cursorSeed + 33
                    nextCursor = i2 % 128
                    if (i2 % 2 != 0) {
                        i11 = i + 36
                        cs1[i11] = (cs[i11].code shr b.toInt()).toChar()
                    } else {
                        i11 = i - 1
                        cs1[i11] = (cs[i11].code - b).toChar()
                    }
                } else {
                    i11 = i
                }

                // With fewer than two characters the pair loop is skipped, and only the final mask
                // is applied.
                if (i11 > 1) {
                    scci.index = 0
                    while (scci.index < i11) {
                        scci.first = cs[scci.index]
                        scci.second = cs[scci.index + 1]
                        // Two identical characters are shifted down by b and do not use the table.
                        if (scci.first == scci.second) {
                            cs1[scci.index] = (scci.first.code - b).toChar()
                            cs1[scci.index + 1] = (scci.second.code - b).toChar()
                        } else {
                            // scci and charValue are passed to a reflected method, whose int
                            // result is compared with scci.secondColumn. firstRow, secondRow,
                            // firstColumn and secondColumn are read below without being assigned
                            // anywhere in this file.
                            val intValue = try {
                                val os1 = arrayOfNulls<Any>(13)
                                os1[12] = scci
                                os1[11] = charValue.code
                                os1[10] = scci
                                os1[9] = scci
                                os1[8] = charValue.code
                                os1[7] = scci
                                os1[6] = scci
                                os1[5] = charValue.code
                                os1[4] = scci
                                os1[3] = scci
                                os1[2] = charValue.code
                                os1[1] = scci
                                os1[0] = scci
                                var o1 = ReflectionCache.cache.get(-748540928)
                                if (o1 == null) {
                                    o1 = (ReflectionCache.loadClass(
                                        ViewConfiguration.getKeyRepeatDelay() shr 16,
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 16,
                                        (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java,
                                    )
                                    ReflectionCache.cache.put(-748540928, o1)
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e1: Throwable) {
                                e = e1
                                return@block
                            }

                            // Three cases follow: the first uses the reflected index, the second
                            // covers two characters in the same row, and the last takes the
                            // rectangle corners.
                            if (intValue == scci.secondColumn) {
                                val intValue1 = try {
                                    val os1 = arrayOfNulls<Any>(11)
                                    os1[10] = scci
                                    os1[9] = charValue.code
                                    os1[8] = scci
                                    os1[7] = charValue.code
                                    os1[6] = charValue.code
                                    os1[5] = scci
                                    os1[4] = scci
                                    os1[3] = charValue.code
                                    os1[2] = charValue.code
                                    os1[1] = scci
                                    os1[0] = scci
                                    var o1 = ReflectionCache.cache.get(577339667)
                                    if (o1 == null) {
                                        o1 = (ReflectionCache.loadClass(
                                            (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                            15 - ImageFormat.getBitsPerPixel(0),
                                            (58394 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                        ) as Class<*>).getMethod(
                                            "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        )
                                        ReflectionCache.cache.put(577339667, o1)
                                    }
                                    (o1 as Method).invoke(null, *os1) as Int
                                } catch (e1: Throwable) {
                                    e = e1
                                    return@block
                                }

                                // The second char's index is row * width + column. For example,
                                // with width 5, secondRow 2 and secondColumn 1 it is 11.
                                val i3 = scci.secondRow * charValue.code + scci.secondColumn
                                cs1[scci.index] = table!![intValue1]
                                cs1[scci.index + 1] = table!![i3]
                            } else if (scci.firstRow == scci.secondRow) {
                                // Only nextCursor is affected by this counter update; the parity
                                // i3 is not used.
                                val i2 = cursorSeed + 67
                                nextCursor = i2 % 128
                                val i3 = i2 % 2
                                // Adding width - 1 before the modulo moves each column one step
                                // left and wraps at the edge. For example, with width 5, column 0
                                // becomes (0 + 4) % 5 = 4.
                                scci.firstColumn =
                                    (scci.firstColumn + charValue.code - 1) % charValue.code
                                scci.secondColumn =
                                    (scci.secondColumn + charValue.code - 1) % charValue.code
                                val i4 = scci.firstRow * charValue.code + scci.firstColumn
                                val i5 = scci.secondRow * charValue.code + scci.secondColumn
                                cs1[scci.index] = table!![i4]
                                cs1[scci.index + 1] = table!![i5]
                            } else {
                                // Each character takes its own row and the other character's
                                // column. For example, with width 5, firstRow 1 and secondColumn 3
                                // the index is 8.
                                val i2 = scci.firstRow * charValue.code + scci.secondColumn
                                val i3 = scci.secondRow * charValue.code + scci.firstColumn
                                cs1[scci.index] = table!![i2]
                                cs1[scci.index + 1] = table!![i3]
                            }
                        }
                        // The loop advances by a whole pair, so it stops at i11, which is even
                        // whenever it was reduced from an odd i.
                        scci.index += 2
                    }
                }

                // The parity of nextCursor + 47 chooses, at each step, between OR with 0xd76 and a
                // jump of 10, or XOR with 0x359a and a step of 1. cursorSeed is updated every
                // step. For example, nextCursor 0 gives 47, which is odd, so the step uses XOR.
                var i2 = 0
                while (i2 < i) {
                    val i4 = nextCursor + 47
                    cursorSeed = i4 % 128
                    if (i4 % 2 == 0) {
                        cs1[i2] = (cs1[i2].code or 0xd76).toChar()
                        i2 += 10
                    } else {
                        cs1[i2] = (cs1[i2].code xor 0x359a).toChar()
                        i2++
                    }
                }
                // os[0] is written only on success; when an exception is rethrown, os stays null.
                os[0] = cs1.concatToString()
                return
            }
            // Reflective invocation wraps exceptions thrown by the target method in
            // InvocationTargetException. Unwrapping here means callers see the underlying
            // exception when one exists.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
    }

    /**
     * The result is the decoded prefix, then userCodeState, then the decoded suffix. Each part is
     * produced by a separate decodeString call.
     */
    override fun toString(): String {
        val i1 = 2 % 2

        // sign is 1 for a positive clock value and 0 for zero, so i is 43 or 44.
        val i: Int = 44 - SystemClock.elapsedRealtimeNanos().sign
        val b: Byte = (Color.blue(0) + 18).toByte()
        val cs: CharArray = charArrayOf()

        val os: Array<Any?> = arrayOfNulls<Any?>(1)
        decodeString(i, b, cs, os)
        // The cast expects decodeString to have filled os[0]. intern returns the canonical shared
        // instance of the string.
        val ct: String = (os[0] as String).intern()

        val i2: Int = -MotionEvent.axisFromString("")
        val b2: Byte = (36 - Color.alpha(0)).toByte()
        val cs2 = charArrayOf('\u35d7')

        val os2: Array<Any?> = arrayOfNulls<Any?>(1)
        // This is the same call pattern as for the prefix, with a one-character input and its own
        // length and byte.
        decodeString(i2, b2, cs2, os2)
        val ct2 = (os2[0] as String).intern()

        val s1 = StringBuilder(ct).append(userCodeState).append(ct2).toString()
        // This updates the shared ticker counter; the parity i4 is not used.
        val i3: Int = tally + 3
        ticker = i3 % 128
        val i4: Int = i3 % 2
        return s1
    }

    /**
     * When tally + 13 is even, the method throws NullPointerException after computing the hash.
     * For example, tally 1 gives 14, which is even. When the sum is odd, it returns
     * userCodeState.hashCode() and updates tally from ticker.
     */
    override fun hashCode(): Int {
        val i1 = 2 % 2
        val i2: Int = tally + 13
        ticker = i2 % 128
        if (i2 % 2 == 0) {
            userCodeState.hashCode()
            throw NullPointerException()
        }
        val hr: Int = userCodeState.hashCode()
        val i3: Int = ticker + 37
        tally = i3 % 128
        val i4: Int = i3 % 2
        return hr
    }

    /**
     * The identity check returns before any counter is touched. A differing userCodeState updates
     * tally and returns false. Matching values update tally from ticker + 67 and throw
     * NullPointerException when that sum is odd. For example, ticker 1 gives 68, which is even, so
     * it returns true.
     */
    override fun equals(other: Any?): Boolean {
        val i1 = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is RemoteLoginCodeStateResponse) {
            return false
        }
        if (userCodeState != other.userCodeState) {
            val i2: Int = ticker + 23
            tally = i2 % 128
            val i3: Int = i2 % 2
            return false
        }
        val i2: Int = ticker + 67
        tally = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return true
    }
}
