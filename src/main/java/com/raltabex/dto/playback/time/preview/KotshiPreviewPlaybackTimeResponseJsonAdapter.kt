/*
 * Reads and writes a PreviewPlaybackTimeResponse as a JSON object with one string property that
 * fills its id. Property names are not held as literals: each one is built at run time by
 * decodeChars, which puts its result in slot 0 of a one-element array that the caller then casts
 * and interns. fromJson hands off to parseResponse, which matches keys against the Options built
 * in init, skips unknown keys, and throws JsonDataException when the id is absent or null. Every
 * instance shares the companion counters stateA and stateB, which the adapter methods update
 * modulo 128.
 */
package com.raltabex.dto.playback.time.preview

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecoderState
import o.ReflectionCache
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import se.ansman.kotshi.NamedJsonAdapter as JsonTypeAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import java.lang.reflect.Method

/**
 * The superclass gets a name that is decoded when the adapter is constructed: the also block fills
 * the array, and let reads the string back and interns it.
 */
class KotshiPreviewPlaybackTimeResponseJsonAdapter : JsonTypeAdapter<PreviewPlaybackTimeResponse>(
    arrayOfNulls<Any>(1).also {
        decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), charArrayOf(), charArrayOf(),
            -16777216 - Color.rgb(0, 0, 0), charArrayOf(), it)
    }.let { (it[0] as String).intern() }
) {
    // Holds the single decoded property name, so selectName returns 0 for that key and -1 for any
    // other key.
    private val options: JsonStreamReader.Options

    init {
        val nameOut = arrayOfNulls<Any>(1)
        decodeChars((60084 - View.combineMeasuredStates(0, 0)).toChar(), charArrayOf(), charArrayOf('\u7af7', '\u867e'),
            KeyEvent.normalizeMetaState(0), charArrayOf(), nameOut)
        // Options.of prepares the name once, so selectName can match keys without building a
        // string for each read.
        options = JsonStreamReader.Options.of(*arrayOf((nameOut[0] as String).intern()))
    }

    // Returns whatever parseResponse yields, including null for a JSON null.
    override fun fromJson(reader: JsonStreamReader): PreviewPlaybackTimeResponse? {
        stateB = (stateA + 117) % 128
        val result = parseResponse(reader).also { stateB = (stateA + 3) % 128 }
        // While stateA is odd, stateA + 3 is even and the result is returned; for example, stateA
        // = 1 gives 4 % 2 = 0.
        if ((stateA + 3) % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    // Writes null for a null value, and otherwise an object that holds only the id under the
    // decoded property name.
    override fun toJson(writer: JsonStreamWriter, value: PreviewPlaybackTimeResponse?) {
        val step = stateB + 29
        // stateA is reassigned here from stateB, so the order of calls to fromJson and toJson
        // changes the values seen by later parity checks.
        stateA = step % 128
        if (step % 2 == 0) {
            99 / 0
        }
        if (value == null) {
            val next = stateA + 93
            stateB = next % 128
            if (next % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            writer.nullValue()
            return
        }

        writer.beginObject()
        val nameOut = arrayOfNulls<Any>(1)
        // The name is decoded again on every write, using the same data chars that init used to
        // build the Options.
        decodeChars((60084 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(), charArrayOf(),
            charArrayOf('\u7af7', '\u867e'), TextUtils.getOffsetAfter("", 0), charArrayOf(), nameOut)
        writer.name((nameOut[0] as String).intern())
        writer.value(value.id)
        writer.endObject()
    }

    fun parseResponse(reader: JsonStreamReader): PreviewPlaybackTimeResponse? {
        stateB = (stateA + 95) % 128
        // A JSON null is consumed and returned as null instead of being treated as an object with
        // a missing id.
        if (reader.peek() === JsonStreamReader.Token.NULL) return reader.nextNull() as PreviewPlaybackTimeResponse?
        reader.beginObject()

        // sb stays null unless the required property is missing; a non-null builder after the loop
        // means an exception will be thrown.
        var sb: StringBuilder? = null
        var id: String? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val step = stateA + 99
                    stateB = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    // A null id value is skipped and id stays unset, so it is reported the same
                    // way as an absent property.
                    if (reader.peek() === JsonStreamReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // If the key appears more than once, the last non-null string wins.
                        id = reader.nextString()
                        stateB = (stateA + 57) % 128
                    }
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader is left
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                    val step = stateA + 99
                    stateB = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    continue@loop
                }
            }
        }

        // The loop has drained every name before endObject closes the object.
        reader.endObject()
        // A missing or null id always produces an error message; no default value is used.
        if (id == null) {
            val nameOut = arrayOfNulls<Any>(1)
            decodeChars((Gravity.getAbsoluteGravity(0, 0) + 60084).toChar(), charArrayOf(), charArrayOf('\u7af7', '\u867e'),
                ViewConfiguration.getScrollBarSize() shr 8, charArrayOf(), nameOut)
            // appendNullableError called on a null builder returns a new builder that holds the
            // message for the decoded property name, and that builder becomes sb.
            sb = (null as StringBuilder?).appendNullableError((nameOut[0] as String).intern())
        }
        if (sb == null) {
            // sb is null only when id was assigned, so the non-null assertion cannot fail here.
            return PreviewPlaybackTimeResponse(id!!)
        }

        val suffixOut = arrayOfNulls<Any>(1)
        decodeChars((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), charArrayOf(), charArrayOf(),
            TextUtils.getTrimmedLength(""), charArrayOf(), suffixOut)
        // The message ends with the reader's JSON path and a closing parenthesis, which points at
        // the object that lacked the id.
        sb.append((suffixOut[0] as String).intern()).append(reader.path).append(')')

        throw JsonDataException(sb.toString())
    }

    companion object {
        // Parity counters shared by all instances
        private var cursorSeed = 0
        /**
         * cursorIndex is rewritten from cursorSeed at each loop step and at the end of
         * decodeChars.
         */
        private var cursorIndex = 1
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside
         * decodeChars before they are folded into every output char.
         */
        private val keyLong = 7346005769965044057L
        private var stateA = 1
        private var stateB = 0
        private var keyInt = -1360618206
        private var keyChar = '\u9d22'

        // Decodes an obfuscated string into out[0]; each character step runs through reflectively loaded helpers.
        private fun decodeChars(key: Char, seed: CharArray, data: CharArray, shift: Int, table: CharArray, out: Array<Any?>) {
            // DecoderState carries the loop index and the output char that the reflective helpers
            // receive, and the loop reads both back from it.
            val state = DecoderState()
            val length = seed.size
            val mix = CharArray(length)
            val tableLength = table.size
            val work = CharArray(tableLength)
            // Seed and table are copied, so the mixing steps write only to local arrays and leave
            // the caller's arrays unchanged.
            System.arraycopy(seed, 0, mix, 0, length)
            System.arraycopy(table, 0, work, 0, tableLength)
            // Before the loop starts, the key char alters the first seed element and shift is
            // added to the third table element.
            mix[0] = (mix[0].code xor key.code).toChar()
            work[2] = (work[2].code + shift).toChar()
            val resultLength = data.size
            val result = CharArray(resultLength)
            // The result has one char per element of data, so an empty data array gives an empty
            // string.
            state.index = 0
            while (state.index < resultLength) {
                cursorIndex = (cursorSeed + 117) % 128
                val first: Int
                try {
                    // Each helper Method is looked up once and cached in ReflectionCache.methods
                    // under a fixed integer key, and later characters reuse the cached Method.
                    var method = ReflectionCache.methods[669766855]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0), 16 - Color.blue(0),
                            (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[669766855] = method
                    }
                    first = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper, so the cause is
                    // rethrown to surface the helper's own exception.
                    throw e.cause ?: e
                }
                val second: Int
                try {
                    var method = ReflectionCache.methods[247065029]
                    if (method == null) {
                        val size = View.MeasureSpec.getSize(0)
                        val offset = KeyEvent.getDeadChar(0, 0) + 16
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(size, offset,
                            (58395 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[247065029] = method
                    }
                    second = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed index wraps modulo 4, so this product draws on one of the first four
                // mix slots.
                val mixed = mix[state.index % 4].code * 32718
                val tableChar = work[first]
                try {
                    var method = ReflectionCache.methods[1739122216]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1,
                            15 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (58393 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1739122216] = method
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = mix[second].code * 32718
                val tableNext = work[first]
                val decoded: Char
                try {
                    var method = ReflectionCache.methods[-194286794]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                            TextUtils.getOffsetBefore("", 0) + 16, (Drawable.resolveOpacity(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-194286794] = method
                    }
                    decoded = (method as Method).invoke(null, mixedNext, tableNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char and state.output are written back at index second, so each step
                // changes the arrays that the next character reads.
                work[second] = decoded
                mix[second] = state.output
                // Each output char is the data char XORed with the updated mix entry and with the
                // values derived from the three companion keys, then truncated to a 16-bit char.
                result[state.index] = (data[state.index].code.toLong() xor
                        mix[second].code.toLong() xor
                        (keyLong xor 0x952c52a0aee69d22uL.toLong()) xor
                        (keyInt.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x952c52a0aee69d22uL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val text = String(result)
            cursorIndex = (cursorSeed + 119) % 128
            // The string is returned through out[0] because the function itself returns Unit.
            out[0] = text
        }
    }
}
