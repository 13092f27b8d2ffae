/*
 * Holds a named group of achievements with their counts, and builds its text form by placing the
 * name, slug and achievement list between fixed labels that are decoded when toString runs. The
 * private decoder maps every character of a shared table through a method loaded by reflection and
 * copies out a window of it. It can then mix each window character with the previous output
 * through one of two methods, chosen per position by a byte mask. After that it may rotate,
 * reverse and shift the window before placing the string in a one-slot result array. Resolved
 * methods are cached in ReflectionCache.methods under fixed integer keys, so each is looked up
 * only on its first miss.
 */
package com.raltabex.dto

import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecoderState
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Equality, hashCode and copy come from the three constructor properties; only toString is written
 * by hand below.
 */
data class AchievementCategory(
    val name: String,
    val slug: String,
    val achievements: List<AchievementWithCount>
) {
    /**
     * Process-wide state that both methods read and write; because it lives in the companion,
     * every instance and thread sees the same values.
     */
    companion object {
        /**
         * Each step sets one index to the other plus a constant, modulo 128, so both stay within
         * 0..127. The parity of that intermediate sum picks the branch in the decode loops.
         */
        private var scrambleIndexA = 0
        private var scrambleIndexB = 1
        /**
         * Written only in toString, as (accessCounter + 21) % 128.
         */
        private var protoBufCounter = 0
        /**
         * Read but never assigned in the shown code, so it keeps its initial value of 1.
         */
        private var accessCounter = 1
        /**
         * Source table for every decode call; the first loop builds a new mapped array and leaves
         * this one unchanged.
         */
        private var encodedChars = charArrayOf()
    }

    // Decodes a string from encodedChars; the per-character transforms are looked up reflectively and cached by key.
    private fun decodeString(bytes: ByteArray?, flag: Boolean, ints: IntArray, results: Array<Any?>) {
        val i = 2 % 2
        val text = DecoderState()
        // ints[0] is the start offset into the table and ints[1] the window length. ints[2] is
        // subtracted from each char in the last pass when it is positive, ints[3] is the rotation
        // count, and ints[4] is also read in that last pass.
        val i1 = ints[0]
        val i2 = ints[1]
        val i3 = ints[2]
        val i4 = ints[3]

        // The null check guards the table before each character is mapped through the
        // single-argument method into a fresh array of the same size.
        var cs: CharArray? = encodedChars
        if (cs != null) {
            val length = cs!!.size
            val cs1 = CharArray(length)
            var i5 = 0
            while (i5 < length) {
                val i6 = scrambleIndexA + 3
                scrambleIndexB = i6 % 128
                if (i6 % 2 == 0) {
                    val c = cs!![i5]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        // On a cache miss, the method is resolved from the loaded class and stored
                        // under the same key, so later characters and calls skip the lookup.
                        var method = ReflectionCache.methods[1950906218]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val i7 = 1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                            val i8 = TextUtils.getTrimmedLength("") + 16
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(i7, i8,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1950906218] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                        // cause passes the original exception to the caller, falling back to the
                        // caught one when it has no cause.
                        throw e.cause ?: e
                    }
                    cs1[i5] = charValue
                    i5 = i5 shr 1
                    continue
                }
                // In this branch each mapped character is stored at its own position and the loop
                // moves on by one.
                val c = cs!![i5]
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methods[1950906218]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                            15 - TextUtils.indexOf("", '0', 0, 0),
                            (58394 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1950906218] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[i5] = charValue
                i5++
            }
            cs = cs1
        }

        // Takes i2 characters starting at i1; arraycopy throws if i1 + i2 passes the table length.
        // For example, i1 = 4 and i2 = 3 take positions 4, 5 and 6.
        var cs1 = CharArray(i2)
        System.arraycopy(cs, i1, cs1, 0, i2)
        // A non-null mask turns on chaining: each position is combined with the previous output
        // char c, which starts as char 0. The mask must have at least i2 entries.
        if (bytes != null) {
            val cs2 = CharArray(i2)
            text.index = 0

            var c: Char = 0.toChar()
            while (text.index < i2) {
                val i5 = scrambleIndexB + 47
                scrambleIndexA = i5 % 128
                val i6 = i5 % 2
                // A mask byte of 1 selects one two-argument method and any other value selects the
                // other. Both receive the current char code first and the previous output second.
                if (bytes[text.index].toInt() == 1) {
                    val index = text.index
                    val c1 = cs1[text.index]
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = c.code
                        args[0] = c1.code
                        var method = ReflectionCache.methods[-939239366]
                        if (method == null) {
                            val indexOf = TextUtils.indexOf("", "", 0, 0)
                            val i7 = 16 - ExpandableListView.getPackedPositionType(0L)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(indexOf, i7,
                                (58395 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-939239366] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[index] = charValue
                } else {
                    val index = text.index
                    val c1 = cs1[text.index]
                    val charValue: Char = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = c.code
                        args[0] = c1.code
                        var method = ReflectionCache.methods[1723271677]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(1
                                - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                                16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (58393 - TextUtils.lastIndexOf("", '0', 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1723271677] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    cs2[index] = charValue
                    val i7 = scrambleIndexA + 29
                    scrambleIndexB = i7 % 128
                    val i8 = i7 % 2
                }
                // Keeps this output as the second argument for the next position.
                c = cs2[text.index]
                // Advances the decoder state to the next position.
                try {
                    // The state object is passed as both arguments. The loop relies on this call
                    // to move text.index forward, since nothing else in the loop changes it.
                    val args = arrayOf<Any?>(text, text)
                    var method = ReflectionCache.methods[-1367509575]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                            15 - android.os.Process.getGidForName(""),
                            (58393 - TextUtils.indexOf("", '0')).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1367509575] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cs1 = cs2
        }

        var i5 = 0
        // A positive i4 rotates the window left by i4, moving the first i4 chars to the end. With
        // i2 = 5 and i4 = 2, abcde becomes cdeab: cd... first, then ab at positions 3 and 4.
        if (i4 > 0) {
            val i6 = scrambleIndexA + 91
            scrambleIndexB = i6 % 128
            val i7 = i6 % 2
            val cs2 = CharArray(i2)
            System.arraycopy(cs1, 0, cs2, 0, i2)
            val i8 = i2 - i4
            System.arraycopy(cs2, 0, cs1, i8, i4)
            System.arraycopy(cs2, i4, cs1, 0, i8)
        }
        // When flag is set and the sum is even, the window is written in reverse, so abc becomes
        // cba.
        if (flag) {
            val cs2 = CharArray(i2)
            do {
                text.index = i5
                if (text.index < i2) {
                    val i6 = scrambleIndexB + 85
                    scrambleIndexA = i6 % 128
                    i5 = if (i6 % 2 != 0) {
                        cs2[text.index] = cs1[i2 / text.index]
                        text.index % 0
                    } else {
                        cs2[text.index] = cs1[i2 - text.index - 1]
                        text.index + 1
                    }
                }
            } while (text.index < i2)
            cs1 = cs2
        }
        // When ints[2] is positive and the sum is odd, ints[2] is subtracted from each char code
        // and the index advances; with ints[2] = 3, 'd' becomes 'a'.
        if (i3 > 0) {
            text.index = 0
            do {
                var nextIndex = text.index
                if (nextIndex < i2) {
                    val i6 = scrambleIndexA + 41
                    scrambleIndexB = i6 % 128
                    if (i6 % 2 == 0) {
                        cs1[text.index] = (cs1[text.index].code ushr ints[4]).toChar()
                        nextIndex = text.index
                    } else {
                        cs1[text.index] = (cs1[text.index].code - ints[2]).toChar()
                        nextIndex = text.index + 1
                    }
                    text.index = nextIndex
                }
            } while (text.index < i2)
        }
        // Callers read slot 0 and cast it to String.
        results[0] = String(cs1)
    }

    /**
     * Appends four decoded labels in turn with name, slug and achievements. Each label is
     * interned, so repeated calls share one String instance per distinct label.
     */
    override fun toString(): String {
        val i = 2 % 2
        val name = this.name
        val slug = this.slug
        val achievements = this.achievements
        val bytes = byteArrayOf()
        val ints = intArrayOf()
        val results = arrayOfNulls<Any>(1)
        decodeString(bytes, false, ints, results)
        val s = (results[0] as String).intern()
        val builder = StringBuilder(s).append(name)
        // This mask has seven entries, so it covers decode windows of up to seven characters.
        val bytes1 = byteArrayOf(0, 0, 1, 1, 1, 0, 0)
        val ints1 = intArrayOf()
        val results1 = arrayOfNulls<Any>(1)
        decodeString(bytes1, false, ints1, results1)
        val builder1 = builder.append((results1[0] as String).intern()).append(slug)
        val bytes2 = byteArrayOf()
        val ints2 = intArrayOf()
        val results2 = arrayOfNulls<Any>(1)
        decodeString(bytes2, false, ints2, results2)
        val builder2 = builder1.append((results2[0] as String).intern()).append(achievements)
        val bytes3 = byteArrayOf(0)
        val ints3 = intArrayOf()
        val results3 = arrayOfNulls<Any>(1)
        decodeString(bytes3, false, ints3, results3)
        val s1 = builder2.append((results3[0] as String).intern()).toString()
        // With accessCounter at 1 the sum is 22. That stores 22 in protoBufCounter, and since 22
        // is even the throw branch is skipped.
        val i1 = accessCounter + 21
        protoBufCounter = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return s1
    }
}
