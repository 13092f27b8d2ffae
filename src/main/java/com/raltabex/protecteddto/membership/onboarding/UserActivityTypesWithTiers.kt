/*
 * Holds a list of ActivityTypeOptionWithTier values and gives it value semantics: equals and
 * hashCode both delegate to the list, and component1 exposes it for destructuring. toString builds
 * its text from a decoded prefix, the list's own string form and a decoded suffix, and it gets
 * each fixed part from the companion's decodeText. decodeText loads helper methods by reflection,
 * caches them in ReflectionCache.methods under integer keys, and rebuilds characters from
 * encodedBytes using XOR_MASK. Each of the four public methods also updates counters held in the
 * companion, so these are shared by all instances and stay between 0 and 127 after each % 128.
 */
package com.raltabex.protecteddto.membership.onboarding

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import o.CharDecodeState
import o.ReflectionCache

public class UserActivityTypesWithTiers public constructor(activityTypes: List<ActivityTypeOptionWithTier>) {
    /**
     * The constructor argument is assigned directly, so this object and its caller share one list
     * instance.
     */
    private val activityTypes: List<ActivityTypeOptionWithTier> = activityTypes

    /**
     * Reads callCounterMirror and writes callCounter, so the counter value depends on which
     * methods ran before; from the initial mirror of 1 it stores 1 + 11 = 12.
     */
    public fun component1(): List<ActivityTypeOptionWithTier> {
        val parity = 2 % 2
        val counter = callCounterMirror + 11
        callCounter = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return activityTypes
    }

    public override fun toString(): String {
        val parity = 2 % 2
        val activityTypes = this.activityTypes
        val shift = View.resolveSizeAndState(0, 0, 0).toShort()
        val lengthSeed = (ViewConfiguration.getFadingEdgeLength() shr 16) - 42
        val offset = 395938931 - Color.alpha(0)
        val mask = (-113 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()
        val builderSeed = 2055313914 + (ViewConfiguration.getPressedStateDuration() shr 16)
        // decodeText reports through slot 0 of a one-element array, and the String cast relies on
        // it always storing a String there.
        val prefixResult = arrayOfNulls<Any>(1)
        decodeText(shift, lengthSeed, offset, mask, builderSeed, prefixResult)
        val prefix = (prefixResult[0] as String).intern()
        // Appending the list uses the list's own toString, so the middle of the result changes
        // with the elements' string forms.
        val builder = StringBuilder(prefix).append(activityTypes)
        val suffixShift = (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort()
        val suffixLengthSeed = ImageFormat.getBitsPerPixel(0) - 41
        val suffixOffset = 379161748 - Color.rgb(0, 0, 0)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The thread time is reduced to its sign (-1, 0 or 1), giving 112, 111 or 110 before the
        // byte conversion; a positive time gives 111 - 1 = 110.
        val suffixMask = (111 - (if (currentThreadTimeMillis < -1L) -1
                else if (currentThreadTimeMillis == -1L) 0 else 1)).toByte()
        val suffixBuilderSeed = 2055313870 - (ViewConfiguration.getLongPressTimeout() shr 16)
        val suffixResult = arrayOfNulls<Any>(1)
        decodeText(suffixShift, suffixLengthSeed, suffixOffset, suffixMask, suffixBuilderSeed, suffixResult)
        // The result is prefix, then list text, then suffix, in that order.
        val text = builder.append((suffixResult[0] as String).intern()).toString()
        val counter = callCounterMirror + 111
        callCounter = counter % 128
        if (counter % 2 != 0) {
            val crash = 18 / 0
        }
        return text
    }

    /**
     * Uses only the list's hash, which matches equals comparing only the list, so equal objects
     * get equal hash codes.
     */
    public override fun hashCode(): Int {
        val parity = 2 % 2
        // From the initial callCounter of 0 this stores 0 + 51 = 51 in callCounterMirror, which
        // later calls read.
        val counter = callCounter + 51
        callCounterMirror = counter % 128
        val counterParity = counter % 2
        val hashCode = activityTypes.hashCode()
        val nextCounter = callCounterMirror + 41
        callCounter = nextCounter % 128
        if (nextCounter % 2 != 0) {
            throw NullPointerException()
        }
        return hashCode
    }

    /**
     * Identity returns true first; otherwise the result comes only from comparing the two lists.
     */
    public override fun equals(other: Any?): Boolean {
        val parity = 2 % 2
        val counter = callCounter + 87
        var mirror = counter % 128
        callCounterMirror = mirror
        if (counter % 2 == 0) {
            val crash = 94 / 0
            if (this === other) {
                mirror += 35
                callCounter = mirror % 128
                val mirrorParity = mirror % 2
                return true
            }
        } else if (this === other) {
            mirror += 35
            callCounter = mirror % 128
            val mirrorParity = mirror % 2
            return true
        }
        // The is-check also returns false for null.
        if (other !is UserActivityTypesWithTiers) {
            return false
        }
        // Kotlin == on lists calls List.equals, which needs the same size and equal elements in
        // the same order.
        if (activityTypes == other.activityTypes) {
            return true
        }
        return false
    }

    public companion object {
        /**
         * Masked values are cut down with toInt().toByte() or toShort(), so only the low 8 or 16
         * bits of this constant affect those results.
         */
        private const val XOR_MASK: Long = -0x5ecbdae5743b3755L
        private var decodeCounter: Int = 0
        private var decodeCounterMirror: Int = 1
        /**
         * Passed to helper "a" together with lengthSeed, and also combined with XOR_MASK when the
         * length is read from the table.
         */
        private var lengthKey: Int = -1950037886
        /**
         * Alternative source of 16-bit values, read by the short paths when encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null
        private var callCounter: Int = 0
        private var callCounterMirror: Int = 1
        /**
         * Passed to helper "a" together with offset, and its masked value shifts the start index
         * into the tables.
         */
        private var offsetKey: Int = 1671609126
        /**
         * Characters are read from this table starting at a computed index and moving toward lower
         * indices.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(
            83, -18, 34, 44, -43, 47, 101, -111, 37, 41, -40, 49, -56, -48, 47, 54,
            -64, 42, -47, -45, 1, -1, 33, 47, -41, 41, -47, 53, 6, -21, 41, -42, 58, 115
        )
        /**
         * Passed to helper "d" along with builderSeed, the state and the builder.
         */
        private var builderKey: Int = 247115504

        // Decodes an obfuscated string into result[0] using reflectively loaded helpers.
        private fun decodeText(shift: Short, lengthSeed: Int, offset: Int, mask: Byte, builderSeed: Int, result: Array<Any?>) {
            val parity = 2 % 2
            // Carries index, position, previous and current between helper "d" and the character
            // loop.
            val state = CharDecodeState()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = currentLengthKey
                args[0] = lengthSeed
                // The same cache key 2040570922 is used at both lookups of helper "a", so
                // whichever Method is loaded first serves both calls.
                var method: Any? = ReflectionCache.methods.get(2040570922)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                        16 - (ViewConfiguration.getTapTimeout() shr 16),
                        (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                    ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2040570922, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing its cause surfaces the helper's own exception; if there is no cause,
                // the throwable itself is rethrown.
                throw e.cause ?: e
            }
            val fromBytes: Int
            // A length of -1 sends the code to read the length from the table; fromBytes is also
            // added to the start index later.
            if (length == -1) {
                fromBytes = 1
            } else {
                fromBytes = 0
            }
            if (fromBytes != 0) {
                val counter = decodeCounter + 117
                decodeCounterMirror = counter % 128
                if (counter % 2 == 0) {
                    throw NullPointerException()
                }
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    // Each byte goes through helper "e" into a new array, and the encodedBytes
                    // field is not changed.
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val decodedValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methods.get(1950518935)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                                    17 - (if (currentThreadTimeMillis < -1L) -1
                                            else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    ((if (globalActionKeyTimeout < 0L) -1
                                            else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()
                                ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1950518935, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedValue
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val nextCounter = decodeCounterMirror + 9
                    decodeCounter = nextCounter % 128
                    val nextParity = nextCounter % 2
                    val source = encodedBytes
                    val currentOffsetKey = offsetKey
                    // The table index for the length comes from helper "a" with offset and
                    // offsetKey.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = currentOffsetKey
                        args[0] = offset
                        var method: Any? = ReflectionCache.methods.get(2040570922)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.indexOf("", '0') + 17,
                                (Color.alpha(0) + 58394).toChar()
                            ) as Class<*>).getMethod("a", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2040570922, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The final toByte wraps the sum into -128..127, so on this path any sum above
                    // 127 comes out zero or negative.
                    length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong()
                            xor XOR_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all appends, so result[0] receives an empty string.
            if (length > 0) {
                // The start index depends on offset, length, the masked offsetKey and fromBytes;
                // with offset 10, length 4, fromBytes 1 and a masked offsetKey of 0 it is 13.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + fromBytes
                val currentBuilderKey = builderKey
                // Helper "d" receives the state, builderSeed, builderKey and builder; its return
                // value is cast to StringBuilder and gets state.current, which is the first
                // character.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = currentBuilderKey
                    args[1] = builderSeed
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1987908045)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            -16777216 - Color.rgb(0, 0, 0),
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (58394 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>).getMethod(
                            "d", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(1987908045, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // A copy of encodedBytes is XORed with the mask while the decode counters advance
                // on each pass; the null check at the next step then picks which table the loop
                // reads.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    val counter = decodeCounter + 115
                    decodeCounterMirror = counter % 128
                    val counterParity = counter % 2
                    var index = 0
                    while (index < size) {
                        val loopCounter = decodeCounter + 43
                        decodeCounterMirror = loopCounter % 128
                        val mirror = decodeCounterMirror
                        val loopParity = loopCounter % 2
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                        index++
                        val nextLoopCounter = mirror + 93
                        decodeCounter = nextLoopCounter % 128
                        val nextLoopParity = nextLoopCounter % 2
                    }
                    bytes = decoded
                }
                val fromShorts: Int
                var position: Int
                // Position starts at 1 on both paths because one character is already appended;
                // fromShorts only picks the source table.
                if (bytes != null) {
                    fromShorts = 0
                    position = 1
                } else {
                    position = 1
                    fromShorts = 1
                }
                val useBytes = fromShorts xor 1
                // The loop stops once position reaches length, so the builder ends with length
                // characters: one from the first step plus length - 1 from here.
                while (true) {
                    state.position = position
                    if (state.position >= length) {
                        break
                    }
                    if (useBytes != 0) {
                        // The post-decrement reads the table backward from state.index, one entry
                        // per character.
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous one's code plus ((value + shift) wrapped
                        // to a byte, XOR the sign-extended mask); a previous 'a' (97) and a term
                        // of 2 give 'c' (99), and toChar keeps 16 bits.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same running-sum step as the byte path, but the sum is wrapped to 16
                        // bits before the XOR.
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    position = state.position + 1
                }
            }
            // A String is always stored here, so the casts in toString succeed whenever decodeText
            // returns without throwing.
            result[0] = builder.toString()
        }
    }
}
