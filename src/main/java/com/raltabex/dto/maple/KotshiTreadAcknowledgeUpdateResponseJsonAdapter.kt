/*
 * Reads and writes TreadAcknowledgeUpdateResponse as a JSON object with one long property,
 * agreedAt, for Moshi. The property name, the adapter's name and the error text are not stored as
 * plain literals. Each is produced at runtime by decodeString, which transforms a char array in
 * place through two helper methods looked up by reflection and cached in MethodCache. fromJson
 * matches keys against the options built in init and skips unknown keys. It throws
 * JsonDataException when agreedAt was never given a non-null value.
 */
package com.raltabex.dto.maple

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeState
import o.MethodCache
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.JsonWriter as JsonOutput
import common.NamedAdapter

/**
 * The superclass name comes from superName() in the companion, which runs before any instance
 * field is initialised.
 */
class KotshiTreadAcknowledgeUpdateResponseJsonAdapter : NamedAdapter<com.raltabex.dto.maple.TreadAcknowledgeUpdateResponse>(Companion.superName()) {
    /**
     * Holds exactly one name, so matchName in fromJson returns 0 for it and -1 for any other key.
     */
    private val options: JsonInput.Options

    init {
        val flag = 1 - (android.os.Process.myTid() shr 22)
        val encoded = charArrayOf()
        val names = arrayOfNulls<String>(1)
        val out = arrayOfNulls<Any>(1)
        decodeString(flag, encoded, out)
        // decodeString leaves its result in out[0], and the cast assumes it is always a String.
        names[0] = (out[0] as String).intern()
        options = JsonInput.Options.of(*names)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutput, value: com.raltabex.dto.maple.TreadAcknowledgeUpdateResponse?) {
        // A null value becomes JSON null, not an empty object.
        if (value == null) {
            writer.writeNull()
            return
        }

        writer.openObject()
        val flag = (KeyEvent.getMaxKeyCode() shr 16) + 1
        val out = arrayOfNulls<Any>(1)
        decodeString(flag, charArrayOf(), out)
        writer.writeName((out[0] as String).intern())
        // The Long is boxed, so writeValue emits it as a JSON number.
        writer.writeValue(value.agreedAt)
        writer.closeObject()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInput): com.raltabex.dto.maple.TreadAcknowledgeUpdateResponse? {
        if (reader.peekToken() === JsonInput.Token.NULL) {
            // A JSON null produces a null response instead of an object.
            return reader.readNull() as com.raltabex.dto.maple.TreadAcknowledgeUpdateResponse?
        }

        reader.openObject()
        var agreedAt = 0L
        // Presence is tracked separately because 0 is a legal value for agreedAt and cannot mark
        // absence.
        var agreedAtSet = false

        while (reader.hasMore()) {
            when (reader.matchName(this.options)) {
                // An explicit null is skipped, so agreedAt stays 0 and agreedAtSet stays false. An
                // input whose only property is null therefore ends in the missing-field error.
                0 -> if (reader.peekToken() === JsonInput.Token.NULL) {
                    reader.skipCurrentValue()
                } else {
                    agreedAt = reader.readLong()
                    agreedAtSet = true
                }

                -1 -> {
                    // The unknown key and its value must both be consumed so the next hasMore and
                    // matchName see the following key.
                    reader.skipCurrentName()
                    reader.skipCurrentValue()
                }
            }
        }

        reader.closeObject()

        var errorBuilder: StringBuilder? = null
        if (!agreedAtSet) {
            val nameFlag = (ViewConfiguration.getEdgeSlop() shr 16) + 1
            val nameOut = arrayOfNulls<Any>(1)
            decodeString(nameFlag, charArrayOf(), nameOut)
            val name = (nameOut[0] as String).intern()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // The flag is the sign of elapsedRealtimeNanos, which is -1, 0 or 1.
            val jsonNameFlag = if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1
            val jsonNameOut = arrayOfNulls<Any>(1)
            decodeString(jsonNameFlag, charArrayOf(), jsonNameOut)
            errorBuilder = JsonErrors.appendMissing(null, name, (jsonNameOut[0] as String).intern())
        }
        // A null builder means every required property was read.
        if (errorBuilder == null) {
            return com.raltabex.dto.maple.TreadAcknowledgeUpdateResponse(agreedAt)
        }

        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val suffixFlag = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixFlag, charArrayOf(), suffixOut)
        // The message ends with the reader's current path and a closing parenthesis.
        errorBuilder.append((suffixOut[0] as String).intern()).append(reader.currentPath()).append(')')
        throw JsonDataException(errorBuilder.toString())
    }

    companion object {
        /**
         * XORed with a fixed constant, this gives the key for unpack, and the raw value is passed
         * to the per-character transform.
         */
        private const val cipherKey: Long = 1385303440226905185L

        private fun superName(): String {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val flag = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(flag, encoded, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decodeString(flag: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val chars = DecodeState.unpack(cipherKey xor 0x8b80e35646639674UL.toLong(), encoded, flag)
            // The first four chars of the unpacked array are mixing chars and are left out of the
            // result.
            state.index = 4

            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the first four, chosen by index % 4. For example,
                // index 9 mixes with chars[1]. Writes only happen at index 4 and above, so these
                // four are never overwritten.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey

                // The character transform is looked up reflectively and cached.
                val decoded = try {
                    // On the first use of id 1395207140 the method is resolved and stored, and
                    // later calls reuse the cached Method.
                    var method = MethodCache.methods.get(1395207140)
                    if (method == null) {
                        val first = ViewConfiguration.getLongPressTimeout() shr 16
                        val second = TextUtils.getTrimmedLength("") + 16
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (MethodCache.resolveClass(first, second,
                                (58394 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()) as Class<*>)
                                .getMethod("", Long::class.java, Long::class.java, Long::class.java)
                        MethodCache.methods.put(1395207140, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown, so the exception from inside the invoked method
                    // surfaces, not the reflection wrapper.
                    throw e.cause ?: e
                }

                chars[position] = decoded

                // Advances the decode state.
                try {
                    // This call must advance state.index. Nothing else in the loop changes it, so
                    // the while condition depends on it.
                    var method = MethodCache.methods.get(1839090878)
                    if (method == null) {
                        val defaultSize = View.getDefaultSize(0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (MethodCache.resolveClass(defaultSize,
                                17 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (58393 - MotionEvent.axisFromString("")).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(1839090878, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Keeps everything after the four mixing chars, so its length is chars.size - 4.
            out[0] = String(chars, 4, chars.size - 4)
        }
    }
}
