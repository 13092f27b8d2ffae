/*
 * Reads and writes a SerialNumberPutBody as a JSON object with one string property, using Moshi's
 * streaming reader and writer under a Kotshi NamedJsonAdapter. The adapter name, the property name
 * and the error-message pieces are not stored as literals; decode rebuilds each from a byte array,
 * an offset and the shared charTable. Helper methods for decode are loaded by reflection and
 * cached in ReflectionCache.methods under integer keys. fromJson matches names against the options
 * built once in init, and throws JsonDataException when the property never arrives. The
 * companion's counters, stateY/stateZ, seed and branch flags are static, so every instance reads
 * and updates them.
 */
package com.raltabex.dto.device

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache
import o.MissingFieldHelper as JsonErrors
import com.squareup.moshi.JsonReader as JsonStreamReader
import com.squareup.moshi.JsonWriter as JsonStreamWriter
import se.ansman.kotshi.NamedJsonAdapter as NamedAdapter

class KotshiSerialNumberPutBodyJsonAdapter : NamedAdapter<SerialNumberPutBody>(superName()) {
    /**
     * Holds exactly one name, so selectName returns 0 for that property and -1 for every other
     * name.
     */
    private val options: JsonStreamReader.Options

    init {
        this.options = JsonStreamReader.Options.of(*optionNames())
    }

    /**
     * Returns null for a JSON null. Otherwise it consumes one whole object and builds the body
     * from the last non-null value of the property.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonStreamReader): SerialNumberPutBody? {
        val i = 2 % 2
        if (reader.peek() == JsonStreamReader.Token.NULL) {
            // stateY and stateZ only feed each other through mod 128 arithmetic and do not affect
            // the result. With the initial stateY of 1, i1 is 78, which is even, so the else
            // branch runs.
            val i1 = stateY + 77
            stateZ = i1 % 128
            val body: SerialNumberPutBody?
            if (i1 % 2 != 0) {
                body = reader.nextNull() as SerialNumberPutBody?
                val i2 = 75 / 0
            } else {
                body = reader.nextNull() as SerialNumberPutBody?
            }
            val i2 = stateY + 49
            stateZ = i2 % 128
            val i3 = i2 % 2
            return body
        }
        // Moshi's beginObject throws if the next token is not an object start, so arrays or
        // primitives fail here.
        reader.beginObject()
        // Stays null until a non-null value is read. When the name repeats, each later string
        // overwrites the earlier one.
        var tabletSerialNumber: String? = null
        while (reader.hasNext()) {
            val tabletSerialNumber_index = reader.selectName(options)
            val i1: Int
            if (tabletSerialNumber_index != -1) {
                if (tabletSerialNumber_index != 0) {
                    continue
                }
                // An explicit null is skipped and keeps any earlier value, so a body holding only
                // a null is reported as missing.
                if (reader.peek() == JsonStreamReader.Token.NULL) {
                    reader.skipValue()
                    continue
                }
                // Moshi's nextString also accepts a number token and returns its text form. Other
                // token types throw.
                tabletSerialNumber = reader.nextString()
                i1 = stateY + 71
                stateZ = i1 % 128
            } else {
                // An unknown name needs both its name and its value skipped, or the reader would
                // be left mid-pair for the next selectName.
                reader.skipName()
                reader.skipValue()
                i1 = stateZ + 109
                stateY = i1 % 128
            }
            val i2 = i1 % 2
        }
        reader.endObject()

        val error: StringBuilder?
        if (tabletSerialNumber == null) {
            val bs = byteArrayOf(-114, -115, -107, -108, -109, -110, -111, -117, -122, -114, -115, -112, -125, -115, -111, -107, -117, -125)
            val i1 = KeyEvent.getDeadChar(0, 0) + 127
            val os = arrayOfNulls<Any?>(1)
            decode(null, bs, i1, null, os)
            val propertyName = (os[0] as String).intern()
            val bs1 = byteArrayOf(-114, -115, -107, -108, -109, -120, -102, -111, -117, -122, -114, -115, -124, -102, -125, -115, -111, -107, -117, -125)
            val i2 = 127 - View.resolveSizeAndState(0, 0, 0)
            val os1 = arrayOfNulls<Any?>(1)
            decode(null, bs1, i2, null, os1)
            error = JsonErrors.appendNullableError(null, propertyName, (os1[0] as String).intern())
        } else {
            error = null
        }
        // error is null only when tabletSerialNumber was set, which is what the non-null assertion
        // relies on.
        if (error == null) {
            return SerialNumberPutBody(tabletSerialNumber!!)
        }
        val bs = byteArrayOf(-101, -123, -125, -117, -116, -101, -125, -117, -113, -101)
        val i1 = 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val os = arrayOfNulls<Any?>(1)
        decode(null, bs, i1, null, os)
        // The message is the builder's text, then a decoded fragment, then the reader's JSON path
        // (taken after endObject), then a closing parenthesis.
        val message = error.append((os[0] as String).intern()).append(reader.getPath()).append(')')
        throw JsonDataException(message.toString())
    }

    /**
     * Writes JSON null for a null value. Otherwise it writes an object with one name/value pair.
     */
    @Throws(IOException::class)
    override fun toJson(
        writer: JsonStreamWriter,
        value: SerialNumberPutBody?,
    ) {
        val i = 2 % 2
        val i1 = stateY + 115
        stateZ = i1 % 128
        if (i1 % 2 != 0) {
            val i2 = 20 / 0
        }
        if (value == null) {
            val i2 = stateY + 119
            stateZ = i2 % 128
            val i3 = i2 % 2
            writer.nullValue()
            return
        }
        writer.beginObject()
        // These bytes match those in optionNames, so the written name equals the one fromJson
        // selects when the offsets agree.
        val bs = byteArrayOf(-114, -115, -107, -108, -109, -120, -102, -111, -117, -122, -114, -115, -124, -102, -125, -115, -111, -107, -117, -125)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The comparison yields 1 for any thread time of 0 or more (for example 500 ms gives 128 -
        // 1 = 127), which matches the 127 used in optionNames.
        val i2 = 128 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val os = arrayOfNulls<Any?>(1)
        decode(null, bs, i2, null, os)
        writer.name((os[0] as String).intern())
        // tabletSerialNumber is written as a JSON string. The constructor in fromJson requires it
        // to be non-null.
        writer.value(value.tabletSerialNumber)
        writer.endObject()
    }

    companion object {
        /**
         * Each counter and state value is reassigned as a remainder mod 128, so after the first
         * update it stays within 0..127.
         */
        private var counterB: Int = 0
        private var useSecondBranch: Boolean = true
        private var stateZ: Int = 0
        /**
         * Passed to the reflective method A in decode. Its result is subtracted from every decoded
         * character.
         */
        private var seed: Int = 42539287
        /**
         * Both branch flags start true, and nothing in this class assigns them, so decode takes
         * the byte-array path.
         */
        private var useFirstBranch: Boolean = true
        private var counterA: Int = 1
        private var stateY: Int = 1
        /**
         * Not modified by decode. Each call maps it into a new local array, so the field keeps its
         * initial contents.
         */
        private var charTable: CharArray? =
            charArrayOf(
                '\u18ac',
                '\u1880',
                '\u189b',
                '\u1884',
                '\u188f',
                '\u188e',
                '\u18ad',
                '\u1881',
                '\u1956',
                '\u188b',
                '\u18b6',
                '\u1887',
                '\u188a',
                '\u1885',
                '\u194f',
                '\u18a4',
                '\u1883',
                '\u18a1',
                '\u189a',
                '\u1882',
                '\u18b5',
                '\u18a7',
                '\u1955',
                '\u189e',
                '\u194e',
                '\u18b0',
                '\u1977'
            )

        /**
         * Supplies the name handed to the NamedJsonAdapter constructor.
         */
        private fun superName(): String {
            val bs = byteArrayOf(-103, -104, -118, -126, -105, -125, -109, -106, -114, -115, -107, -108, -109, -110, -111, -117, -122, -114, -115, -112, -113, -114, -115, -125, -116, -117, -118, -119, -120, -126, -124, -121, -122, -123, -124, -125, -126, -127)
            val i = 126 - TextUtils.indexOf("", '0')
            val os = arrayOfNulls<Any?>(1)
            decode(null, bs, i, null, os)
            return (os[0] as String).intern()
        }

        /**
         * Builds the single-entry name array that init turns into options.
         */
        private fun optionNames(): Array<String> {
            val bs1 = byteArrayOf(-114, -115, -107, -108, -109, -120, -102, -111, -117, -122, -114, -115, -124, -102, -125, -115, -111, -107, -117, -125)
            val i1 = Gravity.getAbsoluteGravity(0, 0) + 127
            val os1 = arrayOfNulls<Any?>(1)
            decode(null, bs1, i1, null, os1)
            return arrayOf((os1[0] as String).intern())
        }

        // Rebuilds a string from the character table using the given indices and stores it in out[0].
        @JvmStatic
        private fun decode(
            chars: CharArray?,
            bytes: ByteArray?,
            offset: Int,
            codes: IntArray?,
            out: Array<Any?>,
        ) {
            val i1 = 2 % 2
            // Carries length and index into the reflective B call on each loop pass.
            val cursor = DecodeCursor()
            var table = charTable
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                // Every table character passes through the reflective method z before use. The
                // method is looked up once and then reused from the cache.
                for (i2 in 0 until length) {
                    val c = table[i2]
                    val charValue =
                        try {
                            var method: Any? = ReflectionCache.methods.get(1951144546)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    -1 - TextUtils.lastIndexOf("", '0', 0),
                                    16 - ExpandableListView.getPackedPositionType(0L),
                                    (58394 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                                ) as Class<*>)
                                    .getMethod("z", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1951144546, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps thrown exceptions, so the cause is rethrown to give
                            // callers the underlying exception rather than the wrapper.
                            throw e.cause ?: e
                        }
                    decoded[i2] = charValue
                }
                table = decoded
            }
            val seedValue = seed
            val intValue =
                try {
                    var method: Any? = ReflectionCache.methods.get(1949446459)
                    if (method == null) {
                        val absoluteGravity = Gravity.getAbsoluteGravity(0, 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.loadClass(
                            absoluteGravity,
                            17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (58395 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                        ) as Class<*>)
                            .getMethod("A", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1949446459, method)
                    }
                    (method as Method).invoke(null, seedValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            // Output position i reads bytes[length - 1 - i], so characters come out in reverse
            // byte order. Adding offset lifts the negative bytes to table indices; for example,
            // -127 + 127 gives index 0.
            if (useFirstBranch) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                // The loop body never increments cursor.index itself, so the loop ends only
                // through what B does with the cursor it receives.
                while (cursor.index < cursor.length) {
                    val i2 = counterB + 23
                    counterA = i2 % 128
                    val i3 = i2 % 2
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - intValue).toChar()
                    try {
                        var method: Any? = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val i4 = android.os.Process.myPid() shr 22
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                i4,
                                17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                (58394 - View.resolveSize(0, 0)).toChar()
                            ) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Callers read out[0], cast it to String and intern it.
                out[0] = String(decoded)
                return
            }
            // This path reads chars and subtracts offset from each char code, so it needs a
            // non-null chars array.
            if (useSecondBranch) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                    try {
                        var method: Any? = ReflectionCache.methods.get(1773517707)
                        if (method == null) {
                            val deadChar = KeyEvent.getDeadChar(0, 0)
                            val i2 = 16 - TextUtils.indexOf("", "")
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                deadChar,
                                i2,
                                (58395 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>)
                                .getMethod("B", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1773517707, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val s = String(decoded)
                val i2 = counterB + 109
                counterA = i2 % 128
                val i3 = i2 % 2
                out[0] = s
                return
            }
            // Used only when both flags are false. It needs codes to be non-null, and unlike the
            // other paths it advances the index itself.
            cursor.length = codes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val i2 = counterA + 5
                counterB = i2 % 128
                val i3 = i2 % 2
                decoded[cursor.index] =
                    (table!![codes[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }
    }
}
