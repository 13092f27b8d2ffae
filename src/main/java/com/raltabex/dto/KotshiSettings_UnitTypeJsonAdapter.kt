/*
 * Converts Settings.UnitType to and from JSON strings through Moshi, giving null for null in both
 * directions. toJson writes one of two strings from decryptString, and fromJson matches the next
 * string against an Options table built from two more decryptString results. Every string here,
 * including the name passed to the base adapter, comes from decryptString. decryptString rebuilds
 * characters with two methods that are loaded reflectively and cached in ReflectionCache.
 */
package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import o.CharCipher
import o.ReflectionCache
import se.ansman.kotshi.NamedJsonAdapter as BaseJsonAdapter
import com.squareup.moshi.JsonWriter as JsonSink
import com.squareup.moshi.JsonReader as JsonSource
import java.io.IOException
import java.lang.reflect.Method

class KotshiSettings_UnitTypeJsonAdapter : BaseJsonAdapter<Settings.UnitType>(
        decryptString(1 - android.os.Process.getElapsedCpuTime().compareTo(0L), charArrayOf())
) {

    /**
     * The order of entries is the contract with fromJson: selectString returns the matching
     * position, and 0 maps to IMPERIAL and 1 to METRIC, so swapping entries swaps the decoded
     * values.
     */
    private val options = JsonSource.Options.of(
            decryptString(Color.green(0), charArrayOf()),
            decryptString(android.os.Process.myTid() shr 22, charArrayOf())
    )

    @Throws(IOException::class)
    override fun toJson(writer: JsonSink, value: Settings.UnitType?) {
        // The when covers null and both constants, so it is exhaustive without an else; a new enum
        // constant would fail to compile until handled here.
        when (value) {
            null -> writer.nullValue()
            Settings.UnitType.IMPERIAL -> writer.value(decryptString(View.MeasureSpec.getMode(0), charArrayOf()))
            Settings.UnitType.METRIC -> {
                writer.value(decryptString(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1, charArrayOf()))
            }
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonSource): Settings.UnitType? = when (
            reader.peek() == JsonSource.Token.NULL) {

        true -> {
            // nextNull consumes the JSON null and returns null; the cast only gives it the
            // adapter's return type.
            reader.nextNull() as Settings.UnitType?
        }

        else -> {
            // In Moshi, a string that matches no option yields -1 without being consumed, which is
            // why the else branch can still read it with nextString.
            when (reader.selectString(options)) {
                0 -> Settings.UnitType.IMPERIAL
                1 -> Settings.UnitType.METRIC
                else -> {
                    val found = reader.nextString()
                    // The path is read after nextString, so it points at the offending value.
                    val path = reader.path
                    val prefix = decryptString(-1 - TextUtils.lastIndexOf("", '0'), charArrayOf())
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    // Maps the sign of fraction to a seed of 1, 0 or -1, which picks the separator
                    // text in the message.
                    val separatorSeed = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                    // The message is prefix, then the unmatched string, then the separator, then
                    // the JSON path.
                    throw JsonDataException(
                            prefix + found + decryptString(separatorSeed, charArrayOf()) + path)
                }
            }
        }
    }

    companion object {
        private const val CIPHER_KEY = 2603227509421331874L

        // Decodes an obfuscated string literal; each character is transformed by a method
        // resolved reflectively and cached by id. The result is interned.
        private fun decryptString(seed: Int, encoded: CharArray): String {
            // The advance method updates state, and the loop depends on that call to move
            // state.index forward.
            val state = CharCipher()
            // The first four characters act as a header: they feed the per-character mixing and
            // are dropped from the result.
            val chars = CharCipher.prepare(CIPHER_KEY xor 0x8b80e35646639674UL.toLong(), encoded, seed)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val index = state.index
                // Each character is XORed with one of the header characters; for example, index 5
                // uses chars[1].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                val decoded: Char
                try {
                    // Looked up by a fixed id, so the reflective load happens only once and later
                    // calls reuse the cached Method.
                    var step = ReflectionCache.methods.get(1395207140)
                    if (step == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        step = (ReflectionCache.loadClass(
                                1 - zoomControlsTimeout.compareTo(0L),
                                17 - elapsedRealtime.compareTo(0L),
                                (Color.green(0) + 58394).toChar()
                        ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1395207140, step)
                    }
                    decoded = (step as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the exception thrown inside the reflected
                    // method, not the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var advance = ReflectionCache.methods.get(1839090878)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                                (android.os.Process.getThreadPriority(0) + 20) shr 6,
                                KeyEvent.keyCodeFromString("") + 16,
                                (58394 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839090878, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four header characters; interning makes equal results share one instance.
            return String(chars, 4, chars.size - 4).intern()
        }
    }
}
