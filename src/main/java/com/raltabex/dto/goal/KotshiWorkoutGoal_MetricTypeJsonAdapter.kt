/*
 * Converts WorkoutGoal.MetricType enum values to and from JSON strings with Moshi's JsonReader and
 * JsonWriter. The adapter's own name, the four option names and each written name are built at run
 * time by decodeString. Reading matches a string against the options with selectValue, and writing
 * picks a name for each constant. The companion counters are shared by every instance and every
 * call.
 */
package com.raltabex.dto.goal

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecoderState
import o.ReflectionCache
import common.NamedAdapter as NamedTypeAdapter
import com.squareup.moshi.JsonReader as ValueReader
import com.squareup.moshi.JsonWriter as ValueWriter

/**
 * Passes the base adapter a name built by decodeString; View.combineMeasuredStates(0, 0) ORs two
 * zeros, so the count argument is 1.
 */
class KotshiWorkoutGoal_MetricTypeJsonAdapter : NamedTypeAdapter<Any>(
    decodeString(1 - View.combineMeasuredStates(0, 0), charArrayOf()).intern()
) {

    companion object {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var tempA = 0
        private var tempB = 1
        /**
         * Used twice in each decode: XORed with a fixed constant for the DecoderState.decode call,
         * and passed unchanged to the per-character method.
         */
        private val decodeKey = 8179578537152050509L

        // Decodes an obfuscated string literal; the first four chars of the decoded buffer are a header
        private fun decodeString(count: Int, data: CharArray): String {
            val i1 = 2 % 2
            val state = DecoderState()
            // Returns the whole buffer, including the four header chars, which the loop below
            // rewrites in place from index 4 onward.
            val chars = DecoderState.decode(decodeKey xor 0x8b80e35646639674uL.toLong(), data, count)
            state.index = 4
            while (state.index < chars.size) {
                // The offset is the position after the header, so the first payload char at index
                // 4 gets offset 0.
                state.offset = state.index - 4
                val position = state.index
                // Each payload char is XORed with a header char chosen by index % 4, so the header
                // repeats every four positions; index 6, for example, pairs with header char 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val charValue = try {
                    // The method is looked up once under a fixed id and cached in ReflectionCache,
                    // so later chars and later strings skip the class load and getMethod.
                    var method = ReflectionCache.methods.get(1395207140)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ViewConfiguration.getTouchSlop() shr 8,
                            16 - TextUtils.getCapsMode("", 0, 0),
                            (58394 - TextUtils.indexOf("", "")).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures in an invocation exception, so the cause is
                    // rethrown when there is one.
                    throw e.cause ?: e
                }
                // The second reflective call gets the shared state, and it is the only thing that
                // can move state.index, because nothing else in the loop changes it.
                chars[position] = charValue
                try {
                    var method = ReflectionCache.methods.get(1839090878)
                    if (method == null) {
                        val trimmedLength = TextUtils.getTrimmedLength("")
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass(
                            trimmedLength,
                            17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i2 = decodeCounterA + 79
                decodeCounterB = i2 % 128
                val i3 = i2 % 2
            }
            // Drops the four header chars, so a four-char buffer gives an empty string.
            val s = String(chars, 4, chars.size - 4)
            val i2 = decodeCounterA + 119
            decodeCounterB = i2 % 128
            val i3 = i2 % 2
            return s
        }
    }

    /**
     * The order of these names sets the indices 0 to 3 that readMetricType maps to TIME, DISTANCE,
     * OUTPUT and NONE. Color.alpha(0) is 0, so the first count is 1.
     */
    private val options: ValueReader.Options = ValueReader.Options.of(
        decodeString(1 - Color.alpha(0), charArrayOf()).intern(),
        decodeString(1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf()).intern(),
        decodeString(TextUtils.getOffsetBefore("", 0) + 1, charArrayOf()).intern(),
        decodeString(-Process.getGidForName(""), charArrayOf()).intern()
    )

    /**
     * Hands all parsing to readMetricType and returns its result unchanged.
     */
    override fun fromJson(reader: ValueReader): WorkoutGoal.MetricType? {
        val i = 2 % 2
        val i1 = tempA + 79
        tempB = i1 % 128
        val i2 = i1 % 2
        val type1 = readMetricType(reader)
        val i3 = tempB + 29
        tempA = i3 % 128
        if (i3 % 2 != 0) {
            56.floorDiv(0)
        }
        return type1
    }

    override fun toJson(writer: ValueWriter, value: Any?) {
        val i = 2 % 2
        val i1 = tempB + 109
        tempA = i1 % 128
        val i2 = i1 % 2
        // The cast keeps null as null, but a non-null value that is not a MetricType throws
        // ClassCastException.
        toJson(writer, value as WorkoutGoal.MetricType?)
        if (i2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes JSON null for a null value; otherwise it writes one decoded string for each of the
     * four constants.
     */
    fun toJson(writer: ValueWriter, value: WorkoutGoal.MetricType?): Unit {
        val i = 2 % 2
        when (value) {
            null -> writer.writeNull()
            WorkoutGoal.MetricType.TIME -> writer.writeString(decodeString(1 - Drawable.resolveOpacity(0, 0), charArrayOf()).intern())
            WorkoutGoal.MetricType.DISTANCE -> {
                writer.writeString(decodeString(View.resolveSize(0, 0) + 1, charArrayOf()).intern())
                val i3 = tempB + 115
                tempA = i3 % 128
                val i4 = i3 % 2
            }
            WorkoutGoal.MetricType.OUTPUT -> {
                val i2 = tempA + 113
                tempB = i2 % 128
                val i3 = i2 % 2
                writer.writeString(decodeString(-Process.getGidForName(""), charArrayOf()).intern())
            }
            WorkoutGoal.MetricType.NONE -> {
                val i2 = tempA + 113
                tempB = i2 % 128
                val i3 = i2 % 2
                writer.writeString(decodeString(1 - KeyEvent.getDeadChar(0, 0), charArrayOf()).intern())
            }
        }
    }

    /**
     * Consumes exactly one value: a JSON null, a matched option name or, through skipValue,
     * anything else.
     */
    fun readMetricType(reader: ValueReader): WorkoutGoal.MetricType? {
        val i = 2 % 2
        val i1 = tempA + 65
        tempB = i1 % 128
        if (i1 % 2 == 0) {
            reader.peekToken()
            throw NullPointerException()
        }
        val type = if (reader.peekToken() == ValueReader.Token.NULL) {
            val i2 = tempB + 53
            tempA = i2 % 128
            val i3 = i2 % 2
            // A null token is consumed and null is returned, so a missing goal type stays null
            // instead of becoming NONE.
            reader.readNull() as WorkoutGoal.MetricType?
        } else {
            // selectValue returns -1 when no option matches and then consumes nothing.
            val select = reader.selectValue(options)
            if (select != 0) {
                if (select != 1) {
                    if (select != 2) {
                        val i2 = tempA + 9
                        tempB = i2 % 128
                        val i3 = i2 % 2
                        if (select != 3) {
                            // An unmatched string has to be skipped here so the reader moves past
                            // it. The result then falls back to NONE, so unknown names decode
                            // without failing.
                            reader.skipValue()
                            WorkoutGoal.MetricType.NONE
                        } else {
                            WorkoutGoal.MetricType.NONE
                        }
                    } else {
                        WorkoutGoal.MetricType.OUTPUT
                    }
                } else {
                    WorkoutGoal.MetricType.DISTANCE
                }
            } else {
                WorkoutGoal.MetricType.TIME
            }
        }
        val i2 = tempB + 49
        tempA = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return type
    }
}
