/*
 * Converts ContentAvailability values to and from JSON strings for Moshi through a Kotshi named
 * adapter. Every JSON literal it reads or writes, and its own adapter name, comes from the
 * companion's decode function. decode runs a 16-round transform over two-character blocks, and its
 * round and cursor steps are reflective methods looked up once and kept in
 * DecoderRegistry.methodCache. toJson writes one decoded literal per state, while fromJson matches
 * incoming strings against the decoded options table and maps the matched index back to a state.
 */
package com.raltabex.protecteddto.membership.gating

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.IOException
import java.lang.reflect.Method

import o.DecodeCursor
import o.DecoderRegistry
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

/**
 * The string passed to the base class is the adapter's name, produced by decode like every other
 * literal here.
 */
class KotshiContentAvailabilityJsonAdapter : NamedAdapter<ContentAvailability>(decode((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38, charArrayOf())) {

    /**
     * The order of these four entries matters: selectString returns the position of the match, and
     * fromJson maps positions 0 to 3 onto DEFAULT, SECOND_STATE, THIRD_STATE and FOURTH_STATE, so
     * reordering here changes which state each string becomes.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(decode(9 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf()), decode(AndroidCharacter.getMirror('0').code - 31, charArrayOf()), decode(TextUtils.indexOf("", "", 0) + 22, charArrayOf()), decode(View.resolveSize(0, 0) + 15, charArrayOf()))

    @Throws(IOException::class)
    override fun toJson(writer: JsonTokenWriter, value: ContentAvailability?) {
        when (value) {
            // A null value is written as JSON null rather than as a string.
            null -> writer.nullValue()
            // Each state's written string must equal the options entry at the matching position,
            // so that a value written here reads back as the same state.
            ContentAvailability.DEFAULT -> writer.value(decode(8 - TextUtils.indexOf("", '0', 0), charArrayOf()))
            ContentAvailability.SECOND_STATE -> writer.value(decode(KeyEvent.normalizeMetaState(0) + 17, charArrayOf()))
            ContentAvailability.THIRD_STATE -> writer.value(decode(70 - AndroidCharacter.getMirror('0').code, charArrayOf()))
            ContentAvailability.FOURTH_STATE -> writer.value(
                decode(15 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf()))
            else -> {}
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonTokenReader): ContentAvailability? {
        // JSON null is consumed and returned as a null state, not mapped to DEFAULT.
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            return (reader.nextNull() as ContentAvailability?)
        }
        when (reader.selectString(this.options)) {
            0 -> return ContentAvailability.DEFAULT
            1 -> return ContentAvailability.SECOND_STATE
            2 -> return ContentAvailability.THIRD_STATE
            3 -> return ContentAvailability.FOURTH_STATE
            else -> {
                // selectString returns -1 and consumes nothing for any token that is not one of
                // the options strings, including non-string tokens; skipping it keeps the reader
                // in step, and the unknown value falls back to DEFAULT instead of failing.
                reader.skipValue()
                return ContentAvailability.DEFAULT
            }
        }
    }

    companion object {
        /**
         * The two shift keys are xored with a fixed long and narrowed to a char before being added
         * into the mix, while the two round keys are passed unchanged to the reflective calls.
         */
        private val firstRoundShiftKey = '\u23b7'
        private val firstRoundKey = '\u04de'
        private val secondRoundShiftKey = '\ufed6'
        private val secondRoundKey = '\ufe68'

        // Decrypts an obfuscated string two chars at a time; each round function is resolved reflectively and cached.
        private fun decode(length: Int, encoded: CharArray): String {
            // encoded must have even length, since each pass reads encoded[index] and
            // encoded[index + 1].
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                // sum drops by 40503 each round, running 58224, 17721, -22782 and so on, and ends
                // at -589824 after 16 rounds, well within Int range.
                var sum = 58224
                repeat(16) {
                    val high = block[1]
                    val low = block[0]
                    // In the first half round, the low char is combined with sum and the first
                    // shift key, then its left shift by 4 and right shift by 5 are taken. The
                    // reflective method turns these, together with the high char and first key,
                    // into the new high char.
                    val firstMixed = (low.code + sum) xor ((low.code shl 4) + (firstRoundShiftKey.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val firstShifted = low.code ushr 5
                    val firstResult: Char
                    try {
                        var method = DecoderRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            // The class and method are resolved only on a cache miss; both half
                            // rounds share key 1975772193, so after the first lookup every later
                            // round reuses the stored Method.
                            method = (DecoderRegistry.resolveClass(Color.rgb(0, 0, 0) + 16777216,
                                TextUtils.lastIndexOf("", '0') + 17,
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1975772193, method)
                        }
                        firstResult = (method as Method).invoke(null, high.code, firstMixed, firstShifted, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the callee's exception, and rethrowing its cause
                        // surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                    block[1] = firstResult
                    val current = block[0]
                    // The second half round mirrors the first, feeding the freshly computed high
                    // char into the update of the low char, so each half depends on the other's
                    // latest value.
                    val secondMixed = (firstResult.code + sum) xor ((firstResult.code shl 4) + (secondRoundShiftKey.code.toLong() xor -0x581d75f88b40c5d6L).toInt().toChar().code)
                    val secondShifted = firstResult.code ushr 5
                    val secondResult: Char
                    try {
                        var method = DecoderRegistry.methodCache.get(1975772193)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (DecoderRegistry.resolveClass(if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 16,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRegistry.methodCache.put(1975772193, method)
                        }
                        secondResult = (method as Method).invoke(null, current.code, secondMixed, secondShifted, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = secondResult
                    sum -= 40503
                }
                // After all 16 rounds the transformed pair is stored at the same positions it was
                // read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // Nothing else in the loop changes cursor.index, so the loop depends on this
                    // call, which receives the cursor as both arguments, to move it forward;
                    // without that the loop would not end.
                    var method = DecoderRegistry.methodCache.get(-1608582974)
                    if (method == null) {
                        method = (DecoderRegistry.resolveClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                            16 - View.combineMeasuredStates(0, 0),
                            (58394 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Characters beyond length are dropped, and intern lets equal results share one String
            // instance.
            return String(decoded, 0, length).intern()
        }
    }
}
