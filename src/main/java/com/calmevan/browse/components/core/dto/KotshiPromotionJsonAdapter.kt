/*
 * Converts Promotion values to and from JSON with Moshi's streaming reader and writer, and hands
 * the nested Assets object to an adapter that Moshi supplies. The adapter name, every property
 * name and the error text are built at run time by the two companion helpers. Those helpers
 * rebuild characters through methods fetched by reflection and cached in ReflectionCache under
 * fixed integer ids. Parsing reads each field into a local and skips unknown names. It then builds
 * the Promotion or throws a JsonDataException that lists every missing required field and the
 * reader path. The companion counters are mutable state with no synchronization, and both the
 * adapter methods and the helpers change them.
 */
package com.calmevan.browse.components.core.dto

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.CipherState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import o.ReflectionCache
import o.ShiftState
import o.MissingFieldHelper.appendNullableError

/**
 * The name handed to NamedJsonAdapter is computed once, when the adapter is constructed, by the
 * companion helper, and its result is interned.
 */
public class KotshiPromotionJsonAdapter(moshi: Moshi) : NamedJsonAdapter<Promotion>(
    decodeString((ImageFormat.getBitsPerPixel(0) + 55246).toChar(), charArrayOf(), charArrayOf(), Color.alpha(0), charArrayOf()).intern()
) {
    /**
     * Resolved once per adapter instance from the Moshi passed in, with an empty annotation set.
     * Both fromJson and toJson delegate the assets field to it, so its own null handling decides
     * what a JSON null in that slot becomes.
     */
    private val assetsAdapter: JsonAdapter<Assets> = moshi.adapter<Assets>(
        Assets::class.java,
        emptySet(),
        decodeString(
            (33678 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.getCapsMode("", 0, 0),
            charArrayOf()
        ).intern()
    )

    /**
     * Order matters here. selectName returns the position of the matched name in this list, and
     * the when in fromJson treats positions 0 to 4 as id, name, destinationUrl, imageAltText and
     * assets. Reordering these entries without changing those branches would put values into the
     * wrong fields. toJson builds its names the same way, in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        decodeString(
            (5652 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
            charArrayOf(),
            charArrayOf('\u02e4', '\u2e29'),
            MotionEvent.axisFromString("") + 1,
            charArrayOf()
        ).intern(),
        decodeStringAlt(
            4 - (Process.myTid() shr 22),
            charArrayOf(),
            4 - (ViewConfiguration.getLongPressTimeout() shr 16),
            105 - KeyEvent.getDeadChar(0, 0),
            true
        ).intern(),
        decodeStringAlt(
            TextUtils.getTrimmedLength("") + 4,
            charArrayOf(),
            15 - View.resolveSizeAndState(0, 0, 0),
            View.combineMeasuredStates(0, 0) + 109,
            true
        ).intern(),
        decodeString(
            (2096 - ExpandableListView.getPackedPositionType(0L)).toChar(),
            charArrayOf(),
            charArrayOf(),
            ViewConfiguration.getKeyRepeatDelay() shr 16,
            charArrayOf()
        ).intern(),
        AudioTrack.getMaxVolume().let { maxVolume ->
            decodeString(
                (33678 - TextUtils.getOffsetBefore("", 0)).toChar(),
                charArrayOf(),
                charArrayOf(),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                charArrayOf()
            ).intern()
        }
    )

    /**
     * Reads one Promotion object from the reader's current position. It collects the fields first
     * and checks the required ones only after the whole object has been consumed.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Promotion? {
        // None of the counter updates in this method affect which branch runs; the result depends
        // only on the tokens read.
        parseStepB = (parseStepA + 63) % 128
        // A top-level JSON null gives null instead of a Promotion. nextNull consumes the token, so
        // the reader stays correctly positioned for the caller.
        if (reader.peek() == JsonReader.Token.NULL) {
            parseStepB = (parseStepA + 13) % 128
            return reader.nextNull()
        }
        reader.beginObject()
        // Every local starts null, so a missing property and an explicit JSON null end up in the
        // same state. The required fields are checked once the object is closed.
        var id: String? = null
        var name: String? = null
        var destinationUrl: String? = null
        var imageAltText: String? = null
        var assets: Assets? = null
        while (reader.hasNext()) {
            // selectName matches the next property name against the prepared options. It returns
            // -1 when the name is not one of the five.
            val index = reader.selectName(this.options)
            if (index != -1) {
                parseStepB = (parseStepA + 29) % 128
            }
            when (index) {
                0 -> {
                    // A JSON null for a string field is consumed with skipValue and leaves the
                    // local null. For id this is reported later as a missing field rather than
                    // failing here; the same holds for name.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextString also accepts numeric tokens and returns them as text, while
                        // an object, array or boolean in this slot makes it throw.
                        id = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        parseStepB = (parseStepA + 51) % 128
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                }
                2 -> {
                    // A null here leaves destinationUrl null. That is accepted as is, because
                    // destinationUrl is never checked below; imageAltText is handled the same way.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        parseStepA = (parseStepB + 33) % 128
                    } else {
                        destinationUrl = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        imageAltText = reader.nextString()
                    }
                }
                // There is no null check here. The nested adapter reads the whole value, including
                // a JSON null, and whatever it returns is stored in assets.
                4 -> assets = this.assetsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value have to be skipped, so that the next hasNext
                    // call sees the following property instead of a dangling value.
                    reader.skipValue()
                }
            }
        }
        // The reader path added to any error message is read after this call, so it refers to the
        // position just past the object.
        reader.endObject()

        // The required fields are id, name and assets. Each missing one is appended to one shared
        // builder, so a payload that lacks all three reports all three at once. The first call
        // passes null, and later calls pass whatever the previous call returned.
        var errors: StringBuilder? = if (id == null) {
            appendNullableError(
                null,
                decodeString(
                    (TextUtils.getOffsetAfter("", 0) + 5652).toChar(),
                    charArrayOf(),
                    charArrayOf('\u02e4', '\u2e29'),
                    Process.myTid() shr 22,
                    charArrayOf()
                ).intern()
            )
        } else {
            null
        }
        if (name == null) {
            errors = appendNullableError(
                errors,
                decodeStringAlt(
                    View.resolveSize(0, 0) + 4,
                    charArrayOf(),
                    4 - Color.red(0),
                    105 - View.getDefaultSize(0, 0),
                    true
                ).intern()
            )
        }
        // assets is counted as missing both when the property is absent and when the nested
        // adapter returned null for it.
        if (assets == null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            errors = appendNullableError(
                errors,
                decodeString(
                    (33678 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                    charArrayOf(),
                    charArrayOf(),
                    KeyEvent.getDeadChar(0, 0),
                    charArrayOf()
                ).intern()
            )
        }
        // Reaching this point with no errors means id, name and assets were all set, so the
        // non-null assertions below cannot fail.
        if (errors == null) {
            return Promotion(
                    id = id!!,
                    name = name!!,
                    destinationUrl = destinationUrl,
                    imageAltText = imageAltText,
                    assets = assets!!
            )
        }
        // The message ends with the built text, then the reader path, then a closing parenthesis,
        // after the field entries already in the builder.
        errors.append(
            decodeString(
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                charArrayOf(),
                charArrayOf(),
                View.combineMeasuredStates(0, 0),
                charArrayOf()
            ).intern()
        ).append(reader.getPath()).append(')')
        // JsonDataException lets Moshi callers tell malformed data apart from the IOException that
        // the reader itself can raise.
        throw JsonDataException(errors.toString())
    }

    /**
     * Writes a Promotion as one JSON object, or a JSON null when the value is null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Promotion?) {
        if (value_ == null) {
            val step = parseStepA + 43
            parseStepB = step % 128
            if (step % 2 != 0) {
                writer.nullValue()
                throw NullPointerException()
            }
            // A null promotion is written as a single JSON null with no object around it.
            writer.nullValue()
            val next = parseStepA + 65
            parseStepB = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // Fields are written in the fixed order id, name, destinationUrl, imageAltText, assets.
        // Every name is written even when its value is null, and the writer's own null settings
        // decide what a null value produces.
        writer.beginObject()
        writer.name(
            decodeString(
                (Gravity.getAbsoluteGravity(0, 0) + 5652).toChar(),
                charArrayOf(),
                charArrayOf('\u02e4', '\u2e29'),
                Color.green(0),
                charArrayOf()
            ).intern()
        )
        writer.value(value_.id)
        writer.name(
            decodeStringAlt(
                Color.red(0) + 4,
                charArrayOf(),
                3 - TextUtils.indexOf("", '0', 0),
                105 - Color.alpha(0),
                true
            ).intern()
        )
        writer.value(value_.name)
        writer.name(
            decodeStringAlt(
                4 - ((Process.getThreadPriority(0) + 20) shr 6),
                charArrayOf(),
                KeyEvent.getModifierMetaStateMask().toByte() + 16,
                KeyEvent.getModifierMetaStateMask().toByte() + 110,
                true
            ).intern()
        )
        writer.value(value_.destinationUrl)
        writer.name(
            decodeString(
                (2096 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                charArrayOf(),
                charArrayOf(),
                1 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                charArrayOf()
            ).intern()
        )
        writer.value(value_.imageAltText)
        writer.name(
            decodeString(
                (Process.getElapsedCpuTime().compareTo(0L) + 33677).toChar(),
                charArrayOf(),
                charArrayOf(),
                KeyEvent.normalizeMetaState(0),
                charArrayOf()
            ).intern()
        )
        // The nested object is written by the shared Assets adapter, so its layout follows that
        // adapter and not this one.
        this.assetsAdapter.toJson(writer, value_.assets)
        // Closes the object opened above; Moshi's writer requires begin and end calls to be
        // balanced.
        writer.endObject()
    }

    public companion object {
        // Control-flow counters shared by the adapter and the string decoders.
        private var decodeStepA = 0
        private var decodeStepB = 1
        /**
         * The parse counters start at 1 and 0. Each update adds a positive number and takes the
         * remainder modulo 128, so they stay in 0..127. They are companion fields, so every
         * adapter instance and every thread shares them.
         */
        private var parseStepA = 1
        private var parseStepB = 0

        /**
         * shiftKey is passed to a reflective helper in decodeStringAlt. The other three keys are
         * each combined with KEY_MASK in decodeString's XOR step.
         */
        private val shiftKey = 1037747959
        private val longKey = 6893346757305718545L
        private val charKey = '\u9d22'
        private val intKey = -1360618206

        // 0x952c52a0aee69d22 as a signed long.
        private const val KEY_MASK = -0x6ad3ad5f511962deL

        // Decodes an obfuscated string using key and table mixing through reflectively loaded helpers.
        private fun decodeString(key: Char, keys: CharArray, encoded: CharArray, tableOffset: Int, table: CharArray): String {
            // CipherState carries the loop index and a value between the reflective helper calls,
            // so each character depends on what the earlier calls left in it.
            val state = CipherState()
            val keyLength = keys.size
            val keyChars = CharArray(keyLength)
            val tableLength = table.size
            val tableChars = CharArray(tableLength)
            // Keys and table are copied first, so the per-character rewrites below change only
            // these local arrays and never the caller's.
            System.arraycopy(keys, 0, keyChars, 0, keyLength)
            System.arraycopy(table, 0, tableChars, 0, tableLength)
            keyChars[0] = (keyChars[0].code xor key.code).toChar()
            tableChars[2] = (tableChars[2].code + tableOffset).toChar()
            val length = encoded.size
            val result = CharArray(length)
            state.index = 0
            // One output character is produced per pass. state.index is the position being
            // written, and it is advanced explicitly at the end of the pass.
            while (state.index < length) {
                decodeStepA = (decodeStepB + 77) % 128
                val tableIndex = try {
                    // Each helper is resolved once and then reused. The cache is looked up by a
                    // fixed integer id, and only on a miss is the class loaded and the method
                    // stored for later passes.
                    var method = ReflectionCache.methods.get(669766855)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                            MotionEvent.axisFromString("") + 17,
                            (KeyEvent.keyCodeFromString("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(669766855, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing its cause surfaces the original error, or the reflection error
                    // itself when there is no cause.
                    throw e.cause ?: e
                }
                val keyIndex = try {
                    var method = ReflectionCache.methods.get(247065029)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            1 - uptimeMillis.compareTo(0L),
                            currentThreadTimeMillis.compareTo(-1L) + 15,
                            (58394 - Color.alpha(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(247065029, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key slot used here cycles through positions 0 to 3 with the index; for
                // example, index 6 reads keyChars[2].
                val mixed = keyChars[state.index % 4].code * 32718
                val tableChar = tableChars[tableIndex]
                try {
                    var method = ReflectionCache.methods.get(1739122216)
                    if (method == null) {
                        val green = Color.green(0)
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(
                            green,
                            elapsedRealtimeNanos.compareTo(0L) + 15,
                            (TextUtils.getTrimmedLength("") + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1739122216, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product = keyChars[keyIndex].code * 32718
                val nextTableChar = tableChars[tableIndex]
                val replacement = try {
                    var method = ReflectionCache.methods.get(-194286794)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.red(0),
                            Drawable.resolveOpacity(0, 0) + 16,
                            (ExpandableListView.getPackedPositionType(0L) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-194286794, method)
                    }
                    (method as Method).invoke(null, product, nextTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key slots chosen by keyIndex are rewritten before the next
                // character, so each output character depends on every earlier pass.
                tableChars[keyIndex] = replacement
                keyChars[keyIndex] = state.value
                // The output character is the encoded character XORed with the updated key slot
                // and with three constants, each first combined with KEY_MASK. Only the low 16
                // bits survive the final toChar.
                result[state.index] = (
                    (encoded[state.index].code xor keyChars[keyIndex].code).toLong()
                        xor (longKey xor KEY_MASK)
                        xor (intKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }
            // The buffer becomes the returned string, and every caller interns it so that equal
            // results share one instance.
            val decoded = String(result)
            val step = decodeStepB + 21
            decodeStepA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return decoded
        }

        // Decodes an obfuscated string by offsetting, rotating and optionally reversing its characters.
        private fun decodeStringAlt(shift: Int, encoded: CharArray, length: Int, offset: Int, reverse: Boolean): String {
            // ShiftState holds the index, the current raw code and the rotation amount for this
            // call.
            val state = ShiftState()
            var chars = CharArray(length)
            state.index = 0
            // This loop has no visible increment. Progress relies on the second reflective call
            // changing state.index; without that change the loop would never end.
            while (state.index < length) {
                decodeStepB = (decodeStepA + 43) % 128
                state.current = encoded[state.index].code
                // Each character is first moved by offset and then replaced by what the helper
                // returns for that code and shiftKey.
                chars[state.index] = (offset + state.current).toChar()
                val position = state.index
                val plain = chars[position]
                chars[position] = try {
                    var method = ReflectionCache.methods.get(-1366892693)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            16 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, plain.code, shiftKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This helper receives the same state object for both of its parameters, and it is
                // what moves the loop forward.
                try {
                    var method = ReflectionCache.methods.get(-1973729620)
                    if (method == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            offsetBefore,
                            16 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (TextUtils.lastIndexOf("", '0', 0) + 58395).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeStepA = (decodeStepB + 19) % 128
            }
            // Rotates left by shift positions. For length 4 and shift 1, the copy abcd has its
            // first character placed at the end and the rest moved to the front, giving bcda.
            if (shift > 0) {
                decodeStepB = (decodeStepA + 73) % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // shift must not exceed length, or these copies would run outside the arrays and
                // throw.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val step = decodeStepB + 59
                decodeStepA = step % 128
                val reversed: CharArray
                if (step % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val branch = decodeStepA + 77
                    decodeStepB = branch % 128
                    if (branch % 2 == 0) {
                        reversed[state.index] = chars[length shr state.index]
                        try {
                            var method = ReflectionCache.methods.get(-1973729620)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -16777216 - Color.rgb(0, 0, 0),
                                    (Process.myTid() shr 22) + 16,
                                    (58394 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the index, so for length 3 the characters abc come out as cba.
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            var method = ReflectionCache.methods.get(-1973729620)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    ViewConfiguration.getWindowTouchSlop() shr 8,
                                    KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 58394).toChar()
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1973729620, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decodeStepB = (decodeStepA + 29) % 128
                }
                // The reversed copy replaces chars, so when both steps apply, the rotation happens
                // before the reversal.
                chars = reversed
            }
            return String(chars)
        }
    }
}
