/*
 * Converts PolarisModuleRequest values to and from JSON objects with two properties, filters and
 * pagination, and hands each property value to a Moshi adapter built once in init. Every JSON name
 * and adapter label is rebuilt at runtime by decodeString from a seed, a length and an offset into
 * a shared character table. Reading runs from fromJson to readRequest, which matches names against
 * the prebuilt options; writing runs from the untyped toJson to the typed overload. Companion
 * counters shared by all instances are updated on each call, and at some branches their parity is
 * tested.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.DecodeState
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The name given to NamedJsonAdapter is built by decodeString when the instance is created, then
 * interned.
 */
class KotshiPolarisModuleRequestJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Any>(run {
    /**
     * resolveSize(0, 0) returns 0 for an unspecified measure spec, so the seed is char 0;
     * axisFromString returns -1 for an unknown name, which gives length 39 and offset 0.
     */
    val seed = View.resolveSize(0, 0).toChar()
    val length = 38 - MotionEvent.axisFromString("")
    val offset = -1 - MotionEvent.axisFromString("")
    val decoded = arrayOfNulls<Any>(1)
    decodeString(seed, length, offset, decoded)
    (decoded[0] as String).intern()
}) {

    companion object {
        // Branch counters whose parity selects between equivalent paths.
        private var decodeParity = 0
        private var decodeStep = 1
        private var flowState = 1
        private var flowSeed = 0
        /**
         * Character table that decodeString reads at offset plus the current index. Every call
         * site shares it, each with its own offset and length.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the key argument to the per-character transform for every decoded
         * string.
         */
        private val decodeKey = 3201943370699816819L

        // Rebuilds an encoded string of the given length, starting at offset in encodedChars, into out[0].
        private fun decodeString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // DecodeState carries the loop index. Neither loop increments it directly: the
            // reflective call that takes state twice must advance state.index, or the loop never
            // ends.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[offset + state.index]
                val mapped = try {
                    // The resolved Method is stored in ReflectionCache under a fixed integer id.
                    // Class lookup and getMethod therefore run only on the first call, and later
                    // calls reuse the cached Method.
                    var method = ReflectionCache.cache.get(1949535832)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                                ImageFormat.getBitsPerPixel(0) + 1,
                                16 - Drawable.resolveOpacity(0, 0),
                                ((ViewConfiguration.getTapTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.java)
                        ReflectionCache.cache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception. This unwraps it so the original
                    // cause propagates, and it rethrows the throwable itself when there is no
                    // cause.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val key = decodeKey
                val decoded = try {
                    var method = ReflectionCache.cache.get(293044877)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.resolveClass(
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1,
                                TextUtils.getTrimmedLength("") + 16,
                                (58394 - TextUtils.getCapsMode("", 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        ReflectionCache.cache.put(293044877, method)
                    }
                    (method as Method).invoke(null, mapped, index, key, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stored at the position captured before the calls, because state.index only moves
                // in the call that follows.
                values[position] = decoded
                try {
                    var method = ReflectionCache.cache.get(1108797586)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                                Color.green(0),
                                16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: each long is narrowed to Int and then to Char, so only its low 16 bits
            // reach the string.
            val chars = CharArray(length)
            state.index = 0
            val step = decodeStep + 59
            decodeParity = step % 128
            val parity = step % 2
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // Uses the same cache id as the first loop, so the Method cached there is
                    // reused. The resolveClass arguments below only matter when that entry is
                    // absent.
                    var method = ReflectionCache.cache.get(1108797586)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.resolveClass(
                                1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                16 - ExpandableListView.getPackedPositionType(0L),
                                (View.resolveSizeAndState(0, 0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(chars)
            val finalStep = decodeStep + 1
            decodeParity = finalStep % 128
            if (finalStep % 2 != 0) {
                val fault = 34 / 0
                out[0] = result
                return
            }
            // out works as a one-slot return holder. Callers cast out[0] to String and intern it.
            out[0] = result
        }
    }

    // Handles the filters value, a map from string keys to arbitrary JSON values.
    private val filtersAdapter: JsonAdapter<Map<String, Any>>
    private val paginationAdapter: JsonAdapter<Pagination>
    // Prebuilt name table for selectName. Its order fixes which index readRequest treats as
    // filters and which as pagination.
    private val options: JsonReader.Options

    init {
        // A parameterized Map<String, Any> type makes Moshi supply a map adapter rather than one
        // for a concrete class.
        val filtersType: Type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val filtersQualifiers = emptySet<Annotation>()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val filtersSeed = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17053).toChar()
        val filtersLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 7
        val filtersOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 39
        val filtersName = arrayOfNulls<Any>(1)
        decodeString(filtersSeed, filtersLength, filtersOffset, filtersName)
        // The third argument is the field-name overload of Moshi.adapter, and it receives the
        // decoded text.
        filtersAdapter = moshi.adapter<Map<String, Any>>(filtersType, filtersQualifiers, (filtersName[0] as String).intern())

        val paginationType: Type = Pagination::class.java
        val paginationQualifiers = emptySet<Annotation>()
        val maxVolume = AudioTrack.getMaxVolume()
        val paginationSeed = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
        val paginationLength = MotionEvent.axisFromString("") + 11
        val pointLength = PointF.length(0.0f, 0.0f)
        val paginationOffset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 46
        val paginationName = arrayOfNulls<Any>(1)
        decodeString(paginationSeed, paginationLength, paginationOffset, paginationName)
        paginationAdapter = moshi.adapter<Pagination>(paginationType, paginationQualifiers, (paginationName[0] as String).intern())

        val firstSeed = (ExpandableListView.getPackedPositionType(0L) + 17054).toChar()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val firstLength = 8 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val firstOffset = ((Process.getThreadPriority(0) + 20) shr 6) + 39
        // Slot 0 must hold the name that readRequest handles as filters, and slot 1 the pagination
        // name.
        val names = arrayOfNulls<String>(2)
        val firstName = arrayOfNulls<Any>(1)
        decodeString(firstSeed, firstLength, firstOffset, firstName)
        names[0] = (firstName[0] as String).intern()
        val secondSeed = (AndroidCharacter.getMirror('0').code - 48).toChar()
        val secondLength = (Process.myPid() shr 22) + 10
        val secondOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 46
        val secondName = arrayOfNulls<Any>(1)
        decodeString(secondSeed, secondLength, secondOffset, secondName)
        names[1] = (secondName[0] as String).intern()
        // Options.of encodes the names once, so selectName can match incoming names without
        // building a String for each.
        options = JsonReader.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? {
        val zero = 2 % 2
        val step = flowSeed + 87
        flowState = step % 128
        val parity = step % 2
        val request = readRequest(reader)
        if (parity == 0) {
            val fault = 30 / 0
        }
        val nextStep = flowSeed + 57
        flowState = nextStep % 128
        val nextParity = nextStep % 2
        return request
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Any?) {
        val zero = 2 % 2
        val step = flowState + 59
        flowSeed = step % 128
        val parity = step % 2
        toJson(writer, value as PolarisModuleRequest?)
        val nextStep = flowSeed + 105
        flowState = nextStep % 128
        val nextParity = nextStep % 2
    }

    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: PolarisModuleRequest?) {
        val zero = 2 % 2
        val step = flowState + 35
        flowSeed = step % 128
        val parity = step % 2
        if (value == null) {
            val nullStep = flowSeed + 17
            flowState = nullStep % 128
            val nullParity = nullStep % 2
            writer.nullValue()
            return
        }
        // Properties are always written in the same order, filters then pagination. Their names
        // are decoded again on every call rather than cached.
        writer.beginObject()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val filtersSeed = (17055 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar()
        val filtersLength = 7 - View.resolveSizeAndState(0, 0, 0)
        val filtersOffset = TextUtils.indexOf("", '0') + 40
        val filtersName = arrayOfNulls<Any>(1)
        decodeString(filtersSeed, filtersLength, filtersOffset, filtersName)
        writer.name((filtersName[0] as String).intern())
        // The filters value, null or not, goes straight to the map adapter, which decides how to
        // write it.
        filtersAdapter.toJson(writer, value.filters)
        val paginationSeed = (MotionEvent.axisFromString("") + 1).toChar()
        val paginationLength = 10 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val paginationOffset = MotionEvent.axisFromString("") + 47
        val paginationName = arrayOfNulls<Any>(1)
        decodeString(paginationSeed, paginationLength, paginationOffset, paginationName)
        writer.name((paginationName[0] as String).intern())
        // The pagination value is likewise handed to the Pagination adapter unchanged.
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
        val endStep = flowSeed + 67
        flowState = endStep % 128
        val endParity = endStep % 2
    }

    @Throws(IOException::class)
    fun readRequest(reader: JsonReader): PolarisModuleRequest? {
        val zero = 2 % 2
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PolarisModuleRequest>()
        }
        reader.beginObject()
        // The presence flags separate an absent property from one sent as JSON null. For
        // "filters": null, filters stays null but the flag is true, so the result gets null
        // instead of the default.
        var isFiltersPresent = false
        var isPaginationPresent = false
        var filters: Map<String, Any>? = null
        var pagination: Pagination? = null
        while (reader.hasNext()) {
            // selectName returns the slot of a matching name in options, or -1 when the name
            // matches none.
            val index = reader.selectName(options)
            if (index != -1) {
                var seed = flowSeed
                val step = seed + 33
                flowState = step % 128
                val parity = step % 2
                // Index 0 is filters and index 1 is pagination. If a name repeats, the last value
                // read wins.
                if (index != 0) {
                    seed += 5
                    flowState = seed % 128
                    val nextParity = seed % 2
                    if (index != 1) {
                        continue
                    }
                    pagination = paginationAdapter.fromJson(reader)
                    isPaginationPresent = true
                    continue
                }
                filters = filtersAdapter.fromJson(reader)
                isFiltersPresent = true
                continue
            }
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
        reader.endObject()
        // Supplies default values for any property the JSON did not contain.
        val request = PolarisModuleRequest()
        val resolvedFilters: Map<String, Any>?
        if (isFiltersPresent) {
            val step = flowState + 39
            flowSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            resolvedFilters = filters
        } else {
            resolvedFilters = request.filters
            val step = flowSeed + 63
            flowState = step % 128
            val parity = step % 2
        }
        val resolvedPagination: Pagination?
        if (isPaginationPresent) {
            val step = flowState + 121
            flowSeed = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            resolvedPagination = pagination
        } else {
            resolvedPagination = request.pagination
        }
        // copy keeps every other property of the default-constructed request and replaces only
        // these two.
        return request.copy(
                filters = resolvedFilters,
                pagination = resolvedPagination
        )
    }
}
