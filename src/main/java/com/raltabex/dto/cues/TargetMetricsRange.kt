/*
 * Holds a named range with upper and lower Double bounds, with value equality and a text form.
 * toString builds its text from four pieces made by decodeString, placed around name, upper and
 * lower. decodeString works on a char array from DecodeCursor, rewriting it one character at a
 * time through two methods that are looked up by reflection and cached in ReflectionCache.methods.
 * It hands back its string in a one-element array. hashCode and equals both use the same three
 * fields.
 */
package com.raltabex.dto.cues

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

data class TargetMetricsRange(
    val name: TargetMetricsType,
    val upper: Double,
    val lower: Double
) {
    private companion object {
        /**
         * Shared by every decodeString call; it is read once to build rootKey and again on each
         * loop pass.
         */
        private var decodeKey: Long = -8254320662322136013L

        // Decodes the encoded characters in invShift and stores the resulting string in outKey[0].
        private fun decodeString(
            invHash: Int,
            invShift: CharArray?,
            outKey: Array<Any?>
        ) {
            val cks = decodeKey
            val chars = invShift
            val outputIdx = invHash
            val bridge = DecodeCursor()
            val rootKey = cks xor 0x8b80e35646639674uL.toLong()
            val workArray = DecodeCursor.initialChars(rootKey, chars, outputIdx)
            // The first four chars are never rewritten or output: they only supply the second
            // operand at the next mixing step, so idx 6 mixes with position 2.
            bridge.index = 4
            // The loop body never changes bridge.index itself, so the loop only advances through
            // the second reflective call.
            while (bridge.index < workArray.size) {
                bridge.relativeIndex = bridge.index - 4
                val idx = bridge.index
                val facHash = workArray[idx].code.toLong() xor workArray[idx % 4].code.toLong()
                val facIdx = bridge.relativeIndex.toLong()
                val baseKey = decodeKey
                val jniResult = try {
                    // The Method is looked up only while the cache slot is empty, then stored, so
                    // later passes and calls reuse it.
                    var cachedMethod: Any? = ReflectionCache.methods[1395207140]
                    if (cachedMethod == null) {
                        cachedMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            64 - AndroidCharacter.getMirror('0').code,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1395207140] = cachedMethod
                    }
                    (cachedMethod as Method).invoke(null, facHash, facIdx, baseKey) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so an exception thrown inside the
                    // invoked method surfaces as itself rather than as the reflection wrapper.
                    throw e.cause ?: e
                }
                // Written back in place, so the next step and the final string see the rewritten
                // char.
                workArray[idx] = jniResult
                try {
                    var cachedMethod: Any? = ReflectionCache.methods[1839090878]
                    if (cachedMethod == null) {
                        cachedMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getMinimumFlingVelocity() shr 16,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                            (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839090878] = cachedMethod
                    }
                    (cachedMethod as Method).invoke(null, bridge, bridge)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Needs workArray to hold at least four chars; with exactly four the result is an
            // empty string.
            val joinRaw = String(workArray, 4, workArray.size - 4)
            outKey[0] = joinRaw
        }

    }

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        // For a fading edge length below 65536 the shift gives 0, so the index passed is 1.
        decodeString(1 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)
        // A child packed position sets the top bit, so this value is negative and the sign
        // expression below yields 1.
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val upperLabel = arrayOfNulls<Any>(1)
        decodeString(
            -(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
            charArrayOf(),
            upperLabel
        )
        builder.append((upperLabel[0] as String).intern()).append(upper)
        val lowerLabel = arrayOfNulls<Any>(1)
        // A packed position of 0 has group type 0, so the index passed is 1.
        decodeString(ExpandableListView.getPackedPositionType(0L) + 1, charArrayOf(), lowerLabel)
        builder.append((lowerLabel[0] as String).intern()).append(lower)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val suffix = arrayOfNulls<Any>(1)
        decodeString(
            if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1,
            charArrayOf(),
            suffix
        )
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Folds the fields in declaration order with factor 31, matching the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + upper.hashCode()
        result = 31 * result + lower.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetMetricsRange) return false
        if (name != other.name) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0. That matches
        // Double.hashCode, so equal ranges always hash alike.
        if (upper.compareTo(other.upper) != 0) return false
        if (lower.compareTo(other.lower) != 0) return false
        return true
    }
}
