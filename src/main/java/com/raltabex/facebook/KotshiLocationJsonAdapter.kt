/*
 * Moshi adapter that reads and writes a Location as a JSON object with a required long id and an
 * optional string name. Property names and the error text are not literals; each is produced at
 * runtime by decryptName and interned. The init block builds the reader Options from two decoded
 * names, so selectName returns 0 for the first and 1 for the second. fromJson collects both
 * fields, reports a missing id through Kotshi's error helper, and otherwise builds a Location;
 * toJson writes both fields back under the same decoded names.
 */
package com.raltabex.facebook

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CharDecryptor
import com.squareup.moshi.JsonReader as JsonInputReader
import com.squareup.moshi.JsonWriter as JsonOutputWriter
import common.NamedAdapter as NamedTypeAdapter
import o.ReflectionCache
import se.ansman.kotshi.KotshiUtils.appendNullableError as appendMissingProperty
import java.io.IOException
import java.lang.reflect.Method

internal class KotshiLocationJsonAdapter internal constructor() :
    NamedTypeAdapter<Location>(decryptName(-1 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern()) {
    companion object {
        /**
         * This value feeds both prepare and each per-char transform call, so changing it changes
         * every decoded name.
         */
        private var nameKey = -269916444295492798L

        // Decodes an encoded name; the per-char transforms are resolved reflectively and cached
        private fun decryptName(seed: Int, encrypted: CharArray): String {
            val state = CharDecryptor()
            // The first four chars of the prepared array serve only as mixing chars and are left
            // out of the returned string.
            val chars = CharDecryptor.prepare(nameKey xor 0x8b80e35646639674uL.toLong(), encrypted, seed)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char from index 4 on is XORed with one of the four leading chars, cycling
                // by index % 4.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = nameKey
                val decoded = try {
                    val transform = ReflectionCache.cache[1395207140]
                        ?: (ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            16 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        ).also { ReflectionCache.cache[1395207140] = it }
                    (transform as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char replaces the original in place, so the array ends up holding
                // the plain text after the prefix.
                chars[position] = decoded
                try {
                    // Nothing else in the loop changes state.index, so the loop ends only if this
                    // call moves it forward.
                    val advance = ReflectionCache.cache[1839090878]
                        ?: (ReflectionCache.loadClass(
                            1 - SystemClock.elapsedRealtimeNanos().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                            TextUtils.lastIndexOf("", '0') + 17,
                            (58393 - TextUtils.indexOf("", '0')).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.cache[1839090878] = it }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }
    }

    /**
     * The order of names in Options fixes the indices 0 and 1 matched in fromJson.
     */
    private val options: JsonInputReader.Options

    init {
        options = JsonInputReader.Options.of(
            decryptName(TextUtils.getCapsMode("", 0, 0), charArrayOf()).intern(),
            decryptName((ViewConfiguration.getZoomControlsTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }) - 1, charArrayOf()).intern()
        )
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonInputReader): Location? {
        // A JSON null yields a null Location instead of an error.
        if (reader.peek() === JsonInputReader.Token.NULL) return reader.nextNull()
        reader.beginObject()
        var errorBuilder: StringBuilder? = null
        var id = 0L
        var idIsSet = false
        var name: String? = null
        var nameIsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id is skipped and idIsSet stays false, so it is reported the same way
                    // as a missing id.
                    if (reader.peek() === JsonInputReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        id = reader.nextLong()
                        idIsSet = true
                    }
                }
                1 -> {
                    // An explicit null name still sets nameIsSet, so it overrides the constructor
                    // default with null.
                    if (reader.peek() === JsonInputReader.Token.NULL) reader.skipValue() else name = reader.nextString()
                    nameIsSet = true
                }
                -1 -> {
                    // Names not in options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!idIsSet) errorBuilder = errorBuilder.appendMissingProperty(decryptName(Color.red(0), charArrayOf()).intern())
        if (errorBuilder == null) {
            val location = Location(id)
            // The name is applied through copy only when present, so an object holding only an id
            // keeps Location's default name.
            return location.copy(name = if (nameIsSet) name else location.name)
        }
        // The message is the collected missing-property text, a decoded suffix, the reader path
        // and a closing parenthesis.
        throw JsonDataException(errorBuilder.append(decryptName(SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } - 1, charArrayOf()).intern()).append(reader.path).append(')').toString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonOutputWriter, value: Location?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Both fields are written on every call, id first and then name; nothing here checks
        // whether name is null.
        writer.name(decryptName(TextUtils.indexOf("", ""), charArrayOf()).intern())
        writer.value(value.id)
        writer.name(decryptName(AndroidCharacter.getMirror('0').code - 48, charArrayOf()).intern())
        writer.stringValue(value.name)
        writer.endObject()
    }
}
