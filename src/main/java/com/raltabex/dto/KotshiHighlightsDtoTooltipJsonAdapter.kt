/*
 * Converts a tooltip value with two string fields, title and description, to and from a JSON
 * object using JsonTokenReader and JsonTokenWriter. The JSON key names and the name handed to
 * NamedAdapter are not stored as text. decodeString rebuilds each one from a shared character
 * table, a seed and an index array, using helper routines found through DecoderRuntime by
 * reflection. The constructor decodes both keys once into options, which readTooltip uses to match
 * incoming names, while toJson decodes them again on every write. Counters in the companion object
 * advance as the methods run and are shared by every instance.
 */
package com.raltabex.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DecodeCursor
import o.DecoderRuntime
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import common.NamedAdapter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass argument comes from decodeSuperName, which depends on the companion's table and
 * seed fields; those are initialized when the class loads, before this argument is evaluated.
 */
class KotshiHighlightsDtoTooltipJsonAdapter : NamedAdapter<Any>(decodeSuperName()) {

    /**
     * Holds the two decoded key names in a fixed order. selectName returns 0 for the first, which
     * is read into title, 1 for the second, which is read into description, and -1 for any other
     * name.
     */
    private val options: JsonTokenReader.Options

    init {
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Decoded strings come back through a one-element array, because decodeString returns
        // nothing.
        val firstKey = arrayOfNulls<Any>(1)
        // The sign expression gives 125, 126 or 127 when the timeout is negative, zero or
        // positive, and that sum is the offset decodeString adds to every index byte.
        decodeString(null, byteArrayOf(-115, -110, -125, -122, -125),
                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 126, null, firstKey)
        val secondKey = arrayOfNulls<Any>(1)
        // MotionEvent.axisFromString returns -1 for a name it does not know, so this offset is
        // 127.
        decodeString(null, byteArrayOf(-120, -126, -122, -125, -116, -122, -114, -106, -124, -115, -118),
                MotionEvent.axisFromString("") + 128, null, secondKey)
        // Interning gives the names one shared instance, and the key order here fixes the indices
        // readTooltip branches on.
        options = JsonTokenReader.Options.of((firstKey[0] as String).intern(), (secondKey[0] as String).intern())
    }

    /**
     * Reads one tooltip, or null for a JSON null, by delegating to readTooltip; the shared
     * counters are advanced before and after the read.
     */
    override fun fromJson(reader: JsonTokenReader): Any? {
        val state = rotateB + 11
        rotateA = state % 128
        if (state % 2 != 0) {
            readTooltip(reader)
            throw NullPointerException()
        }
        val tooltip = readTooltip(reader)
        val nextState = rotateA + 109
        rotateB = nextState % 128
        if (nextState % 2 == 0) {
            throw NullPointerException()
        }
        return tooltip
    }

    /**
     * Accepts any value and casts it to HighlightsDtoTooltip?, so a value of another type fails
     * with ClassCastException before anything is written.
     */
    override fun toJson(writer: JsonTokenWriter, value: Any?) {
        val state = rotateA + 15
        rotateB = state % 128
        val parity = state % 2
        toJson(writer, value as HighlightsDtoTooltip?)
        if (parity == 0) {
            throw NullPointerException()
        }
        val nextState = rotateA + 7
        rotateB = nextState % 128
        if (nextState % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonTokenWriter, value: HighlightsDtoTooltip?) {
        val zero = 2 % 2
        val state = rotateB + 41
        rotateA = state % 128
        if (state % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val firstKey = arrayOfNulls<Any>(1)
        // Keys are decoded again on every call instead of being taken from options. The byte
        // arrays match those in init, so the written names equal the names read back only while
        // both offset expressions give the same value; Color.red(0) is 0, so this one is 127.
        decodeString(null, byteArrayOf(-115, -110, -125, -122, -125), 127 - Color.red(0), null, firstKey)
        writer.name((firstKey[0] as String).intern())
        writer.value(value.title)
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val secondKey = arrayOfNulls<Any>(1)
        // A zero result from the conversion above gives an offset of 127 - 0 = 127, the same as
        // for the first key.
        decodeString(null, byteArrayOf(-120, -126, -122, -125, -116, -122, -114, -106, -124, -115, -118),
                127 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                null, secondKey)
        writer.name((secondKey[0] as String).intern())
        writer.value(value.description)
        writer.endObject()
        val endState = rotateB + 25
        rotateA = endState % 128
        if (endState % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun readTooltip(reader: JsonTokenReader): HighlightsDtoTooltip? {
        val state = rotateA + 31
        rotateB = state % 128
        if (reader.peekToken() == JsonTokenReader.Token.NULL) {
            return reader.nextNull() as HighlightsDtoTooltip?
        }
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        // Fields may arrive in any order, and when a key repeats, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                val selectState = rotateB + 5
                rotateA = selectState % 128
                if (selectState % 2 != 0) {
                    throw NullPointerException()
                }
                if (index != 0) {
                    if (index != 1) {
                        continue
                    }
                    // A JSON null for description is skipped, which leaves the variable null so
                    // the default applies below.
                    if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                        val skipState = rotateB + 41
                        rotateA = skipState % 128
                        val parity = skipState % 2
                        reader.skipValue()
                        continue
                    }
                    description = reader.nextString()
                    continue
                }
                // Index 0 is title; a JSON null is skipped here too, so the default title is kept.
                if (reader.peekToken() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                    continue
                }
                title = reader.nextString()
                continue
            }
            // Names not in options are skipped together with their values, so extra fields in the
            // input do not stop the read.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        // A default-constructed instance supplies values for any field that was absent or null in
        // the JSON.
        val highlightsDtoTooltip = HighlightsDtoTooltip()
        if (title == null) {
            title = highlightsDtoTooltip.title
            val titleState = rotateA + 93
            rotateB = titleState % 128
        }
        if (description == null) {
            val descriptionState = rotateB + 105
            rotateA = descriptionState % 128
            if (descriptionState % 2 != 0) {
                description = highlightsDtoTooltip.description
                throw ArithmeticException("/ by zero")
            } else {
                description = highlightsDtoTooltip.description
            }
        }
        // Both values go to copy on the default instance, so the result carries the read values
        // where present and the defaults elsewhere.
        return highlightsDtoTooltip.copy(title, description)
    }

    companion object {

        // Branch counters that steer the control flow above.
        private var rotateA = 0
        private var rotateB = 1
        /**
         * jumpStateA and jumpStateB are advanced only inside decodeString, separately from the
         * rotate counters the adapter methods use. Every update takes the value modulo 128, so
         * each counter stays between 0 and 127.
         */
        private var jumpStateA = 0
        private var jumpStateB = 1

        /**
         * Character table shared by every decode. decodeString transforms a fresh copy of it on
         * each call and picks output characters from that copy by index.
         */
        private var encodedChars: CharArray? = charArrayOf('\u18f4', '\u1828', '\u1823', '\u182c', '\u18d7', '\u18d6',
                '\u18f5', '\u1829', '\u18fe', '\u18d3', '\u18de', '\u182f', '\u18d2', '\u182d', '\u1897', '\u18f7',
                '\u18d0', '\u182b', '\u18f3', '\u18c3', '\u1896', '\u18dc')
        /**
         * While useStringSeed is true, decodeString takes the byte-index path and returns before
         * reaching the other two.
         */
        private var useStringSeed = true
        /**
         * seedKey is first passed through a reflected routine, and the result is subtracted from
         * each selected table character.
         */
        private var seedKey = 42539199
        private var useByteKey = true

        /**
         * Decodes the name passed to the NamedAdapter constructor, using the same table and the
         * byte-index path.
         */
        private fun decodeSuperName(): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(-107, -116, -122, -125, -110, -126, -126, -108, -126, -125, -109, -124, -125, -123, -111, -122, -110, -123, -111, -122, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127), ExpandableListView.getPackedPositionGroup(0L) + 127, null, result)
            return (result[0] as String).intern()
        }

        // Builds a string from the character table, reading the given index array back to front.
        private fun decodeString(charIndices: CharArray?, byteIndices: ByteArray, offset: Int, intIndices: IntArray?, result: Array<Any?>) {
            // The cursor carries the output length and the current index, and it is the object
            // handed to the reflected step routine.
            val cursor = DecodeCursor()
            var chars = encodedChars
            // Each table character is replaced by the result of the reflected routine z applied to
            // its code, which builds a new array for the steps below to read from; encodedChars
            // itself is left unchanged.
            if (chars != null) {
                val entryState = jumpStateB + 89
                jumpStateA = entryState % 128
                val parity = entryState % 2
                val length = chars.size
                val charArray = CharArray(length)
                var position = 0
                while (position < length) {
                    val stepState = jumpStateA + 7
                    jumpStateB = stepState % 128
                    if (stepState % 2 == 0) {
                        val c = chars[position]
                        val charValue: Char
                        try {
                            // The Method is cached in DecoderRuntime.methodCache under a fixed
                            // integer key, so loadClass and getMethod run only when the cache has
                            // no entry.
                            var method = DecoderRuntime.methodCache[1951144546]
                            if (method == null) {
                                method = (DecoderRuntime.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        Color.red(0) + 16, ((Process.myPid() shr 22) + 58394).toChar()) as Class<*>)
                                        .getMethod("z", Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache[1951144546] = method
                            }
                            charValue = (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause passes the original
                            // exception on to the caller.
                            throw e.cause ?: e
                        }
                        charArray[position] = charValue
                        continue
                    }
                    val c = chars[position]
                    val charValue: Char
                    try {
                        var method = DecoderRuntime.methodCache[1951144546]
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (DecoderRuntime.loadClass((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1,
                                    16 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    ((Process.myTid() shr 22) + 58394).toChar()) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache[1951144546] = method
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charArray[position] = charValue
                    position++
                }
                chars = charArray
            }
            val seed = seedKey
            val seedValue: Int
            try {
                var method = DecoderRuntime.methodCache[1949446459]
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (DecoderRuntime.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1,
                            ImageFormat.getBitsPerPixel(0) + 17, (58394 - Color.alpha(0)).toChar()) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache[1949446459] = method
                }
                // The seed routine A is looked up and cached the same way, and its result is the
                // amount subtracted from every selected character.
                seedValue = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useStringSeed) {
                cursor.length = byteIndices.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // The loop has no increment of its own, so it moves on and ends only through
                // changes that the reflected routine B makes to the cursor it receives.
                while (cursor.index < cursor.length) {
                    // Output position i takes its index from position length-1-i of byteIndices,
                    // so the array is read back to front. That index plus offset selects a table
                    // character, and seedValue is subtracted from its code.
                    decoded[cursor.index] = (chars!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - seedValue).toChar()
                    try {
                        var method = DecoderRuntime.methodCache[1773517707]
                        if (method == null) {
                            val tapTimeout = ViewConfiguration.getTapTimeout() shr 16
                            val scrollBarSize = 16 - (ViewConfiguration.getScrollBarSize() shr 8)
                            val maxVolume = AudioTrack.getMaxVolume()
                            method = (DecoderRuntime.loadClass(tapTimeout, scrollBarSize,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 58393).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache[1773517707] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The finished characters become the string stored in result[0], the caller's
                // one-element out array.
                result[0] = String(decoded)
                return
            }
            if (!useByteKey) {
                cursor.length = intIndices!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val stepState = jumpStateA + 45
                    jumpStateB = stepState % 128
                    val parity = stepState % 2
                    // In the int-index path the offset is subtracted from the index rather than
                    // added, and this loop advances the cursor itself.
                    decoded[cursor.index] = (chars!![intIndices[cursor.length - 1 - cursor.index] - offset].code - seedValue).toChar()
                    cursor.index++
                }
                result[0] = String(decoded)
                return
            }
            val charState = jumpStateA + 71
            jumpStateB = charState % 128
            val parity = charState % 2
            cursor.length = charIndices!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The char-index path uses each char's code minus offset as the table index, and
                // it relies on B to advance the cursor, as the byte path does.
                decoded[cursor.index] = (chars!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - seedValue).toChar()
                try {
                    var method = DecoderRuntime.methodCache[1773517707]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val first = (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1
                        val second = TextUtils.getCapsMode("", 0, 0) + 16
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (DecoderRuntime.loadClass(first, second,
                                ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache[1773517707] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(decoded)
        }
    }
}
