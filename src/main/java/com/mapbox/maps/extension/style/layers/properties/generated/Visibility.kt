/*
 * Defines the set of layer visibility values, each an instance wrapping one string that is exposed
 * as the LayerProperty value. The companion creates two shared instances at class load: VISIBLE
 * from a literal, and NONE from decodeString, which reads from keyChars after the first init has
 * set it through initCharBuffer. decodeString copies a slice of keyChars and may pass each char
 * through reflective helpers. It then rotates, reverses and shifts the slice as its arguments
 * direct. equals, hashCode and toString are all based on the value string, and valueOf maps the
 * constant names onto the shared instances.
 */
package com.mapbox.maps.extension.style.layers.properties.generated

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import o.DecodeBuffer
import o.MethodCache
import java.lang.reflect.Method

/**
 * The constructor is private, so VISIBLE and NONE are the only instances, and callers compare
 * against those.
 */
public class Visibility private constructor(value: String) : LayerProperty {

    /**
     * The getter returns the backing field, and the counter updates around it touch only companion
     * state.
     */
    public override val value: String = value
        get() {
            val i = 2 % 2
            val i1 = lastStep + 25
            var i2 = i1 % 128
            flagCounter = i2
            val value: String
            if (i1 % 2 == 0) {
                value = field
                val i3 = 17 / 0
            } else {
                value = field
            }
            // i2 holds the new flagCounter, so lastStep is derived from it. Worked example:
            // lastStep 0 gives i1 25 and flagCounter 25, then lastStep becomes (25 + 91) % 128 =
            // 116.
            i2 += 91
            lastStep = i2 % 128
            val i3 = i2 % 2
            return value
        }

    public override operator fun equals(other: Any?): Boolean {
        val i = 2 % 2
        // step keeps the lastStep read on entry. On a match, flagCounter is therefore recomputed
        // as (lastStep + 23) % 128, overwriting the +67 value.
        var step = lastStep
        val i1 = step + 67
        flagCounter = i1 % 128
        val i2 = i1 % 2
        val z: Boolean
        if (other is Visibility) {
            step += 23
            flagCounter = step % 128
            val i3 = step % 2
            // The smart cast after the is check lets other.value be read directly, and equality is
            // by string content.
            z = value == other.value
        } else {
            // A null or a non-Visibility argument is never equal.
            z = false
        }
        val i3 = flagCounter + 125
        lastStep = i3 % 128
        val i4 = i3 % 2
        return z
    }

    public override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = flagCounter + 21
        lastStep = i1 % 128
        val hashCode: Int
        if (i1 % 2 != 0) {
            // The hash comes only from value, which keeps it consistent with equals.
            hashCode = value.hashCode()
            val i2 = 87 / 0
        } else {
            hashCode = value.hashCode()
        }
        val i2 = lastStep + 43
        flagCounter = i2 % 128
        val i3 = i2 % 2
        return hashCode
    }

    public override fun toString(): String {
        val i = 2 % 2
        // For example, VISIBLE renders as Visibility(value=visible).
        val s = "Visibility(value=" + value + ')'
        val i1 = lastStep + 115
        flagCounter = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return s
    }

    public companion object {
        /**
         * keyChars is the shared character pool that decodeString slices from. It is assigned by
         * initCharBuffer in the first init, before NONE is built.
         */
        private var keyChars: CharArray? = null

        // Step counters driving the opaque branch checks.
        private var stepCounter = 0
        private var stepSeed = 1
        private var lastStep = 0
        private var flagCounter = 0

        /**
         * Companion initializers run in source order, so keyChars is filled here before NONE's
         * initializer calls decodeString.
         */
        init {
            flagCounter = 1
            initCharBuffer()
        }

        @JvmField
        public val VISIBLE: Visibility = Visibility("visible")

        @JvmField
        public val NONE: Visibility = run {
            // bs is the per-position selector, true turns on the reversal pass, and params
            // supplies the offset, length, shift and rotation read from slots 0 to 3. The decoded
            // text comes back in result[0].
            val bs = byteArrayOf(0, 1, 1, 1)
            val params = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeString(bs, true, params, result)
            Visibility((result[0] as String).intern())
        }

        /**
         * This block runs last, after VISIBLE and NONE have both been assigned.
         */
        init {
            val i = lastStep + 97
            flagCounter = i % 128
            if (i % 2 == 0) {
                val i1 = 45 / 0
            }
        }

        /**
         * Decodes a slice of the shared key characters and stores the resulting string in result[0].
         */
        private fun decodeString(
            keys: ByteArray?,
            cooked: Boolean,
            params: IntArray,
            result: Array<Any?>,
        ) {
            val i = 2 % 2
            // The index of state drives the masking and reversal loops and is also handed to a
            // reflective helper.
            val state = DecodeBuffer()
            // The layout of params is: [0] start offset in the pool, [1] slice length, [2] amount
            // subtracted from each char, [3] rotation count. params therefore needs at least four
            // entries.
            val offset = params[0]
            val length = params[1]
            val update = params[2]
            val reverseWraps = params[3]
            // When a pool is set, each pool char is first mapped through a helper into a fresh
            // array, so keyChars itself stays unchanged. Both loop branches use the Method cached
            // under the same key.
            var xorFactors = keyChars
            if (xorFactors != null) {
                val i5 = stepSeed + 11
                stepCounter = i5 % 128
                val repeat: Int
                val xorFactorsLocal: CharArray
                if (i5 % 2 != 0) {
                    repeat = xorFactors.size
                    xorFactorsLocal = CharArray(repeat)
                } else {
                    repeat = xorFactors.size
                    xorFactorsLocal = CharArray(repeat)
                }
                var k = 0
                while (k < repeat) {
                    val i7 = stepCounter + 15
                    stepSeed = i7 % 128
                    if (i7 % 2 == 0) {
                        val c = xorFactors[k]
                        val charValue: Char
                        try {
                            val os1 = arrayOf<Any?>(c.code)
                            var o1 = MethodCache.cache.get(1950906218)
                            if (o1 == null) {
                                o1 = (MethodCache.loadClass(
                                    -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    16 - (ViewConfiguration.getEdgeSlop() shr 16),
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1950906218, o1)
                            }
                            charValue = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        xorFactorsLocal[k] = charValue
                        k %= 1
                        continue
                    }
                    val c = xorFactors[k]
                    val charValue: Char
                    try {
                        val os1 = arrayOf<Any?>(c.code)
                        var o1 = MethodCache.cache.get(1950906218)
                        if (o1 == null) {
                            o1 = (MethodCache.loadClass(
                                -16777216 - Color.rgb(0, 0, 0),
                                16 - TextUtils.getTrimmedLength(""),
                                (58442 - AndroidCharacter.getMirror('0').code).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1950906218, o1)
                        }
                        charValue = (o1 as Method).invoke(null, *os1) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    xorFactorsLocal[k] = charValue
                    // Advances to the next pool char after storing the mapped value.
                    k++
                }
                xorFactors = xorFactorsLocal
            }
            // Copies length chars starting at offset. If offset + length runs past the pool,
            // arraycopy throws IndexOutOfBoundsException.
            var decrypt = CharArray(length)
            System.arraycopy(xorFactors, offset, decrypt, 0, length)
            if (keys != null) {
                val i5 = stepSeed + 27
                stepCounter = i5 % 128
                val i6 = i5 % 2
                val mask = CharArray(length)
                state.index = 0
                var mask2 = '\u0000'
                while (state.index < length) {
                    if (keys[state.index] == 1.toByte()) {
                        val index = state.index
                        val c1 = decrypt[state.index]
                        val charValue: Char
                        try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = mask2.code
                            os1[0] = c1.code
                            var o1 = MethodCache.cache.get(-939239366)
                            if (o1 == null) {
                                o1 = (MethodCache.loadClass(
                                    ViewConfiguration.getMinimumFlingVelocity() shr 16,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 16,
                                    (AndroidCharacter.getMirror('0').code + 58346).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(-939239366, o1)
                            }
                            charValue = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mask[index] = charValue
                    } else {
                        val index = state.index
                        val c1 = decrypt[state.index]
                        val charValue: Char
                        try {
                            val os1 = arrayOfNulls<Any>(2)
                            os1[1] = mask2.code
                            os1[0] = c1.code
                            var o1 = MethodCache.cache.get(1723271677)
                            if (o1 == null) {
                                o1 = (MethodCache.loadClass(
                                    TextUtils.indexOf("", "", 0),
                                    15 - ImageFormat.getBitsPerPixel(0),
                                    (58394 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1723271677, o1)
                            }
                            charValue = (o1 as Method).invoke(null, *os1) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mask[index] = charValue
                    }
                    // Carries this position's output forward as the second argument for the next
                    // position.
                    mask2 = mask[state.index]
                    try {
                        // This helper receives state twice. Nothing else in this loop changes
                        // state.index, so the loop depends on this call to move the index toward
                        // length.
                        val os1 = arrayOf<Any?>(state, state)
                        var o1 = MethodCache.cache.get(-1367509575)
                        if (o1 == null) {
                            val i7 = (Process.getThreadPriority(0) + 20) shr 6
                            val minVolume = AudioTrack.getMinVolume()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            o1 = (MethodCache.loadClass(
                                i7,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                (58395 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1367509575, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val i7 = stepSeed + 35
                stepCounter = i7 % 128
                val i8 = i7 % 2
                decrypt = mask
            }
            // Rotates left by reverseWraps, moving the first reverseWraps chars to the end. For
            // example, length 5 with reverseWraps 2 turns abcde into cdeab, since shiftIndex is 3.
            // reverseWraps must not exceed length.
            if (reverseWraps > 0) {
                val shiftSegment = CharArray(length)
                System.arraycopy(decrypt, 0, shiftSegment, 0, length)
                val shiftIndex: Int = length - reverseWraps
                System.arraycopy(shiftSegment, 0, decrypt, shiftIndex, reverseWraps)
                System.arraycopy(shiftSegment, reverseWraps, decrypt, 0, shiftIndex)
            }
            // When cooked is true, the slice is reversed into a new array; for example, abc
            // becomes cba.
            if (cooked) {
                val i5 = stepCounter + 91
                stepSeed = i5 % 128
                val reverseWrapped: CharArray
                if (i5 % 2 == 0) {
                    reverseWrapped = CharArray(length)
                } else {
                    reverseWrapped = CharArray(length)
                }
                state.index = 0
                while (state.index < length) {
                    reverseWrapped[state.index] = decrypt[length - state.index - 1]
                    state.index++
                    val i6 = stepCounter + 81
                    stepSeed = i6 % 128
                    val i7 = i6 % 2
                }
                decrypt = reverseWrapped
            }
            // Subtracts params[2] from every char. The result is cut to 16 bits by toChar, so for
            // example b with a shift of 1 becomes a, and values below zero wrap around.
            if (update > 0) {
                var g = 0
                while (true) {
                    state.index = g
                    if (state.index >= length) {
                        break
                    }
                    decrypt[state.index] = (decrypt[state.index].code - params[2]).toChar()
                    g = state.index + 1
                }
            }
            // The finished chars become a new String handed back through result[0].
            result[0] = String(decrypt)
        }

        /**
         * Fills the pool that decodeString slices from. It is called once, from the first
         * companion init.
         */
        private fun initCharBuffer() {
            keyChars = charArrayOf()
        }

        /**
         * Matching is on the constant names and is case-sensitive. valueOf("NONE") returns NONE,
         * while valueOf("none") throws RuntimeException.
         */
        @JvmStatic
        public fun valueOf(name: String): Visibility = when (name) {
            "VISIBLE" -> VISIBLE
            "NONE" -> NONE
            else -> throw RuntimeException("Visibility.valueOf does not support [$name]")
        }
    }
}
