/*
 * Reads and writes TargetPerformanceMetrics as a JSON object with one field, a list of
 * TargetGraphMetrics, and hands the list itself to a Moshi-supplied delegate adapter. The adapter
 * name, the field name, the delegate's name argument and the error text are all produced at
 * runtime by decryptString in the companion. fromJson and toJson wrap fromJsonValue and
 * toJsonValue, and every call also steps the shared counters stateCounter and altStateCounter,
 * which all instances share.
 */
package com.raltabex.dto.cues

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CipherRuntime
import o.CipherState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import o.MissingFieldHelper as KotshiUtils
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * The name passed to NamedJsonAdapter comes from initialName, which runs before the init block.
 */
class KotshiTargetPerformanceMetricsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<TargetPerformanceMetrics>(initialName()) {

    /**
     * Built once in init from moshi, for the type List<TargetGraphMetrics>, with a name string
     * passed as the third argument.
     */
    private val targetGraphMetricsAdapter: JsonAdapter<List<TargetGraphMetrics>>

    /**
     * Holds exactly one name, so selectName returns 0 for that field and -1 for any other name.
     */
    private val options: JsonReader.Options

    init {
        // A parameterized List type is needed so moshi can resolve the adapter for the element
        // type rather than a raw List.
        val type = Types.newParameterizedType(List::class.java, TargetGraphMetrics::class.java) as Type
        val nameOut = arrayOfNulls<Any>(1)
        // On an empty string, lastIndexOf returns -1, so the key passed here is 17047.
        decryptString(TextUtils.lastIndexOf("", '0', 0, 0) + 17048, charArrayOf(), nameOut)
        targetGraphMetricsAdapter = moshi.adapter<List<TargetGraphMetrics>>(type, emptySet(), (nameOut[0] as String).intern())
        val optionsOut = arrayOfNulls<Any>(1)
        decryptString(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 55410, charArrayOf(), optionsOut)
        options = JsonReader.Options.of((optionsOut[0] as String).intern())
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TargetPerformanceMetrics? {
        // Counter updates stay in 0..127 because of the modulo 128.
        val i1 = stateCounter + 9
        altStateCounter = i1 % 128
        val metrics = this.fromJsonValue(reader)
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return metrics
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TargetPerformanceMetrics?) {
        val i1 = altStateCounter + 79
        stateCounter = i1 % 128
        this.toJsonValue(writer, value)
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val i3 = stateCounter + 111
        altStateCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    fun toJsonValue(writer: JsonWriter, value: TargetPerformanceMetrics?) {

        // A null value is written as JSON null and no object is opened.
        if (value == null) {
            val i1 = stateCounter + 33
            altStateCounter = i1 % 128
            writer.nullValue()
            val i3 = stateCounter + 31
            altStateCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // Writes one name followed by the list, which the delegate adapter serializes.
        writer.beginObject()
        val nameOut = arrayOfNulls<Any>(1)
        decryptString(Color.alpha(0) + 55411, charArrayOf(), nameOut)
        writer.name((nameOut[0] as String).intern())
        targetGraphMetricsAdapter.toJson(writer, value.targetGraphMetrics)
        writer.endObject()
    }

    @Throws(IOException::class)
    fun fromJsonValue(reader: JsonReader): TargetPerformanceMetrics? {
        val i1 = stateCounter + 67
        altStateCounter = i1 % 128
        // A JSON null is consumed and returns null without building any object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Stays null unless the required list turns out to be missing.
        var _errorBuilder: StringBuilder? = null
        var targetGraphMetrics: List<TargetGraphMetrics>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // The delegate may return null for an explicit JSON null, and that case is then
                // handled as a missing value.
                0 -> targetGraphMetrics = targetGraphMetricsAdapter.fromJson(reader)

                -1 -> {
                    // An unknown field's name and value are both skipped so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null list is reported through the error builder and does not fail
        // immediately.
        if (targetGraphMetrics == null) {
            val i3 = altStateCounter + 9
            stateCounter = i3 % 128
            val propertyName: String
            val jsonName: Any?
            if (i3 % 2 != 0) {
                // getMinVolume returns 0.0f, so the sign expression evaluates to 0.
                val minVolume = AudioTrack.getMinVolume()
                val propertyOut = arrayOfNulls<Any>(1)
                decryptString(12661 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), charArrayOf(), propertyOut)
                propertyName = (propertyOut[0] as String).intern()
                val jsonOut = arrayOfNulls<Any>(1)
                decryptString(55412 / ViewConfiguration.getGlobalActionKeyTimeout().compareTo(1L), charArrayOf(), jsonOut)
                jsonName = jsonOut[0]
            } else {
                val minVolume = AudioTrack.getMinVolume()
                val propertyOut = arrayOfNulls<Any>(1)
                decryptString((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17047, charArrayOf(), propertyOut)
                propertyName = (propertyOut[0] as String).intern()
                val jsonOut = arrayOfNulls<Any>(1)
                decryptString(55412 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), charArrayOf(), jsonOut)
                jsonName = jsonOut[0]
            }
            // The result of appendNullableError replaces the builder that is checked next.
            _errorBuilder = KotshiUtils.appendNullableError(_errorBuilder, propertyName, (jsonName as String).intern())
            val i4 = altStateCounter + 63
            stateCounter = i4 % 128
        }
        if (_errorBuilder == null) {
            // If the list was read, the builder is still null at this point and the non-null
            // assertion holds.
            val metrics = TargetPerformanceMetrics(targetGraphMetrics!!)
            val i3 = stateCounter + 59
            altStateCounter = i3 % 128
            return metrics
        }
        val messageOut = arrayOfNulls<Any>(1)
        decryptString(TextUtils.indexOf("", '0') + 25524, charArrayOf(), messageOut)
        // The message is completed with a decoded suffix, the reader's current path and a closing
        // parenthesis.
        _errorBuilder.append((messageOut[0] as String).intern()).append(reader.path).append(')')
        throw JsonDataException(_errorBuilder.toString())
    }

    companion object {

        /**
         * Because MeasureSpec.getSize(0) is 0, the key is 35393.
         */
        private fun initialName(): String {
            val out = arrayOfNulls<Any>(1)
            decryptString(35393 - View.MeasureSpec.getSize(0), charArrayOf(), out)
            return (out[0] as String).intern()
        }

        /**
         * Shared by all instances and mixed into every value that decryptString produces.
         */
        private var decryptKey = -7093434273045490692L
        /**
         * Like the two counters below, these are rewritten modulo 128 and so stay in 0..127.
         */
        private var rotationIndexA = 0
        private var rotationIndexB = 1
        private var stateCounter = 0
        private var altStateCounter = 1

        // Decodes an obfuscated string constant through reflectively resolved helpers and stores it in out[0].
        private fun decryptString(keyShift: Int, ciphertext: CharArray, out: Array<Any?>) {
            // CipherState carries the key and the current index through each reflective helper
            // call.
            val state = CipherState()
            state.key = keyShift
            val length = ciphertext.size
            // One long is kept per input char until the second pass turns them into chars.
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < ciphertext.size) {
                val index = state.index
                val c = ciphertext[state.index]
                val value: Long = try {
                    // Each helper is looked up once under its cache key and then reused from
                    // methodCache.
                    var method = CipherRuntime.methodCache.get(-1629093975)
                    if (method == null) {
                        method = (CipherRuntime.resolveClass(
                            (Process.getThreadPriority(0) + 20) shr 6,
                            (ViewConfiguration.getTapTimeout() shr 16) + 16,
                            (TextUtils.indexOf("", '0') + 58395).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-1629093975, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause of the wrapping reflective exception, so callers see the
                    // helper's own exception.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with decryptKey combined with a fixed mask.
                decoded[index] = value xor (decryptKey xor 0x4f122820fd3855ffL)
                try {
                    var method = CipherRuntime.methodCache.get(-96569409)
                    if (method == null) {
                        method = (CipherRuntime.resolveClass(
                            ViewConfiguration.getWindowTouchSlop() shr 8,
                            KeyEvent.keyCodeFromString("") + 16,
                            (View.getDefaultSize(0, 0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i1 = rotationIndexA + 97
                rotationIndexB = i1 % 128
            }
            // The second pass reuses state.index from 0 and relies on the same helper to advance
            // it.
            val plain = CharArray(length)
            state.index = 0
            val i1 = rotationIndexB + 121
            rotationIndexA = i1 % 128
            while (state.index < ciphertext.size) {
                // Each long is narrowed through Int to Char, so only its low 16 bits survive.
                plain[state.index] = decoded[state.index].toInt().toChar()
                try {
                    // This shares cache key -96569409 with the first loop, so once cached the same
                    // Method is reused.
                    var method = CipherRuntime.methodCache.get(-96569409)
                    if (method == null) {
                        method = (CipherRuntime.resolveClass(
                            -16777216 - Color.rgb(0, 0, 0),
                            16 - (Process.myPid() shr 22),
                            (58394 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-96569409, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Callers read out[0], cast it to String and intern it.
            out[0] = String(plain)
        }
    }
}
