/*
 * Converts CardioMovement values to and from JSON objects with three fields, id, name and
 * percentage, on top of Moshi's JsonReader and JsonWriter. The JSON keys are not literals: they
 * come from the companion's decode function, once in init to build the selectName options and
 * again when writing and when reporting missing fields. Reading walks the object, fills whichever
 * known fields are present and non-null, and then either builds the value or throws a
 * JsonDataException that lists every missing field. All instances share the companion's counters,
 * which the adapter methods and decode update as they run.
 */
package com.raltabex.dto.movements

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Method
import o.DecodeState
import o.MissingFieldHelper as ErrorMessages
import se.ansman.kotshi.NamedJsonAdapter as JsonAdapterBase
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.ReflectionCache

/**
 * The adapter's name is computed before any instance field exists, so decode has to be a static
 * companion function.
 */
class KotshiCardioMovementJsonAdapter :
    JsonAdapterBase<CardioMovement>(
        decode(29021 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf()).intern()) {

    /**
     * Holds the three decoded keys in the order that readMovement's when expects: index 0 fills
     * id, 1 fills name and 2 fills percentage.
     */
    private val options: JsonReader.Options

    init {
        val uptimeMillis = SystemClock.uptimeMillis()
        val names = arrayOf(
            decode(38594 - uptimeMillis.compareTo(0L), charArrayOf('\ufe39', '\u68f5')).intern(),
            decode(ExpandableListView.getPackedPositionType(0L) + 47969, charArrayOf()).intern(),
            decode(View.resolveSize(0, 0) + 34649, charArrayOf()).intern()
        )
        // Options.of fixes each key's index from its position in the array, so reordering names
        // would silently swap fields in readMovement.
        options = JsonReader.Options.of(*names)
    }

    /**
     * Public read entry point; it returns readMovement's result and also advances the shared
     * counters decodeCursorC and decodeCursorD.
     */
    override fun fromJson(reader: JsonReader): CardioMovement? {
        2 % 2
        val i = decodeCursorD + 117
        decodeCursorC = i % 128
        if (i % 2 != 0) {
            readMovement(reader)
            throw NullPointerException()
        }
        val movement = readMovement(reader)
        val j = decodeCursorD + 33
        decodeCursorC = j % 128
        j % 2
        return movement
    }

    /**
     * Reads one JSON object field by field and validates afterwards, so keys may arrive in any
     * order and repeated keys simply overwrite earlier values.
     */
    private fun readMovement(reader: JsonReader): CardioMovement? {
        2 % 2
        // A top-level JSON null gives a null CardioMovement rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<CardioMovement>()
        reader.beginObject()
        // percentage is a primitive Int defaulting to 0, so this flag is the only way to tell an
        // absent value from a real 0; id and name use null for absence.
        var percentage_isPresent = false
        var percentage = 0
        var id: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a key it does not know.
            val selected = reader.selectName(options)
            if (selected != -1) {
                val a = decodeCursorC + 125
                decodeCursorD = a % 128
                if (a % 2 == 0) {
                    throw NullPointerException()
                }
                when (selected) {
                    0 -> {
                        // An explicit null is skipped and leaves the field unset, so it is later
                        // reported exactly like a missing key.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            val j = decodeCursorD + 93
                            decodeCursorC = j % 128
                            j % 2
                            reader.skipValue()
                            continue
                        }
                        id = reader.nextString()
                    }

                    1 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                            continue
                        }
                        name = reader.nextString()
                    }

                    2 -> {
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.skipValue()
                            continue
                        }
                        // nextInt throws if the value cannot be read as an Int, for example 1.5.
                        percentage = reader.nextInt()
                        percentage_isPresent = true
                    }
                }
            } else {
                // Unknown keys are consumed together with their values so the next hasNext call
                // sees the following field.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Each missing field adds a message through ErrorMessages.appendMessage, which receives
        // the builder built so far; when both id and name are absent, both messages end up in one
        // exception.
        var errorBuilder: StringBuilder?
        if (id == null) {
            val j = decodeCursorC + 37
            decodeCursorD = j % 128
            j % 2
            errorBuilder = ErrorMessages.appendMessage(null,
                decode(TextUtils.indexOf("", '0') + 38594, charArrayOf('\ufe39', '\u68f5')).intern())
        } else {
            errorBuilder = null
        }
        if (name == null) {
            val j = decodeCursorD + 5
            decodeCursorC = j % 128
            j % 2
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            errorBuilder = ErrorMessages.appendMessage(errorBuilder,
                decode(zoomControlsTimeout.compareTo(0L) + 47968, charArrayOf()).intern())
        }
        if (!percentage_isPresent) {
            errorBuilder = ErrorMessages.appendMessage(errorBuilder,
                decode((ViewConfiguration.getFadingEdgeLength() shr 16) + 34649, charArrayOf()).intern())
        }
        // This is reached only while errorBuilder is still null, meaning no missing-field message
        // was added.
        if (errorBuilder == null) return CardioMovement(id!!,
            name!!,
            percentage)
        // Completes the message with a decoded suffix, the reader's JSON path and a closing
        // parenthesis, so the error points to where the object sits in the document.
        throw JsonDataException(errorBuilder.append(decode(64006 - Process.getGidForName(""), charArrayOf()).intern())
            .append(reader.path).append(')').toString())
    }

    /**
     * Public write entry point; it delegates to writeMovement and advances the shared counters.
     */
    override fun toJson(writer: JsonWriter, value: CardioMovement?) {
        2 % 2
        val i = decodeCursorC + 17
        decodeCursorD = i % 128
        val parity = i % 2
        writeMovement(writer, value)
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Writes one CardioMovement as a JSON object, using the same keys that readMovement accepts.
     */
    private fun writeMovement(writer: JsonWriter, value: CardioMovement?) {
        2 % 2
        val i = decodeCursorD + 91
        decodeCursorC = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        // A null value is written as a JSON null rather than as an empty object.
        if (value == null) {
            val a = decodeCursorC + 113
            decodeCursorD = a % 128
            if (a % 2 == 0) {
                writer.nullValue()
                throw ArithmeticException("/ by zero")
            }
            writer.nullValue()
            return
        }
        // Fields are written in the same order as options: id and name through the String overload
        // of value, and percentage through the numeric one.
        writer.beginObject()
        writer.name(decode(38593 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            charArrayOf('\ufe39', '\u68f5')).intern())
        writer.value(value.id)
        writer.name(decode((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 47969, charArrayOf()).intern())
        writer.value(value.name)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        writer.name(decode(currentThreadTimeMillis.compareTo(-1L) + 34648, charArrayOf()).intern())
        writer.value(value.percentage)
        writer.endObject()
    }

    companion object {
        /**
         * The four counters are shared by every instance. Each update takes a sum modulo 128, so
         * the stored values stay between 0 and 127.
         */
        private var decodeStepA = 0

        private var decodeStepB = 1

        private var decodeCursorC = 0

        /**
         * Combined with a fixed constant by XOR on every character in decode, so changing either
         * value changes every decoded key.
         */
        private var decodeKey: Long = -4837200390556832849L

        private var decodeCursorD = 1

        // Decodes an obfuscated string through reflectively resolved helper methods.
        @JvmStatic
        private fun decode(key: Int, chars: CharArray): String {
            2 % 2
            // The state carries the key and the current index between this function and the two
            // reflective helpers.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val mixed = LongArray(length)
            state.index = 0
            val step = decodeStepA + 109
            decodeStepB = step % 128
            step % 2
            // The loop reads state.index but never changes it itself; only the reflective advance
            // call moves it, so the loop ends only if that helper advances the index.
            while (state.index < chars.size) {
                val next = decodeStepA + 113
                decodeStepB = next % 128
                next % 2
                val position = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // The method is resolved once and cached in ReflectionCache.methods under a
                    // fixed key; later calls skip resolveClass and getMethod.
                    var mix = ReflectionCache.methods[-1629093975]
                    if (mix == null) {
                        val fadingEdge = ViewConfiguration.getFadingEdgeLength() shr 16
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        mix = (ReflectionCache.resolveClass(fadingEdge,
                            16 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (58394 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1629093975] = mix
                    }
                    // Passes the character's code and the state, and gets back a Long for this
                    // position.
                    value = (mix as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                // position was captured before the calls, so the result is stored at the index it
                // was read from even though advance then moves state.index.
                mixed[position] = value xor (decodeKey xor 0x4f122820fd3855ffL)
                try {
                    // This uses the same cache key as the second loop, so whichever loop resolves
                    // the helper first supplies it to the other.
                    var advance = ReflectionCache.methods[-96569409]
                    if (advance == null) {
                        val red = Color.red(0)
                        val size = View.resolveSizeAndState(0, 0, 0) + 16
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        advance = (ReflectionCache.resolveClass(red, size,
                            (zoomControlsTimeout.compareTo(0L) + 58393).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Narrowing each Long to Int and then to Char keeps only its low 16 bits; for example
            // 0x10041 becomes the character 0x41.
            val result = CharArray(length)
            // The index is reset because the first loop left it at the end, and the same advance
            // helper moves it through the second pass.
            state.index = 0
            while (state.index < chars.size) {
                val next = decodeStepA + 57
                decodeStepB = next % 128
                next % 2
                result[state.index] = mixed[state.index].toInt().toChar()
                try {
                    var advance = ReflectionCache.methods[-96569409]
                    if (advance == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        advance = (ReflectionCache.resolveClass(1 - elapsedCpuTime.compareTo(0L),
                            16 - (KeyEvent.getMaxKeyCode() shr 16),
                            (58394 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-96569409] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = decodeStepB + 87
                decodeStepA = after % 128
                after % 2
            }
            // An empty char array skips both loops and produces an empty string.
            return String(result)
        }
    }
}
