/*
 * Converts EducationPutBody to and from JSON with Moshi, where the object's only field is a list
 * of EducationBody handled by a delegated list adapter. fromJson hands parsing to
 * readEducationPutBody, which matches names against a prebuilt Options table, skips unknown names
 * and falls back to a default-built body's list when the field is absent. toJson writes JSON null
 * for a null value, otherwise an object with that one field. The adapter name and the field names
 * come from decodeName at run time. decodeName transforms character pairs through sixteen rounds
 * using helper methods that are looked up by reflection and cached in ReflectionLoader.
 */
package com.raltabex.dto.education

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor
import runtime.ReflectionLoader
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The name handed to NamedJsonAdapter is computed by decodeName each time an adapter is
 * constructed, so building one runs the decoding routine.
 */
class KotshiEducationPutBodyJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<EducationPutBody>(decodeName((ViewConfiguration.getDoubleTapTimeout() shr 16) + 35)) {

    /**
     * Fetched once from moshi with no qualifier annotations and reused on both the read and the
     * write path.
     */
    private val educationViewsAdapter: JsonAdapter<List<EducationBody>>
    private val options: JsonReader.Options

    init {
        this.educationViewsAdapter = moshi.adapter(Types.newParameterizedType(
            List::class.java, EducationBody::class.java), emptySet<Annotation>(), decodeName(14 - (ViewConfiguration.getScrollDefaultDelay() shr 16)))
        // Holds a single name, so selectName returns 0 for that property and -1 for any other,
        // which is all the when in readEducationPutBody handles.
        this.options = JsonReader.Options.of(decodeName(15 - (ViewConfiguration.getScrollDefaultDelay() shr 16)))
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EducationPutBody? {
        var counter = stateCounter + 103
        stateCounterNext = counter % 128
        val parity = counter % 2
        // All parsing is done here; fromJson only returns what this yields.
        val educationPutBody = readEducationPutBody(reader)
        if (parity != 0) {
            throw ArithmeticException("/ by zero")
        }
        counter = stateCounter + 19
        stateCounterNext = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return educationPutBody
    }


    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: EducationPutBody?) {
        var counter = stateCounter + 19
        stateCounterNext = counter % 128
        counter = stateCounter + 115
        stateCounterNext = counter % 128
        // A null value is written as a JSON null and no object is opened.
        if (value == null) {
            writer.nullValue()
        } else {
            writer.beginObject()
            // Reading the output back works only if this decoded name equals the one stored in
            // options, since that is the only name the reader accepts.
            writer.name(decodeName(15 + (KeyEvent.getDeadChar(0, 0))))
            educationViewsAdapter.toJson(writer, value.educationViews)
            writer.endObject()
            counter = stateCounterNext + 99
            stateCounter = counter % 128
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
        }
        counter = stateCounter + 21
        stateCounterNext = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }


    @Throws(IOException::class)
    fun readEducationPutBody(reader: JsonReader): EducationPutBody? {
        var counter = stateCounterNext + 97
        stateCounter = counter % 128
        var readEducationViews = false
        var educationViews: List<EducationBody>? = null

        // A JSON null is consumed and returned as null without building a body.
        if (reader.peek() === JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        while (reader.hasNext()) {
            counter = stateCounter + 89
            stateCounterNext = counter % 128
            // A matched name is consumed by selectName; on -1 the unknown name is still pending,
            // which is why skipName must come before skipValue.
            when (reader.selectName(this.options)) {

                0 -> {
                    educationViews = educationViewsAdapter.fromJson(reader)
                    // The flag separates an absent field from a present one; if the name appears
                    // twice, the later value overwrites the earlier.
                    readEducationViews = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This default instance only supplies the fallback list for when the field was never read.
        val educationPutBody  = EducationPutBody()

        val educationViewsValue = if (readEducationViews) {
            counter = stateCounter + 55
            stateCounterNext = counter % 128
            // A field that was present but whose delegate returned null fails here with a
            // NullPointerException.
            educationViews!!
        } else
            educationPutBody.educationViews

        // copy replaces only educationViews, so any other defaults of the instance are kept.
        return educationPutBody.copy(educationViews = educationViewsValue)
    }

    companion object {

        private var decodeCounter = 1

        private var decodeCounterNext = 0

        private var stateCounter = 1

        private var stateCounterNext = 0

        private val firstMixKey = '\u44e5'
        private val firstRoundKey = '\u2277'
        private val secondMixKey = '\ude1c'
        private val secondRoundKey = '\u9719'
        private val mixMask = -0x581d75f88b40c5d6L

        /**
         * decodeString reports its result through the one-element array, and the string is
         * interned so equal names share one instance.
         */
        private fun decodeName(length: Int): String {
            val os = arrayOfNulls<Any>(1)
            decodeString(length, charArrayOf(), os)
            return (os[0] as String).intern()
        }

        /**
         * Walks cs two characters at a time, runs each pair through sixteen rounds that
         * alternately rewrite the high and low character, and writes the pair back into decoded at
         * the same position.
         */
        private fun decodeString(length: Int, cs: CharArray, os: Array<Any?>) {
            val cursor = DecodeCursor()
            val decoded = CharArray(cs.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < cs.size) {
                var counter = decodeCounter + 89
                decodeCounterNext = counter % 128
                // The round sum starts at 58224 and drops by 40503 after each of the sixteen
                // rounds, so every round mixes in a different value.
                var sum = 58224
                if (counter % 2 != 0) {
                    block[0] = cs[cursor.index]
                    block[0] = cs[cursor.index]
                } else {
                    block[0] = cs[cursor.index]
                    block[1] = cs[cursor.index + 1]
                }
                var round = 0
                while (round < 16) {
                    val high = block[1]
                    val low = block[0]
                    // Each half is mixed from the other half plus the round sum, XORed with that
                    // half shifted left by 4 plus a key masked to 16 bits.
                    val mixedLow = (low.code + sum) xor ((low.code shl 4) + ((firstMixKey.code.toLong() xor mixMask).toInt() and 65535))
                    val shiftedLow = low.code ushr 5
                    val newHigh: Char = try {
                        // The reflective helper is looked up only when the cache has no entry
                        // under this key, then stored so later rounds reuse it.
                        var method = ReflectionLoader.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                KeyEvent.normalizeMetaState(0) + 16,
                                (58394 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the exception raised inside the invoked method so that the
                        // underlying error propagates instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                    block[1] = newHigh
                    val previousLow = block[0]
                    val mixedHigh = (newHigh.code + sum) xor ((newHigh.code shl 4) + ((secondMixKey.code.toLong() xor mixMask).toInt() and 65535))
                    val shiftedHigh = newHigh.code ushr 5
                    val newLow: Char = try {
                        var method = ReflectionLoader.methodCache.get(1975772193)
                        if (method == null) {
                            method = (ReflectionLoader.loadClass(ViewConfiguration.getFadingEdgeLength() shr 16,
                                Color.red(0) + 16,
                                (58394 - View.combineMeasuredStates(0, 0)).toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache.put(1975772193, method)
                        }
                        (method as Method).invoke(null, previousLow.code, mixedHigh, shiftedHigh, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLow
                    sum -= 40503
                    round++
                }
                // After the last round both characters of the pair are stored back at the
                // positions they were read from.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    var method = ReflectionLoader.methodCache.get(-1608582974)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionLoader.loadClass(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1,
                            16 - TextUtils.indexOf("", "", 0, 0),
                            (Gravity.getAbsoluteGravity(0, 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(-1608582974, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                counter = decodeCounter + 99
                decodeCounterNext = counter % 128
            }
            // Only the first length characters of decoded become the returned string.
            os[0] = String(decoded, 0, length)
        }
    }

}
