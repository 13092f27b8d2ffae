/*
 * Holds an optional stream URL type as a serializable value whose equality and hash depend only on
 * that field. Its toString wraps the field between a prefix and a suffix that the companion's
 * decode routine produces. decode rewrites each character from index 4 onward through two methods
 * loaded by reflection and cached in ReflectionCache.methodCache, then returns everything after
 * the first four characters.
 */
package com.calmevan.classdetailsv2.dto

import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.Serializable
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

data class StreamBody(
    val streamUrlType: String? = null
) : Serializable {
    override fun toString(): String {
        val streamUrlType = this.streamUrlType
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The seed is the sign of the timeout minus one, so a positive timeout gives 0 and a zero
        // timeout gives -1.
        val prefixSeed = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1
        // intern() returns the canonical instance, so repeated toString calls share one prefix
        // string.
        val prefix = decode(prefixSeed, charArrayOf()).intern()
        // A null streamUrlType is appended as the text "null".
        val builder = StringBuilder(prefix).append(streamUrlType)
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // The seed is the sign of the packed position plus one: negative gives 0, zero gives 1,
        // positive gives 2.
        val suffixSeed = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1
        val suffix = decode(suffixSeed, charArrayOf()).intern()
        return builder.append(suffix).toString()
    }

    override fun hashCode(): Int {
        val streamUrlType = this.streamUrlType
        // A null field hashes to 0, which keeps hashCode consistent with equals when both fields
        // are null.
        return streamUrlType?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StreamBody) {
            return false
        }
        return streamUrlType == other.streamUrlType
    }

    companion object {
        private const val CIPHER_KEY: Long = -8242650856017916196L

        // Decodes an obfuscated string through reflectively loaded helper methods.
        private fun decode(seed: Int, chars: CharArray): String {
            val state = CipherState()
            val decoded = CipherState.prepare(CIPHER_KEY xor 0x8b80e35646639674uL.toLong(), chars, seed)
            // Characters 0 to 3 are the repeating mix source and are left out of the result, so
            // rewriting starts at index 4.
            state.index = 4
            while (state.index < decoded.size) {
                // offset is the position counted from the start of the returned text.
                state.offset = state.index - 4
                val position = state.index
                // Each character is XORed with one of the first four, chosen by index mod 4; for
                // example, index 9 pairs with index 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                val charValue: Char
                try {
                    var decodeMethod = ReflectionCache.methodCache[1395207140]
                    if (decodeMethod == null) {
                        val touchSlop = ViewConfiguration.getTouchSlop() shr 8
                        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        decodeMethod = (ReflectionCache.loadClass(
                            touchSlop,
                            16 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1),
                            (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1395207140] = decodeMethod
                    }
                    charValue = (decodeMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // reflective wrapper.
                    throw e.cause ?: e
                }
                // position was captured before the calls because the next call receives state and
                // may change state.index.
                decoded[position] = charValue
                try {
                    var advanceMethod = ReflectionCache.methodCache[1839090878]
                    if (advanceMethod == null) {
                        val jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() shr 16
                        val pressedDuration = 16 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        advanceMethod = (ReflectionCache.loadClass(
                            jumpTapTimeout,
                            pressedDuration,
                            (58394 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1839090878] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The array must hold at least four characters for this range to be valid.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
