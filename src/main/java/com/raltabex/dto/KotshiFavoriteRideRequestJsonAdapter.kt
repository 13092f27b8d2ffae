/*
 * Turns a FavoriteRideRequest into a JSON object with a single string property and reads such an
 * object back, for Moshi through the Kotshi named-adapter base. Reading goes fromJson →
 * readFavoriteRideRequest, and writing goes toJson(Any?) → toJson(FavoriteRideRequest?). Every
 * property name, the adapter name and part of the error text are rebuilt at runtime by
 * decodeString. decodeString does this from signed byte arrays, a shared char table in the
 * companion, and methods it finds by reflection and caches. Companion counters are advanced on
 * each call but never change what is read or written.
 */
package com.raltabex.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecodeState
import o.DecoderRuntime
import o.MissingFieldHelper as ErrorMessages
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedJsonAdapterBase

/**
 * The superclass name comes from decodeSuperName. It is evaluated in the constructor call before
 * the init block runs, so it cannot depend on options.
 */
class KotshiFavoriteRideRequestJsonAdapter : NamedJsonAdapterBase<Any>(decodeSuperName()) {

    /**
     * Holds exactly one name, so selectName returns 0 for that key and -1 for any other.
     */
    private val options: JsonTokenReader.Options

    init {
        val nameBytes = byteArrayOf(-118, -122, -106, -115, -118, -122, -114)
        // decodeString adds this offset to every signed byte to get a char-table index. For
        // example, with an offset of 128 the byte -118 reads table entry 10.
        val nameOffset = MotionEvent.axisFromString("") + 128
        // Interned so the string passed to Options.of is the canonical instance of that name.
        val names = arrayOf(decodeString(null, nameBytes, nameOffset, null).intern())
        options = JsonTokenReader.Options.of(*names)
    }

    /**
     * The result comes entirely from readFavoriteRideRequest. The counter arithmetic around it is
     * discarded.
     */
    override fun fromJson(type: JsonTokenReader): Any? {
        val b = 2 % 2
        val build = guardCounter + 51
        guardIndex = build % 128
        val build2 = build % 2
        val request = readFavoriteRideRequest(type)
        val build3 = guardIndex + 5
        guardCounter = build3 % 128
        val build4 = build3 % 2
        return request
    }

    /**
     * A non-null value that is not a FavoriteRideRequest fails the cast with ClassCastException.
     * Null passes the cast and is written as JSON null.
     */
    override fun toJson(writer: JsonTokenWriter, value: Any?) {
        val b = 2 % 2
        val build = guardIndex + 89
        guardCounter = build % 128
        val build2 = build % 2
        toJson(writer, value as FavoriteRideRequest?)
        val build3 = guardCounter + 11
        guardIndex = build3 % 128
        if (build3 % 2 == 0) {
            val build4 = 77 / 0
        }
    }

    /**
     * The property name is decoded again on every call rather than reused from options.
     */
    fun toJson(writer: JsonTokenWriter, value: FavoriteRideRequest?) {
        val b = 2 % 2
        val i = guardIndex + 115
        guardCounter = i % 128
        val i2 = i % 2
        if (value == null) {
            writer.nullValue()
            val i3 = guardCounter + 15
            guardIndex = i3 % 128
            val i4 = i3 % 2
            return
        }
        writer.beginObject()
        val b1 = byteArrayOf(-118, -122, -106, -115, -118, -122, -114)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // Only the sign of the timeout matters here. A positive timeout gives 128 - 1 = 127, and
        // zero gives 128.
        val offset = 128 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        writer.name(decodeString(null, b1, offset, null).intern())
        // Writes the rideId as the value of the only property, so the output object never has more
        // than one field.
        writer.value(value.rideId)
        writer.endObject()
    }

    /**
     * Returns null for a JSON null, a FavoriteRideRequest when the named string property is
     * present and non-null, and otherwise throws JsonDataException.
     */
    fun readFavoriteRideRequest(reader: JsonTokenReader): FavoriteRideRequest? {
        val b = 2 % 2
        val i = guardCounter + 71
        guardIndex = i % 128
        val i2 = i % 2
        if (reader.peek() == JsonTokenReader.Token.NULL) {
            // Consumes the null token and returns null, so a null request is accepted and the
            // object is never opened.
            return reader.nextNull()
        }
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            // Matches the current key against the single option and consumes the name when it
            // matches.
            val index = reader.selectName(options)
            if (index != -1) {
                val i3 = guardIndex + 3
                guardCounter = i3 % 128
                if (i3 % 2 != 0) {
                    throw NullPointerException()
                }
                // With only one option, 0 is the only non-negative index that can come back.
                if (index != 0) {
                    continue
                }
                // A JSON null value is skipped, not stored. The property then counts as missing
                // unless a non-null value for the same key appears elsewhere in the object.
                if (reader.peek() == JsonTokenReader.Token.NULL) {
                    reader.skipValue()
                    continue
                }
                // If the key appears more than once, the last non-null string wins.
                name = reader.nextString()
                continue
            }
            // Unknown keys are dropped together with their values, so extra fields in the input do
            // not cause a failure.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        val builder: StringBuilder?
        if (name == null) {
            val propertyBytes = byteArrayOf(-118, -105, -115, -118, -122, -114)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // elapsedRealtimeNanos is positive while the device is running, so the offset is 127.
            val propertyOffset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 126
            val propertyName = decodeString(null, propertyBytes, propertyOffset, null).intern()
            val jsonBytes = byteArrayOf(-118, -122, -106, -115, -118, -122, -114)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val jsonOffset = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 126
            builder = ErrorMessages.appendNullableError(null, propertyName, decodeString(null, jsonBytes, jsonOffset, null).intern())
        } else {
            builder = null
        }
        if (builder == null) {
            // name is non-null here, because builder is null only on the branch where name was
            // set.
            return FavoriteRideRequest(name!!)
        }
        val pathBytes = byteArrayOf(-104, -123, -125, -117, -116, -104, -125, -117, -113, -104)
        val pathOffset = 127 - (ViewConfiguration.getPressedStateDuration() shr 16)
        // Appends the reader's current JSON path and a closing parenthesis, so the exception shows
        // where in the document the property was missing.
        val message = builder.append(decodeString(null, pathBytes, pathOffset, null).intern()).append(reader.path).append(')')
        throw JsonDataException(message.toString())
    }

    companion object {

        /**
         * 24 entries. Every byte plus its offset must land in 0..23, or indexing throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        private val encodedChars: CharArray = charArrayOf(6418.toChar(),   6518.toChar(),   6473.toChar(),   6474.toChar(),   6525.toChar(),   6524.toChar(),   6419.toChar(),   6519.toChar(),   6404.toChar(),   6521.toChar(),   6500.toChar(),   6517.toChar(),   6520.toChar(),   6475.toChar(),   6461.toChar(),   6431.toChar(),   6479.toChar(),   6507.toChar(),   6516.toChar(),   6472.toChar(),   6460.toChar(),   6502.toChar(),   6428.toChar(),   6437.toChar())

        // Call counters updated on every adapter call
        @JvmStatic
        private var guardCounter = 0

        @JvmStatic
        private var guardIndex = 1

        // Call counters updated while decoding
        @JvmStatic
        private var jumpStateHigh = 0

        @JvmStatic
        private var jumpStateLow = 1

        /**
         * Passed as the only argument to the reflective method A. Its result is subtracted from
         * every decoded char.
         */
        @JvmStatic
        private val keyOffset = 42539461

        @JvmStatic
        private var useByteSource = true

        @JvmStatic
        private var useCharSource = true

        // Maps the given indices through the shared char table, read back to front
        @JvmStatic
        private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // Any failure, including an exception from a reflective call, ends up in the catch
            // below.
            try {
                val b = 2 % 2
                val map = DecodeState()
                // Each table char goes through method z into a new array, so encodedChars itself
                // is never modified.
                var cs1 = encodedChars
                if (cs1 != null) {
                    val length = cs1.size
                    val charArray = CharArray(length)
                    val next = jumpStateLow + 73
                    jumpStateHigh = next % 128
                    val next2 = next % 2
                    for (tmp in 0 until length) {
                        val charValue = cs1[tmp]
                        val any9 = arrayOf<Any?>(charValue.code)
                        // The Method is cached under a fixed key and resolved by reflection only
                        // on a miss, then stored, so later calls skip the lookup.
                        var m9: Any? = DecoderRuntime.methodCache.get(1951144546)
                        if (m9 == null) {
                            val scrollBarShift = ViewConfiguration.getScrollBarSize() shr 8
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            m9 = (DecoderRuntime.loadClass(scrollBarShift,
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 15,
                                    (KeyEvent.normalizeMetaState(0) + 58394).toChar()) as Class<*>).getMethod("z", Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(1951144546, m9)
                        }
                        charArray[tmp] = (m9 as Method).invoke(null, *any9) as Char
                    }
                    cs1 = charArray
                }

                val any10 = arrayOf<Any?>(keyOffset)
                var m10: Any? = DecoderRuntime.methodCache.get(1949446459)
                if (m10 == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    m10 = (DecoderRuntime.loadClass(1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            16 - TextUtils.getOffsetAfter("", 0), (58394 - Color.blue(0)).toChar()) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(1949446459, m10)
                }
                // Every output char is the table char minus this value.
                val decodedBase = (m10 as Method).invoke(null, *any10) as Int
                if (useByteSource) {
                    // bytes must be non-null on this branch, or the !! throws
                    // NullPointerException. Every call in this class passes a byte array here.
                    map.length = bytes!!.size
                    val charArray = CharArray(map.length)
                    map.index = 0
                    // map.index is never changed inside this loop itself. The loop moves forward
                    // only through the reflective call to B, which is given the map.
                    while (map.index < map.length) {
                        // Bytes are read from the end. For a 7-byte array, output position 0 takes
                        // bytes[6] and position 6 takes bytes[0].
                        charArray[map.index] = (cs1[bytes[map.length - 1 - map.index] + offset].code - decodedBase).toChar()
                        val any8 = arrayOf<Any?>(map, map)
                        var m8: Any? = DecoderRuntime.methodCache.get(1773517707)
                        if (m8 == null) {
                            val drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
                            val maxVolume = AudioTrack.getMaxVolume()
                            m8 = (DecoderRuntime.loadClass(drawingCacheShift,
                                    17 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 58394).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(1773517707, m8)
                        }
                        (m8 as Method).invoke(null, *any8)
                    }
                    return String(charArray)
                }
                if (useCharSource) {
                    map.length = chars!!.size
                    val decodedChars = CharArray(map.length)
                    map.index = 0
                    while (map.index < map.length) {
                        decodedChars[map.index] = (cs1[chars[map.length - 1 - map.index].code - offset].code - decodedBase).toChar()
                        val any8 = arrayOf<Any?>(map, map)
                        var m8: Any? = DecoderRuntime.methodCache.get(1773517707)
                        if (m8 == null) {
                            val trimmedLength = TextUtils.getTrimmedLength("")
                            val indexOffset = 15 - TextUtils.indexOf("", '0')
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            m8 = (DecoderRuntime.loadClass(trimmedLength, indexOffset,
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                                    .getMethod("B", Any::class.java, Any::class.java)
                            DecoderRuntime.methodCache.put(1773517707, m8)
                        }
                        (m8 as Method).invoke(null, *any8)

                        val next3 = jumpStateHigh + 93
                        jumpStateLow = next3 % 128
                        val next3Mod2 = next3 % 2
                    }
                    return String(decodedChars)
                }
                map.length = ints!!.size
                val decodedChars = CharArray(map.length)
                map.index = 0
                while (map.index < map.length) {
                    decodedChars[map.index] = (cs1[ints[map.length - 1 - map.index] - offset].code - decodedBase).toChar()
                    map.index++
                }
                return String(decodedChars)
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException. Rethrowing the cause
                // shows the underlying exception instead of the wrapper.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        @JvmStatic
        private fun decodeSuperName(): String {
            val nameBytes = byteArrayOf(-107, -125, -124, -115, -108, -109, -115, -110, -115, -118, -122, -110, -115, -125, -122, -114, -126, -111, -117, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127)
            // The offset is added to each of the 38 bytes, so the decoded name has 38 chars.
            val offset = 126 - ExpandableListView.getPackedPositionChild(0L)
            return decodeString(null, nameBytes, offset, null).intern()
        }
    }
}
