/*
 * Converts MazuStatsReading.StrokeError to and from a JSON object with one string field, using
 * Moshi's streaming JsonReader and JsonWriter. The adapter name passed to NamedJsonAdapter and the
 * field name are not literals. They are rebuilt at run time by decodeString, which turns a run of
 * encodedChars into a String through three reflectively loaded methods cached in
 * DynamicClasses.methodCache. fromJson and toJson delegate to readStrokeError and
 * writeStrokeError. All four update the companion counters branchSeed and branchState, and those
 * counters are shared by every instance of the adapter.
 */
package com.raltabex.dexdto.stats

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import o.DynamicClasses
import common.IndexHolder
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import java.io.IOException
import java.lang.reflect.Method

/**
 * The superclass argument is computed before the class body runs: decodeString fills a one-slot
 * array, and the interned result becomes the adapter's name.
 */
class KotshiMazuStatsReading_StrokeErrorJsonAdapter : NamedJsonAdapter<MazuStatsReading.StrokeError>(
    run {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            (56228 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 47,
            -1 - TextUtils.indexOf("", '0', 0, 0),
            out
        )
        (out[0] as String).intern()
    }
) {
    // Holds the single field name that readStrokeError matches; selectName returns 0 for it and -1
    // for any other name.
    private val options: JsonReader.Options

    init {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // key is 1 minus the sign of the scroll friction, so it is 0, 1 or 2; length below is
        // likewise 5 minus a sign, so 4, 5 or 6.
        val key = (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length = 5 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val offset = 47 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val out = arrayOfNulls<Any>(1)
        decodeString(key, length, offset, out)
        val names = arrayOf((out[0] as String).intern())
        // options must be built in init, before any fromJson call uses it in selectName.
        options = JsonReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MazuStatsReading.StrokeError? {
        // The sum is stored modulo 128 in branchState, and its parity picks the path; with the
        // initial branchSeed of 1 it is 26, which is even, so the object is read and returned
        // normally.
        val seed = branchSeed + 25
        branchState = seed % 128
        if (seed % 2 != 0) {
            // On the odd path the object is still read, so the reader is already past it when the
            // exception is thrown.
            readStrokeError(reader)
            throw NullPointerException()
        }
        val strokeError = readStrokeError(reader)
        branchState = (branchSeed + 69) % 128
        return strokeError
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: MazuStatsReading.StrokeError?) {
        // With the initial branchState of 0 the seed is 107, so parity is 1 and no exception
        // follows the write.
        val seed = branchState + 107
        branchSeed = seed % 128
        val parity = seed % 2
        // Writing happens before the parity test, so any output is already in the writer if the
        // exception is then thrown.
        writeStrokeError(writer, value)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    private fun writeStrokeError(writer: JsonWriter, value: MazuStatsReading.StrokeError?) {
        // This overwrites the branchSeed that toJson set just before the call.
        branchSeed = (branchState + 67) % 128
        // A null value is written as JSON null and returns before the closing parity test, so that
        // test never throws for null.
        if (value == null) {
            branchState = (branchSeed + 105) % 128
            writer.nullValue()
            return
        }
        writer.beginObject()
        val out = arrayOfNulls<Any>(1)
        // The field name is decoded again on every write and is not taken from options.
        decodeString(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            View.MeasureSpec.getSize(0) + 4,
            Color.blue(0) + 47,
            out
        )
        writer.name((out[0] as String).intern())
        writer.value(value.type)
        writer.endObject()
        val seed = branchState + 85
        branchSeed = seed % 128
        // This test runs after endObject, so the object is complete in the writer before any
        // exception.
        if (seed % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    private fun readStrokeError(reader: JsonReader): MazuStatsReading.StrokeError? {
        // A JSON null token is consumed by nextNull and yields a null result instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull() as MazuStatsReading.StrokeError?
        }
        reader.beginObject()
        // typeSet separates a missing field from one present as null. An explicit null leaves type
        // null but sets the flag, so the copy gets null. A missing field keeps the default from
        // StrokeError's own constructor.
        var typeSet = false
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        val seed = branchSeed + 65
                        branchState = seed % 128
                        if (seed % 2 != 0) {
                            // The null value is consumed on both paths, so the reader has advanced
                            // even when the exception is thrown.
                            reader.skipValue()
                            throw NullPointerException()
                        }
                        reader.skipValue()
                    } else {
                        // If the name appears more than once, each occurrence overwrites type, so
                        // the last one wins.
                        type = reader.nextString()
                        branchState = (branchSeed + 43) % 128
                    }
                    typeSet = true
                }
            }
        }
        reader.endObject()
        // A default instance is built first so that copy can keep its type when the field was
        // absent.
        val strokeError = MazuStatsReading.StrokeError()
        return strokeError.copy(if (!typeSet) strokeError.type else type)
    }

    companion object {
        // Counters steering the opaque branch checks.
        private var decodeState = 0
        private var decodeSeed = 1
        private var branchSeed = 1
        private var branchState = 0
        private val encodedChars = charArrayOf()
        private val keyValue = -6028282059831309023L

        // Decodes a string from encodedChars through reflectively loaded helpers and stores it in out[0].
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // position is passed as both arguments of the third reflective method. Nothing else in
            // the loop changes position.index, so the loop depends on that call to advance it.
            val position = IndexHolder()
            val values = LongArray(length)
            position.index = 0
            while (position.index < length) {
                decodeState = (decodeSeed + 67) % 128
                val index = position.index
                // Reads encodedChars from offset through offset plus length minus 1, so that whole
                // range must lie inside the array.
                val encoded = encodedChars[offset + position.index]
                val mixed: Long = try {
                    // Each reflective method is looked up once by its numeric key and stored in
                    // methodCache. Later calls, including those from other decodeString
                    // invocations, reuse it.
                    var method: Any? = DynamicClasses.methodCache[1949535832]
                    if (method == null) {
                        method = (DynamicClasses.loadClass(
                            ViewConfiguration.getJumpTapTimeout() shr 16,
                            16 - View.resolveSize(0, 0),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DynamicClasses.methodCache[1949535832] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the target's own
                    // exception.
                    throw e.cause ?: e
                }
                val step = position.index.toLong()
                val decoded: Long = try {
                    var method: Any? = DynamicClasses.methodCache[293044877]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (DynamicClasses.loadClass(
                            if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1,
                            17 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            (ExpandableListView.getPackedPositionChild(0L) + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicClasses.methodCache[293044877] = method
                    }
                    (method as Method).invoke(null, mixed, step, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // index was captured before the step call, so the value lands in the slot for the
                // position before it advances.
                values[index] = decoded
                try {
                    var method: Any? = DynamicClasses.methodCache[1108797586]
                    if (method == null) {
                        val first = TextUtils.lastIndexOf("", '0') + 1
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (DynamicClasses.loadClass(
                            first,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 15,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache[1108797586] = method
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            // The first loop leaves position.index at length, so it is reset before the second
            // pass.
            position.index = 0
            decodeState = (decodeSeed + 109) % 128
            while (position.index < length) {
                decodeState = (decodeSeed + 27) % 128
                // Converting through toInt and then toChar keeps only the low 16 bits of each
                // decoded long.
                chars[position.index] = values[position.index].toInt().toChar()
                try {
                    // This uses the same cache key as the first loop, so whichever loop runs first
                    // stores the method and the other reuses it, whatever loadClass arguments it
                    // would pass.
                    var method: Any? = DynamicClasses.methodCache[1108797586]
                    if (method == null) {
                        method = (DynamicClasses.loadClass(
                            48 - AndroidCharacter.getMirror('0').code,
                            15 - TextUtils.indexOf("", '0', 0),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynamicClasses.methodCache[1108797586] = method
                    }
                    (method as Method).invoke(null, position, position)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // decodeString returns nothing, so the result goes back through out; callers cast
            // out[0] to String and intern it.
            out[0] = String(chars)
        }
    }
}
