/*
 * Reads and writes JoinTokens objects as JSON through Moshi. The object has one string property,
 * onDemand. That property's JSON name and the adapter's own name are built at run time by
 * decodeField rather than written as literals. fromJson and toJson are thin wrappers: they pass
 * the reader or writer to readJoinTokens and writeJoinTokens and update the guard counters around
 * them. decodeField builds each string from a slice of the companion's character table. It passes
 * every character through methods looked up by reflection and cached in MethodCache, then rotates,
 * reverses and shifts the slice as its parameters ask. The counters live in the companion object,
 * so every instance of the adapter shares them.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeState
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MethodCache
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Method

/**
 * The name given to NamedJsonAdapter comes from a 29-character slice starting at table index 0.
 * The slice is reversed (scramble true), with no rotation and no shift, and the result is interned
 * so equal results share one String instance.
 */
class KotshiJoinTokensJsonAdapter : NamedJsonAdapter<JoinTokens>(
    decodeField(
        byteArrayOf(1, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0),
        true,
        intArrayOf(0, 29, 0, 0)
    ).intern()
) {

    /**
     * Options holds exactly one name, so selectName returns 0 for it and -1 for anything else. The
     * slice covers table indexes 29 to 37, which ends exactly at the last of the table's 38
     * entries.
     */
    private val options = JsonReader.Options.of(*arrayOf<String>(
    decodeField(byteArrayOf(0, 1, 1, 1, 0, 0, 1, 0, 1), false, intArrayOf(29, 9, 0, 8)).intern() ))

    /**
     * A JSON null yields a null result, not an empty JoinTokens.
     */
    override fun fromJson(reader: JsonReader): JoinTokens? {
        guardSide = (guardMain + 27) % 128

        val obj = readJoinTokens(reader)
        val exit = guardMain + 31
        guardSide = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        return obj
    }

    override fun toJson(writer: JsonWriter, value: JoinTokens?) {
        guardSide = (guardMain + 11) % 128

        writeJoinTokens(writer, value)
        val exit = guardMain + 91
        guardSide = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Starts from a default JoinTokens() and copies in onDemand. A missing field keeps the
     * default, while a field that is present replaces it, even when its value is an explicit null.
     */
    private fun readJoinTokens(reader: JsonReader): JoinTokens? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()



        var onDemand : String? = null

        // set0 records whether the name appeared at all, which is how an explicit JSON null is
        // told apart from an absent field.
        var set0 = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their whole value, so extra fields
                    // of any shape are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later string occurrence overwrites an earlier one. A later null only skips
                    // its value and leaves any string read before it in place.
                    set0 = true

                    if (reader.peek() == JsonReader.Token.NULL) {
                        // A JSON null is consumed with skipValue and onDemand is left unchanged,
                        // because nextString would reject a null token.
                        reader.skipValue()
                        guardSide = (guardMain + 77) % 128
                    } else {
                        // Moshi's nextString also accepts a number token and returns its string
                        // form.
                        onDemand = reader.nextString()
                    }
                }
            }
        }
        // endObject needs every name and value consumed, which holds because the loop ends only
        // when hasNext is false.
        reader.endObject()
        val obj0 = JoinTokens()

        // For an empty object {}, set0 stays false and the result carries JoinTokens()'s default
        // onDemand. For an object whose only field is that name with a null value, set0 is true
        // and the result has onDemand null.
        if (!set0) {
            onDemand = obj0.onDemand
            guardMain = (guardSide + 59) % 128
        }

        // Any other constructor property keeps obj0's value, since copy is given onDemand only.
        return obj0.copy(onDemand = onDemand)
    }

    /**
     * Writes either a JSON null or an object with one name/value pair, using the same decodeField
     * arguments that build the options.
     */
    private fun writeJoinTokens(writer: JsonWriter, value: JoinTokens?) {
        val entry = guardSide + 121
        guardMain = entry % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            guardMain = (guardSide + 41) % 128

            // Returning right after nullValue keeps an object from being opened for a null value.
            writer.nullValue()
            return
        }
        writer.beginObject()

        writer.name(decodeField(byteArrayOf(0, 1, 1, 1, 0, 0, 1, 0, 1), false, intArrayOf(29, 9, 0, 8)).intern())
        // A null onDemand is written as a JSON null when the writer serializes nulls. Otherwise
        // Moshi drops the name as well.
        writer.value(value.onDemand)



        writer.endObject()
        guardMain = (guardSide + 33) % 128

    }


    companion object {

        /**
         * Each assignment to these counters takes % 128 of a non-negative sum, so they stay within
         * 0..127.
         */
        private var guardHigh = 0
        private var guardLow = 1
        private var guardMain = 0
        private var guardSide = 1
        /**
         * Source for every decodeField call, which runs the table through the cached method r and
         * then copies out the slice it needs.
         */
        private val encodedChars =  charArrayOf(
            '\u0994', '\u09ce', '\u09f0', '\u09e9', '\u09e8', '\u09ed', '\u09e1', '\u09e1', '\u09eb', '\u09ec', '\u09dc',
            '\u09b9', '\u09cd', '\u09eb', '\u09ec', '\u09f2', '\u09e8', '\u09e2', '\u09d2', '\u09d7', '\u09ee', '\u09f1',
            '\u09de', '\u09d9', '\u09e8', '\u09ed', '\u09f3', '\u09f1', '\u09dd', '\u09b7', '\u09e6', '\u09e1', '\u09e4',
            '\u09e9', '\u09e7', '\u09e7', '\u09e9', '\u09e9'
        )

        // Decodes a slice of the encoded character table using reflectively loaded helper methods.
        private fun decodeField(
            initText: ByteArray?,
            scramble: Boolean,
            initParams: IntArray
        ): String {
            // state.index is the counter for the character passes below. It lives in a DecodeState
            // object so the reflective call p at the end of each pass can see and change it.
            val state = DecodeState()

            // initParams packs four values: the slice start, the slice length, an amount
            // subtracted from each character at the end, and a rotation amount. key + charLen must
            // not exceed the table's 38 entries, or arraycopy throws.
            val key = initParams[0]
            val charLen = initParams[1]
            val delta = initParams[2]
            val part = initParams[3]

            var table = encodedChars
            if (table != null) {
                val counter = guardLow + 45
                guardHigh = counter % 128
                val size = table.size
                val decodedTable = CharArray(size)
                var position = if (counter % 2 != 0) 1 else 0
                while (position < size) {
                    val ch = table[position]
                    val decodedChar = try {
                        // Each reflective Method is looked up once and stored in MethodCache under
                        // a fixed key, so later calls skip loadClass and getMethod.
                        var method = MethodCache.cache.get(1950906218)
                        if (method == null) {
                            val delay = ViewConfiguration.getScrollDefaultDelay() shr 16
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodCache.loadClass(
                                delay,
                                15 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                (58394 - View.MeasureSpec.getMode(0)).toChar()
                            ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1950906218, method)
                        }
                        (method as Method).invoke(null, ch.code) as Char
                    } catch (e: Throwable) {
                        // invoke wraps anything the target throws in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception, and e itself is
                        // rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decodedChar
                    position++
                }
                table = decodedTable
            }
            var safeBuffer = CharArray(charLen)
            // For the options call (29, 9, 0, 8), this copies table indexes 29 through 37.
            System.arraycopy(table, key, safeBuffer, 0, charLen)
            var prev = '\u0000'

            // initText must have at least charLen entries. A 1 selects method q for that position
            // and any other byte selects method t.
            if (initText != null) {
                val temp1 = CharArray(charLen)
                state.index = 0
                while (state.index < charLen) {
                    if (initText[state.index].toInt() == 1) {
                        val counter = guardHigh + 109
                        guardLow = counter % 128
                        if (counter % 2 == 0) {
                            val position = state.index
                            val curr = safeBuffer[state.index]
                            val temp2 = try {
                                var method = MethodCache.cache.get(-939239366)
                                if (method == null) {
                                    method = (MethodCache.loadClass(
                                        -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        16 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                        (58394 - KeyEvent.normalizeMetaState(0)).toChar()
                                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    MethodCache.cache.put(-939239366, method)
                                }
                                (method as Method).invoke(null, curr.code, prev.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            temp1[position] = temp2
                            throw NullPointerException()
                        }
                        val position = state.index
                        val curr = safeBuffer[state.index]
                        val temp2 = try {
                            var method = MethodCache.cache.get(-939239366)
                            if (method == null) {
                                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                                val minVolume = AudioTrack.getMinVolume()
                                method = (MethodCache.loadClass(
                                    offsetAfter,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 16,
                                    (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                                ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(-939239366, method)
                            }
                            (method as Method).invoke(null, curr.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        temp1[position] = temp2
                    } else {
                        val position = state.index
                        val curr = safeBuffer[state.index]
                        val temp3 = try {
                            var method = MethodCache.cache.get(1723271677)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (MethodCache.loadClass(
                                    if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                                    -16777200 - Color.rgb(0, 0, 0),
                                    (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                                ) as Class<*>).getMethod("t", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1723271677, method)
                            }
                            (method as Method).invoke(null, curr.code, prev.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        temp1[position] = temp3
                        guardLow = (guardHigh + 5) % 128
                    }
                    // prev takes the character just written, so the next position's call sees it.
                    prev = temp1[state.index]
                    // The loop has no increment of its own, so it ends only when this call to p,
                    // given state twice, moves state.index forward.
                    try {
                        var method = MethodCache.cache.get(-1367509575)
                        if (method == null) {
                            method = (MethodCache.loadClass(
                                Color.argb(0, 0, 0, 0),
                                16 - KeyEvent.keyCodeFromString(""),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58394).toChar()
                            ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1367509575, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                safeBuffer = temp1

            }
            // Rotation moves the last charLen - part characters to the front, and part must not
            // exceed charLen. Example with charLen 9 and part 8: remaining is 1, temp4[0..7] land
            // at safeBuffer[1..8] and temp4[8] lands at safeBuffer[0].
            if (part > 0) {
                val temp4 = CharArray(charLen)
                System.arraycopy(safeBuffer, 0, temp4, 0, charLen)
                val remaining = charLen - part
                System.arraycopy(temp4, 0, safeBuffer, remaining, part)
                System.arraycopy(temp4, part, safeBuffer, 0, remaining)
            }
            // Reverses the buffer. The adapter's name uses this step (scramble true), while the
            // field name does not.
            if (scramble) {
                val temp6 = CharArray(charLen)
                state.index = 0
                while (state.index < charLen) {
                    temp6[state.index] = safeBuffer[charLen - state.index - 1]
                    state.index++
                }
                safeBuffer = temp6
            }
            // Subtracts delta from every character code. Both calls in this adapter pass 0, so
            // they skip this step.
            if (delta > 0) {
                guardHigh = (guardLow + 61) % 128
                state.index = 0
                guardHigh = (guardLow + 113) % 128
                while (state.index < charLen) {
                    safeBuffer[state.index] = (safeBuffer[state.index].code - initParams[2]).toChar()
                    state.index++
                }
            }
            // The result is a fresh String on each call, which is why callers intern it.
            return String(safeBuffer)
        }
    }
}
