/*
 * Converts SplitMetricRowData to and from JSON through the JsonReader and JsonWriter types
 * imported under aliases, using three property names that the companion's decode routine builds
 * and stores in an Options table. fromJson and toJson are thin entry points that step two shared
 * counters and hand off to readSplitMetricRow and writeSplitMetricRow. Reading walks one object,
 * fills slug, value and unit by option index, skips unknown names, and throws JsonDataException
 * when slug is absent or null. Writing emits null for a null row, otherwise an object with the
 * three fields. The counters live in the companion, so every instance shares them.
 */
package com.raltabex.dto.workoutdetail

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import o.DecodeState
import o.MethodCache
import com.squareup.moshi.JsonWriter as JsonSink
import com.squareup.moshi.JsonReader as JsonSource
import common.NamedAdapter
import o.MissingFieldHelper.appendNullError
import java.io.IOException
import java.lang.reflect.Method

/**
 * The adapter's name handed to NamedAdapter is produced by decode and interned once, when the
 * adapter is constructed.
 */
class KotshiSplitMetricRowDataJsonAdapter : NamedAdapter<SplitMetricRowData>(
    decode(
        AudioTrack.getMinVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
        charArrayOf(),
        charArrayOf(),
        2106025126 - TextUtils.indexOf("", '0', 0, 0),
        charArrayOf()
    ).intern()
) {

    // Maps each incoming property name to index 0, 1 or 2, matching the when branches in
    // readSplitMetricRow that fill slug, value and unit in that order.
    private val options: JsonSource.Options

    init {
        // Sized to three, one slot per property; every slot is filled before Options.of is called.
        val names = arrayOfNulls<String>(3)
        names[0] = decode(
            (29223 - Color.alpha(0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            Gravity.getAbsoluteGravity(0, 0),
            charArrayOf()
        ).intern()
        names[1] = decode(
            (PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 61881).toChar(),
            charArrayOf(),
            charArrayOf(),
            1572517927 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            charArrayOf()
        ).intern()
        names[2] = decode(
            (38266 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
            charArrayOf(),
            charArrayOf(),
            Drawable.resolveOpacity(0, 0),
            charArrayOf()
        ).intern()
        // Options are built once per adapter, so matchName compares against prepared names on
        // every read instead of rebuilding them.
        options = JsonSource.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonSource): SplitMetricRowData? {
        val step = flowState + 29
        flowCounter = step % 128
        // All parsing is delegated; the result is returned unchanged, including null for a JSON
        // null.
        val data = readSplitMetricRow(reader)
        val next = flowState + 71
        flowCounter = next % 128
        return data
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonSink, splitMetricRow: SplitMetricRowData?) {
        val step = flowState + 59
        flowCounter = step % 128
        // Delegates to writeSplitMetricRow, which also handles a null row.
        writeSplitMetricRow(writer, splitMetricRow)
        val next = flowState + 31
        flowCounter = next % 128
    }

    @Throws(IOException::class)
    fun writeSplitMetricRow(writer: JsonSink, splitMetricRow: SplitMetricRowData?) {
        val step = flowCounter + 9
        flowState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (splitMetricRow == null) {
            val nullStep = flowState + 57
            flowCounter = nullStep % 128
            // A null row is written as a JSON null rather than as an empty object.
            writer.writeNull()
            val next = flowState + 65
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }

        // Members are written in a fixed order: slug as a string, value as a number, unit as a
        // string.
        writer.openObject()

        writer.writeName(
            decode(
                (29224 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout())).toChar(),
                charArrayOf(),
                charArrayOf(),
                -16777216 - Color.rgb(0, 0, 0),
                charArrayOf()
            ).intern()
        )
        writer.writeString(splitMetricRow.slug)
        writer.writeName(
            decode(
                (Color.alpha(0) + 61881).toChar(),
                charArrayOf(),
                charArrayOf(),
                KeyEvent.getDeadChar(0, 0) + 1572517927,
                charArrayOf()
            ).intern()
        )
        writer.writeNumber(splitMetricRow.value)
        writer.writeName(
            decode(
                (38266 - Color.alpha(0)).toChar(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.indexOf("", '0') + 1,
                charArrayOf()
            ).intern()
        )
        writer.writeString(splitMetricRow.unit)

        // Must pair with openObject above, or the writer is left inside an unclosed object.
        writer.closeObject()
    }

    @Throws(IOException::class)
    fun readSplitMetricRow(reader: JsonSource): SplitMetricRowData? {
        // A JSON null at the top yields a null row instead of an error; readNull consumes the
        // token.
        if (reader.peekToken() === JsonSource.Token.NULL) {
            return reader.readNull() as SplitMetricRowData?
        }
        reader.openObject()
        // Stays null unless a required field is missing; being non-null after the loop is what
        // selects the error path.
        var errorBuilder: StringBuilder? = null
        // All three start as null, so an absent member and an explicit JSON null end up looking
        // the same after the loop.
        var slug: String? = null
        var value: Double? = null
        var unit: String? = null
        while (reader.hasMore()) {
            // Returns the position of the name in options, or -1 for a name that is not listed.
            val index = reader.matchName(options)
            if (index == -1) {
                // Unknown names are dropped together with their values, so extra properties are
                // ignored rather than rejected.
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    // An explicit null for slug is consumed and leaves slug null, which then fails
                    // the required check below.
                    if (reader.peekToken() === JsonSource.Token.NULL) {
                        reader.skipValue()
                    } else {
                        slug = reader.readString()
                    }
                }
                1 -> {
                    if (reader.peekToken() === JsonSource.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // A null value is skipped and leaves value null, which is passed as is to
                        // the SplitMetricRowData constructor.
                        value = reader.readDouble()
                        val step = flowCounter + 15
                        flowState = step % 128
                    }
                }
                else -> {
                    val step = flowState + 95
                    flowCounter = step % 128
                    if (if (step % 2 == 0) index != 5 else index != 2) {
                        continue
                    }
                    if (reader.peekToken() === JsonSource.Token.NULL) {
                        val next = flowCounter + 93
                        flowState = next % 128
                        if (next % 2 != 0) {
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        // unit stays null when it is absent or null; like value, it is not
                        // required.
                        unit = reader.readString()
                    }
                }
            }
        }
        // Reached only once hasMore is false, so every member, known or unknown, has been
        // consumed.
        reader.closeObject()

        // Only slug is checked; value and unit may legitimately remain null.
        if (slug == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // appendNullError receives a null builder here, and its returned builder becomes
            // errorBuilder, switching the method onto the error path.
            errorBuilder = appendNullError(
                null,
                decode(
                    (29224 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1,
                    charArrayOf()
                ).intern()
            )
        }
        if (errorBuilder == null) {
            // slug!! cannot fail here, because errorBuilder is still null only when slug was read.
            return SplitMetricRowData(slug!!, value, unit)
        }
        // The message is completed with a suffix, the reader's current path and a closing
        // parenthesis before being thrown.
        val message = errorBuilder.append(
            decode(
                View.resolveSize(0, 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                Color.rgb(0, 0, 0) + 16777216,
                charArrayOf()
            ).intern()
        ).append(reader.currentPath()).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {
        // Counters that steer the guard branches in the reading, writing and decoding paths.
        private var decodeTick = 0
        /**
         * decodeStep and decodeTick are updated alternately inside decode's loop, each kept in
         * 0..127 by the modulo.
         */
        private var decodeStep = 1
        /**
         * flowCounter and flowState are always stored modulo 128, so they stay in 0..127; for
         * example flowState 100 plus 29 gives 129, stored as 1.
         */
        private var flowCounter = 1
        private var flowState = 0

        // Key material mixed into every decoded character.
        private var keyLong = -7697686813000426206L
        private var keyChar = '\u8d37'
        private var keyInt = -1360618206

        // Decodes an obfuscated string from the given key, data and table characters.
        private fun decode(key: Char, keyChars: CharArray, data: CharArray, offset: Int, table: CharArray): String {
            // DecodeState carries index, which drives the loop below, and current, which is read
            // after the helper calls of each step.
            val state = DecodeState()
            val keyLength = keyChars.size
            // The work is done on copies, so the caller's arrays are left unchanged by the
            // in-place updates below.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)

            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)

            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            // offset is added only to the third character of the table copy.
            tableCopy[2] = tableCopy[2] + offset

            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Produces one output character per data character, so the result has exactly the
            // data's length.
            while (state.index < dataLength) {
                val tick = decodeStep + 91
                decodeTick = tick % 128
                var first = 0
                var second = 0
                try {
                    // Each helper method is looked up once and kept in MethodCache under a fixed
                    // key, so later characters and later calls skip the class resolution.
                    var firstMethod = MethodCache.cache.get(669766855)
                    if (firstMethod == null) {
                        val touchSlop = ViewConfiguration.getWindowTouchSlop() shr 8
                        val length = 15 - Process.getGidForName("")
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        firstMethod = (MethodCache.resolveClass(
                            touchSlop,
                            length,
                            (java.lang.Long.signum(elapsedRealtimeNanos) + 58393).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.cache.put(669766855, firstMethod)
                    }
                    // first and second come from the helpers and serve as indices into the table
                    // and key copies used below.
                    first = (firstMethod as Method).invoke(null, state) as Int

                    var secondMethod = MethodCache.cache.get(247065029)
                    if (secondMethod == null) {
                        secondMethod = (MethodCache.resolveClass(
                            View.resolveSize(0, 0),
                            AndroidCharacter.getMirror('0').code - 32,
                            (58393 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        MethodCache.cache.put(247065029, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause when there is one, so an exception raised inside the
                    // invoked method surfaces as itself rather than inside a reflection wrapper.
                    throw e.cause ?: e
                }

                // state.index % 4 cycles through the first four key characters; for example, index
                // 6 uses keyCopy[2].
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var mixMethod = MethodCache.cache.get(1739122216)
                    if (mixMethod == null) {
                        val packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L)
                        val length = 16 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        mixMethod = (MethodCache.resolveClass(
                            packedPositionGroup,
                            length,
                            (java.lang.Long.signum(zoomControlsTimeout) + 58393).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        MethodCache.cache.put(1739122216, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                var replaced = '\u0000'
                try {
                    var charMethod = MethodCache.cache.get(-194286794)
                    if (charMethod == null) {
                        val normalizeMetaState = KeyEvent.normalizeMetaState(0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        charMethod = (MethodCache.resolveClass(
                            normalizeMetaState,
                            java.lang.Long.signum(packedPositionForChild) + 17,
                            (58394 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-194286794, charMethod)
                    }
                    replaced = (charMethod as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Both copies change on every step, so each output character depends on the
                // characters processed before it.
                tableCopy[second] = replaced
                keyCopy[second] = state.current
                val position = state.index
                val dataChar = data[state.index]
                // The key character is XORed with the data character and with the three key
                // fields, each first XORed with the same long constant and narrowed; only the low
                // 16 bits survive the final toChar.
                result[position] = ((keyCopy[second].code xor dataChar.code).toLong() xor
                        (keyLong xor -0x6ad3ad5f511962deL) xor
                        (keyInt.toLong() xor -0x6ad3ad5f511962deL).toInt().toLong() xor
                        (keyChar.code.toLong() xor -0x6ad3ad5f511962deL).toInt().toChar().code.toLong()).toInt().toChar()
                // The index advances only after the write above, which keeps position and dataChar
                // pointing at the same slot.
                state.index++
                val next = decodeTick + 7
                decodeStep = next % 128
            }
            return String(result)
        }
    }
}
