/*
 * Holds a playback record of an integer state, a long offset and a string id, with equality and
 * hashing over exactly those three fields. toString joins the fields with text pieces that are
 * built at run time by the private companion routine. That routine transforms char arrays through
 * helper methods that it loads by reflection and caches in the shared StringDecoder.methodCache
 * map. A DecoderState object carries the loop index and a key between the routine and those
 * helpers.
 */
package com.calmevan.playback.time.common.dto

import android.graphics.Color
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
import o.DecoderState
import support.StringDecoder

/**
 * Audio stream data.
 *
 * @property stateEnum state enum
 * @property startOffset start offset time
 * @property streamId stream id
 */
data class AudioStreamData(
    val stateEnum: Int,
    val startOffset: Long,
    val streamId: String
) {
    /**
     * Builds the result through chained let calls in the order prefix, stateEnum, separator,
     * startOffset, separator, streamId, suffix. Each generated piece is interned before it is
     * appended.
     */
    override fun toString(): String {
        val stateEnum = stateEnum
        val startOffset = startOffset
        val streamId = streamId
        val prefix: String
        // The shift argument comes from compareTo, which returns -1, 0 or 1, so for a positive
        // elapsedRealtimeNanos the value passed is 1 - 1 = 0.
        prefix = decode(
            (57411 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
            charArrayOf(),
            charArrayOf(),
            1 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            charArrayOf()
        )
        return prefix.intern()
            .let {
                "$it$stateEnum"
            }.let {
                val separator: String
                separator = decode(
                    (50775 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    KeyEvent.normalizeMetaState(0),
                    charArrayOf()
                )
                it + separator.intern()
            }.let {
                "$it$startOffset"
            }.let {
                val separator: String
                separator = decode(
                    View.getDefaultSize(0, 0).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    android.os.Process.getGidForName("") + 243617764,
                    charArrayOf()
                )
                it + separator.intern()
            }.let {
                "$it$streamId"
            }.let {
                val suffix: String
                suffix = decode(
                    (TypedValue.complexToFloat(0).compareTo(0.0f) + 32362).toChar(),
                    charArrayOf(),
                    charArrayOf('\u7f36'),
                    MotionEvent.axisFromString("") - 1388145578,
                    charArrayOf()
                )
                it + suffix.intern()
            }
    }

    /**
     * Folds the fields with the multiplier 31. For example, stateEnum 1, startOffset 0 and
     * streamId "" give 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961.
     */
    override fun hashCode(): Int {
        var result = stateEnum
        result = 31 * result + startOffset.hashCode()
        result = 31 * result + streamId.hashCode()
        return result
    }

    /**
     * Checks identity first, then the type, then each field that hashCode uses, so objects that
     * are equal here also hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioStreamData) return false

        if (stateEnum != other.stateEnum) return false
        if (startOffset != other.startOffset) return false
        if (streamId != other.streamId) return false

        return true
    }

    /**
     * The constant keys are each combined with MASK when a character is produced, so none of them
     * is used directly.
     */
    companion object {
        private const val CHAR_KEY = '\uf851'
        private const val LONG_KEY = -7697686813000426206L
        private const val INT_KEY = -1360618206
        private const val MASK = -0x6ad3ad5f511962deL

        /**
         * Decodes an obfuscated string, using cipher helpers that are looked up by reflection.
         */
        private fun decode(
            key: Char,
            keyChars: CharArray,
            data: CharArray,
            shift: Int,
            table: CharArray
        ): String {
            // The state is passed to every reflected helper, which reads and updates its index and
            // key fields.
            val state = DecoderState()
            // The copies are changed in place below, so the caller's arrays stay as they were.
            val keys = keyChars.copyOf()
            val values = table.copyOf()
            keys[0] = (keys[0].code xor key.code).toChar()
            values[2] = (values[2].code + shift).toChar()
            // The output holds one char for each data char, and the loop fills it index by index.
            val result = CharArray(data.size)
            state.index = 0
            while (state.index < data.size) {
                val first: Int
                val second: Int
                try {
                    // Each helper is looked up once under a fixed integer key and stored in the
                    // shared cache, so later calls skip class loading and reflection.
                    var firstIndex = StringDecoder.methodCache[669766855]
                    if (firstIndex == null) {
                        firstIndex = (StringDecoder.loadClass(
                            ViewConfiguration.getScrollDefaultDelay() shr 16,
                            16 - Color.alpha(0),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        StringDecoder.methodCache[669766855] = firstIndex
                    }
                    // The helper returns an index into values, and the second helper returns one
                    // into keys and values.
                    first = (firstIndex as Method).invoke(null, state) as Int
                    var secondIndex = StringDecoder.methodCache[247065029]
                    if (secondIndex == null) {
                        secondIndex = (StringDecoder.loadClass(
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                            TextUtils.lastIndexOf("", '0', 0) + 17,
                            (android.os.Process.getGidForName("") + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        StringDecoder.methodCache[247065029] = secondIndex
                    }
                    second = (secondIndex as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so its cause is rethrown when there
                    // is one, or else the reflection error itself.
                    throw e.cause ?: e
                }
                // index % 4 cycles through key positions 0 to 3, so keys needs at least four
                // entries once data has four or more chars.
                val mixed = keys[state.index % 4].code * 32718
                val value = values[first]
                try {
                    var step = StringDecoder.methodCache[1739122216]
                    if (step == null) {
                        step = (StringDecoder.loadClass(
                            -1 - KeyEvent.getModifierMetaStateMask().toByte(),
                            16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            (TextUtils.getOffsetBefore("", 0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        StringDecoder.methodCache[1739122216] = step
                    }
                    (step as Method).invoke(null, state, mixed, value.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both reads use first, so nextValue is the same table entry that was passed to
                // the step helper.
                val nextMixed = keys[second].code * 32718
                val nextValue = values[first]
                val combined: Char
                try {
                    var combine = StringDecoder.methodCache[-194286794]
                    if (combine == null) {
                        combine = (StringDecoder.loadClass(
                            ViewConfiguration.getPressedStateDuration() shr 16,
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (Color.red(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        StringDecoder.methodCache[-194286794] = combine
                    }
                    combined = (combine as Method).invoke(null, nextMixed, nextValue.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into values and keys lets later iterations see the updated entries.
                values[second] = combined
                keys[second] = state.key.toChar()
                // XORs the current key char with the data char and with the three constants, each
                // XORed with MASK. The int and char terms are narrowed before being widened, so
                // only their low 32 and 16 bits take part. The final toInt().toChar() keeps the
                // low 16 bits.
                result[state.index] = (keys[second].code.toLong()
                        xor data[state.index].code.toLong()
                        xor (LONG_KEY xor MASK)
                        xor (INT_KEY.toLong() xor MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The index lives in the shared state, so the helpers see the advanced position on
                // the next pass.
                state.index++
            }
            return String(result)
        }
    }
}
