/*
 * Reads and writes a WeeklyPlanDayRefreshResponse as a JSON object with a single named field
 * holding a Ride, handing the nested value to a Moshi Ride adapter. Every name string the adapter
 * uses is built at run time by decodeString, which indexes a companion character table and passes
 * each character through methods found by reflection and cached in ReflectionLoader.methodCache.
 * fromJson and toJson each pass through a private helper, readJson and writeJson. All four
 * methods, and decodeString, update four companion counters that every adapter instance shares.
 */
package com.calmevan.guidance.dto

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import common.IndexHolder
import runtime.ReflectionLoader
import com.raltabex.dto.Ride
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Method
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * The adapter name handed to NamedJsonAdapter is built by decodeString when the object is created,
 * so the companion table and the reflective methods must be usable before any instance exists.
 */
class KotshiWeeklyPlanDayRefreshResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<WeeklyPlanDayRefreshResponse>(
    decodeString(
        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
        47 - AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
        MotionEvent.axisFromString("") + 1
    ).intern()
) {

    companion object {

        /**
         * Fixed key passed to the second reflective call for every character that decodeString
         * builds.
         */
        private const val encodedKey: Long = -2417041746009832254L
        /**
         * Source table that decodeString reads at offset plus index; each call uses a separate
         * slice of it.
         */
        private val encodedChars: CharArray = charArrayOf()

        // Counters driving the obfuscated branch checks.
        private var decodeCounter: Int = 0
        /**
         * Each update stores a sum mod 128, so these counters stay between 0 and 127.
         */
        private var decodeState: Int = 1
        private var flowState: Int = 1
        private var flowCounter: Int = 0

        // Decodes `length` characters of encodedChars starting at `offset`.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // The IndexHolder acts as the loop index for both passes, and the loop body never
            // increments it; only the reflective call cached under 1108797586, which receives the
            // holder, can move it forward and end the loop.
            val state = IndexHolder()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val next = decodeCounter + 63
                decodeState = next % 128
                val position = state.index
                val encoded = encodedChars[offset + state.index]
                val mixed = try {
                    // Each reflective method is loaded once and kept in
                    // ReflectionLoader.methodCache under a fixed integer key, so later characters
                    // and later calls reuse the same Method object.
                    var method: Any? = ReflectionLoader.methodCache.get(1949535832)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            Process.myTid() shr 22,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16,
                            (58394 - Color.green(0)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(1949535832, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws, so the cause is rethrown to
                    // surface the target's own exception; the raw throwable is rethrown only when
                    // it has no cause.
                    throw e.cause ?: e
                }
                val step = state.index.toLong()
                // Combines the first result with the character's position, encodedKey and the code
                // of the caller's key character, so the same table slice yields different output
                // for different keys.
                val decoded = try {
                    var method: Any? = ReflectionLoader.methodCache.get(293044877)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            Color.green(0),
                            15 - MotionEvent.axisFromString(""),
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionLoader.methodCache.put(293044877, method)
                    }
                    (method as Method).invoke(null, mixed, step, encodedKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Uses position, taken before the holder was advanced, so the value lands at the
                // index that was read.
                values[position] = decoded
                try {
                    var method: Any? = ReflectionLoader.methodCache.get(1108797586)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            TextUtils.indexOf("", '0', 0) + 1,
                            16 - Color.green(0),
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each long to Int and then to Char, keeping only its low 16 bits.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so whichever pass loads the
                    // method first fixes it, and the loadClass arguments given here have no effect
                    // once it is cached.
                    var method: Any? = ReflectionLoader.methodCache.get(1108797586)
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            TextUtils.indexOf("", ""),
                            17 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Counters are updated after each character is copied, so a longer result advances
                // them more.
                val next = decodeState + 27
                decodeCounter = next % 128
            }
            return String(chars)
        }

    }

    // Moshi adapter for the nested Ride, looked up with no qualifier annotations and given a name
    // built at construction.
    private val rideAdapter: JsonAdapter<Ride> = moshi.adapter(
        Ride::class.java,
        emptySet(),
        decodeString(
            (45123 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
            TextUtils.indexOf("", "") + 4,
            Color.blue(0) + 47
        ).intern()
    )

    // Holds exactly one field name, so selectName returns 0 when that name matches and -1 for any
    // other name.
    private val options: JsonReader.Options = JsonReader.Options.of(
        decodeString(
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 45123).toChar(),
            ExpandableListView.getPackedPositionChild(0L) + 5,
            47 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        ).intern()
    )

    // Parsing happens in readJson; a JSON null there comes back as null.
    override fun fromJson(reader: JsonReader): WeeklyPlanDayRefreshResponse? {
        val step = flowCounter + 29
        flowState = step % 128
        val response = readJson(reader)
        val next = flowCounter + 89
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return response
    }

    // Writing happens in writeJson, an extension on the writer.
    override fun toJson(writer: JsonWriter, value: WeeklyPlanDayRefreshResponse?) {
        val step = flowState + 69
        flowCounter = step % 128
        val parity = step % 2
        writer.writeJson(value)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // A JSON null token is consumed by nextNull and gives a null result instead of an object.
    private fun readJson(reader: JsonReader): WeeklyPlanDayRefreshResponse? {
        val step = flowCounter + 87
        flowState = step % 128
        if (reader.peek() == JsonReader.Token.NULL) {
            val next = flowState + 25
            flowCounter = next % 128
            return reader.nextNull()
        }
        reader.beginObject()
        // builder remains null unless the required Ride is missing; appendNullableError creates it
        // and adds the error text.
        var builder: StringBuilder? = null
        var ride: Ride? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                val next = flowCounter + 109
                flowState = next % 128
                if (index != 0) {
                    continue
                }
                // A duplicate field name overwrites the earlier value, so the last occurrence
                // wins.
                ride = rideAdapter.fromJson(reader)
                continue
            }
            // Unknown names are skipped together with their values, so extra fields never cause an
            // error.
            reader.skipName()
            reader.skipValue()
            val next = flowState + 41
            flowCounter = next % 128
        }
        reader.endObject()
        // Covers a field that is absent and a field whose value parsed to null; either way the
        // error text is added, and counter parity only picks which of two decodeString argument
        // sets builds it.
        if (ride == null) {
            val next = flowCounter + 67
            flowState = next % 128
            if (next % 2 == 0) {
                builder = builder.appendNullableError(
                    decodeString(
                        (45123 / (ViewConfiguration.getScrollBarFadeDuration() shl 84)).toChar(),
                        TypedValue.complexToFraction(0, 2.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } * 5,
                        113 / (ViewConfiguration.getLongPressTimeout() - 84)
                    ).intern()
                )
            } else {
                builder = builder.appendNullableError(
                    decodeString(
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45123).toChar(),
                        4 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 47
                    ).intern()
                )
            }
        }
        // A null builder means ride was set, so the non-null assertion holds here.
        if (builder == null) {
            return WeeklyPlanDayRefreshResponse(ride!!)
        }
        val label = decodeString(
            Color.argb(0, 0, 0, 0).toChar(),
            9 - TextUtils.indexOf("", '0'),
            TextUtils.lastIndexOf("", '0', 0) + 52
        ).intern()
        // The message is the built error text, a label, the reader's path and a closing
        // parenthesis; the path is read after endObject, so it refers to the enclosing position.
        throw JsonDataException(builder.append(label).append(reader.path).append(')').toString())
    }

    // A null value is written as a JSON null; any other value becomes an object holding one name
    // whose value is written by rideAdapter.
    private fun JsonWriter.writeJson(value: WeeklyPlanDayRefreshResponse?) {
        val step = flowState + 83
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (value == null) {
            nullValue()
            val next = flowCounter + 41
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        beginObject()
        name(
            decodeString(
                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 45123).toChar(),
                4 - TextUtils.getTrimmedLength(""),
                SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 46
            ).intern()
        )
        // Serialization of the nested Ride is left entirely to the Moshi adapter obtained at
        // construction.
        rideAdapter.toJson(this, value.ride)
        endObject()
    }

}
