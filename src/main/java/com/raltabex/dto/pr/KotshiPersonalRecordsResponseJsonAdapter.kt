/*
 * Turns a PersonalRecordsResponse into a JSON object with one list-valued field and back, using
 * Moshi. Every name it needs (the adapter name, the field name for reading and writing, the
 * property name and the error text) comes from the private decode helper, which writes a String
 * into a one-slot array that is read right after the call. Reading collects the list through a
 * nested list adapter and ends in a JsonDataException if the value never arrives; writing emits
 * the list under its field name.
 */
package com.raltabex.dto.pr

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import o.DecodeState
import o.MissingFieldHelper as MessageBuilder
import o.ReflectCache
import se.ansman.kotshi.NamedJsonAdapter
import java.lang.reflect.Method

public class KotshiPersonalRecordsResponseJsonAdapter(moshi: Moshi) : NamedJsonAdapter<PersonalRecordsResponse>(
    run {
        val out = arrayOfNulls<Any>(1)
        decode(TextUtils.indexOf("", '0') + 1608, charArrayOf(), out)
        (out[0] as String).intern()
    }
) {
    // Options holds a single name, so selectName returns 0 for that key and -1 for any other key.
    private val options: JsonReader.Options = run {
        val out = arrayOfNulls<Any>(1)
        decode(62118 - TextUtils.indexOf("", '0', 0, 0), charArrayOf(), out)
        JsonReader.Options.of((out[0] as String).intern())
    }

    // The adapter targets List<PersonalRecordData> with no qualifier annotations and gets the
    // decoded string as its third argument.
    private val personalRecordsAdapter: JsonAdapter<List<PersonalRecordData>> = run {
        val out = arrayOfNulls<Any>(1)
        decode(View.resolveSize(0, 0) + 17093, charArrayOf(), out)
        moshi.adapter(Types.newParameterizedType(List::class.java, PersonalRecordData::class.java), emptySet<Annotation>(), (out[0] as String).intern())
    }

    // A null response is written as JSON null; otherwise the output is an object with exactly one
    // name and value.
    override fun toJson(writer: JsonWriter, value: PersonalRecordsResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        val out = arrayOfNulls<Any>(1)
        decode(62119 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), out)
        writer.name((out[0] as String).intern())
        personalRecordsAdapter.toJson(writer, value.personalRecords)
        writer.endObject()
    }

    // A null token gives null straight away; otherwise every key is read, only the matched one is
    // kept, and the response is built at the end.
    override fun fromJson(reader: JsonReader): PersonalRecordsResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<PersonalRecordsResponse>()
        }
        var personalRecords: List<PersonalRecordData>? = null
        var _errorBuilder: StringBuilder? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later value replaces the earlier one, and a
                    // null result here leads to the error below.
                    personalRecords = personalRecordsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are dropped by skipping both the name and its value, which
                    // keeps the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The error message is built only when the list is still null after the whole object has
        // been read.
        if (personalRecords == null) {
            val propertyOut = arrayOfNulls<Any>(1)
            decode(17093 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), propertyOut)
            val propertyName = (propertyOut[0] as String).intern()
            val jsonOut = arrayOfNulls<Any>(1)
            decode((android.os.Process.myTid() shr 22) + 62119, charArrayOf(), jsonOut)
            _errorBuilder = MessageBuilder.appendNullError(null, propertyName, (jsonOut[0] as String).intern())
        }

        if (_errorBuilder != null) {
            val out = arrayOfNulls<Any>(1)
            decode(53693 - Color.blue(0), charArrayOf(), out)
            // The message ends with the reader's path and a closing parenthesis.
            throw JsonDataException(_errorBuilder.append((out[0] as String).intern()).append(reader.path).append(')').toString())
        }
        // The list cannot be null at this point, because the null case has already thrown.
        return PersonalRecordsResponse(personalRecords!!)
    }

    private companion object {
        /**
         * Each decoded value is XORed with this key combined with a second constant.
         */
        private const val DECODE_KEY = 3675572189171160490L

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The DecodeState carries the seed and the current index through both passes and is
            // handed to every reflective call.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                // A method looked up reflectively turns the char code and the state into a long,
                // and the Method is cached in ReflectCache.methods under a fixed key so the lookup
                // runs only once.
                val longValue = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method: Any? = ReflectCache.methods.get(-1629093975)
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            ViewConfiguration.getScrollBarFadeDuration() shr 16,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 16,
                            ((ViewConfiguration.getEdgeSlop() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so its cause is rethrown when there
                    // is one; otherwise the exception itself is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = longValue xor (DECODE_KEY xor 0x4f122820fd3855ffL)
                // Nothing else in this loop changes state.index, so the loop depends on this call
                // to advance it.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectCache.methods.get(-96569409)
                    if (method == null) {
                        method = (ReflectCache.loadClass(
                            ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                            TextUtils.indexOf("", "", 0) + 16,
                            ((android.os.Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass keeps the low 16 bits of each long as a char, stepping through the
            // array with the same advancing call.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This uses the same cache key as the first pass, so the Method is normally
                    // already cached and the loadClass branch is skipped.
                    var method: Any? = ReflectCache.methods.get(-96569409)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectCache.loadClass(
                            1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            16 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            (58394 - (android.os.Process.myPid() shr 22)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-96569409, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The result is returned through out[0] because the function itself returns nothing.
            out[0] = String(result)
        }
    }
}
