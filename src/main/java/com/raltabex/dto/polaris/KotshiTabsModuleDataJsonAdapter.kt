/*
 * Reads and writes TabsModuleData as a JSON object with Moshi. fromJson and toJson hand the work
 * to nullFix and mapInternal, and both of those pass a JSON null straight through. None of the
 * property names, the adapter name or the error text is a literal: decodeString builds each one at
 * run time from a seed and places it in a one-slot array. The counters stateCount and stateIndex
 * live in the companion, so every instance shares them, and calls advance them modulo 128. init
 * must build options before fromJson runs, because selectName matches names against it.
 */
package com.raltabex.dto.polaris

import android.graphics.Color
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import kotlin.math.sign
import se.ansman.kotshi.NamedJsonAdapter
import o.isSameImageRequest
import o.DecodeState
import o.ReflectionCache

class KotshiTabsModuleDataJsonAdapter : NamedJsonAdapter<TabsModuleData>(
    (arrayOfNulls<Any>(1).also { decodeString(View.MeasureSpec.getSize(0), charArrayOf(), it) }[0] as String).intern()
) {
    // Holds two names, and their order sets the indices 0 and 1 that nullFix switches on; init
    // assigns it.
    private val options: JsonReader.Options

    override fun fromJson(reader: JsonReader): TabsModuleData? {
        stateIndex = (stateCount + 27) % 128
        // The parsed value, or null for a JSON null, comes from nullFix.
        val data = nullFix(reader)
        val counter = stateCount + 87
        stateIndex = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    override fun toJson(writer: JsonWriter, value: TabsModuleData?) {
        val counter = stateIndex + 53
        stateCount = counter % 128
        // mapInternal does all the output.
        mapInternal(writer, value)
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    @Throws(IOException::class)
    private fun nullFix(reader: JsonReader): TabsModuleData? {
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var moduleTypeValue: String? = null
        var parentPageTitleValue: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                stateIndex = (stateCount + 51) % 128
                when (index) {
                    // A JSON null for either field is skipped, so the local stays null as if the
                    // key were absent.
                    0 -> if (reader.peek() === JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        moduleTypeValue = reader.nextString()
                    }
                    1 -> {
                        stateIndex = (stateCount + 9) % 128
                        if (reader.peek() === JsonReader.Token.NULL) {
                            stateIndex = (stateCount + 105) % 128
                            reader.skipValue()
                        } else {
                            parentPageTitleValue = reader.nextString()
                        }
                    }
                    else -> stateIndex = (stateCount + 9) % 128
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // parentPageTitle is required: when it is absent or null, an error builder is made from
        // two decoded strings; otherwise the builder stays null.
        val missingPropertyMessage: StringBuilder? = if (parentPageTitleValue == null) {
            val firstDecoded = arrayOfNulls<Any>(1)
            decodeString(SystemClock.elapsedRealtime().sign - 1, charArrayOf(), firstDecoded)
            val secondDecoded = arrayOfNulls<Any>(1)
            decodeString(ViewConfiguration.getGlobalActionKeyTimeout().sign - 1, charArrayOf(), secondDecoded)
            isSameImageRequest.accessgetALLcp(null, (firstDecoded[0] as String).intern(), (secondDecoded[0] as String).intern())
        } else {
            stateIndex = (stateCount + 85) % 128
            null
        }
        if (missingPropertyMessage == null) {
            // The object is built with parentPageTitle only, so moduleType takes the class
            // default. copy then replaces it only when the JSON held a non-null string.
            val data = TabsModuleData(parentPageTitle = parentPageTitleValue!!)
            return data.copy(moduleType = moduleTypeValue ?: data.moduleType)
        } else {
            val suffixDecoded = arrayOfNulls<Any>(1)
            decodeString(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), suffixDecoded)
            // The message reads as builder text, then a decoded suffix, then the reader path, then
            // ')'. For example, a path of $.tabs[2] appears just before the closing parenthesis.
            throw JsonDataException(missingPropertyMessage.append((suffixDecoded[0] as String).intern()).append(reader.path).append(')').toString())
        }
    }

    @Throws(IOException::class)
    private fun mapInternal(writer: JsonWriter, instance: TabsModuleData?) {
        val counter = stateIndex + 91
        stateCount = counter % 128
        if (counter % 2 != 0) {
            val quotient = 88 / 0
        }
        // A null instance becomes a JSON null, and no object is opened.
        if (instance == null) {
            writer.nullValue()
            val nullCounter = stateCount + 51
            stateIndex = nullCounter % 128
            if (nullCounter % 2 == 0) {
                val quotient = 88 / 0
            }
            return
        }
        // moduleType is written first and parentPageTitle second. Each name is decoded again on
        // every call.
        writer.beginObject()
        val uptimeMillis = SystemClock.uptimeMillis()
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeString(1 - uptimeMillis.sign, charArrayOf(), firstDecoded)
        writer.name((firstDecoded[0] as String).intern())
        writer.value(instance.moduleType)
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0.0f, so this picks 0 as the seed.
        val secondSeed = if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeString(secondSeed, charArrayOf(), secondDecoded)
        writer.name((secondDecoded[0] as String).intern())
        writer.value(instance.parentPageTitle)
        writer.endObject()
    }

    companion object {
        private var stateCount: Int = 0

        private var stateIndex: Int = 1

        private var stateFlag: Int = 0

        private var stateStep: Int = 1

        /**
         * Mixed into every decode: once through an xor for the initial DecodeState.decode call,
         * and once as the third argument of the per-character method.
         */
        private var decodeKey: Long = 3702108308841839688L

        // Decodes an encoded string and stores the result in out[0].
        private fun decodeString(seed: Int, data: CharArray, out: Array<Any?>) {
            // Decoding has two stages. DecodeState.decode first turns the key, the data and the
            // seed into a char array. Then each char from index 4 onward is replaced by the result
            // of a method loaded by reflection, and a second reflected method is called with state
            // after each replacement.
            val state = DecodeState()
            val chars = DecodeState.decode(decodeKey xor -0x747f1ca9b99c698cL, data, seed)
            state.index = 4
            // Nothing in the loop body raises state.index; only the step method called through
            // reflection can end the loop.
            while (state.index < chars.size) {
                stateFlag = (stateStep + 125) % 128
                state.offset = state.index - 4
                val position = state.index
                // The first four chars act as a repeating mask: char i is xored with char i % 4,
                // so char 6, for example, is mixed with char 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    // Each Method is looked up once and kept in ReflectionCache under a fixed id,
                    // so later calls skip the class load and getMethod.
                    var charMethod = ReflectionCache.cache[1395207140]
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 16,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 58394).toChar()
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.cache[1395207140] = charMethod
                    }
                    (charMethod as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // throwing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var stepMethod = ReflectionCache.cache[1839090878]
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            16 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (58394 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache[1839090878] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask chars are left out, so the text starts at index 4 and is size minus 4
            // long.
            val text = String(chars, 4, chars.size - 4)
            stateFlag = (stateStep + 93) % 128
            out[0] = text
        }
    }

    init {
        val firstDecoded = arrayOfNulls<Any>(1)
        decodeString(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(), firstDecoded)
        val firstName = (firstDecoded[0] as String).intern()
        val uptimeMillis = SystemClock.uptimeMillis()
        val secondDecoded = arrayOfNulls<Any>(1)
        decodeString(1 - uptimeMillis.sign, charArrayOf(), secondDecoded)
        val secondName = (secondDecoded[0] as String).intern()
        // The first decoded name gets index 0 (moduleType) and the second gets index 1
        // (parentPageTitle), matching the when branches in nullFix.
        this.options = JsonReader.Options.of(firstName, secondName)
    }
}
